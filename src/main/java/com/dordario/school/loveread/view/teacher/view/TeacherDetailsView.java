package com.dordario.school.loveread.view.teacher.view;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Receives the teacher's profile (action 0 = load, 1 = save) and the school's grades
 * (TeacherPresenter). Errors come through BaseView.
 */
public interface TeacherDetailsView extends BaseView {
    void onTeacherInfoResult(IResponse response, int action);
    void onClassListLoaded(IResponse response, int action);
}
