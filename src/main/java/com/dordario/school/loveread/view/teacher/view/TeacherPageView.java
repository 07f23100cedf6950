package com.dordario.school.loveread.view.teacher.view;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Receives one page of sent items (TeacherPagePresenter.loadPage). Errors come through BaseView.
 */
public interface TeacherPageView extends BaseView {
    void onPageLoaded(IResponse response, int action);
}
