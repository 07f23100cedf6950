/*
 * Carries the server response and request code for a delete. Failures go instead to onError, which
 * comes from BaseView.
 */
package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Result callback used by NewsPresenter.deleteNews.
 */
public interface NewsView extends BaseView {

    void onNewsResult(IResponse response, int code);
}
