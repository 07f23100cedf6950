package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Result callback used by LibrarianInfoPresenter.queryLibrarianInfo.
 */
public interface LibrarianInfoView extends BaseView {

    void onLibrarianInfoResult(IResponse response, int code);
}
