/*
 * Receives the response and request code of VersionPresenter.checkVersion; failures arrive through
 * BaseView's onError.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface VersionView extends BaseView {

    void onVersionResult(IResponse response, int code);
}
