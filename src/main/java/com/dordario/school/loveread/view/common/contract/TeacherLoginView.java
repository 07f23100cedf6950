package com.dordario.school.loveread.view.common.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

/**
 * Result callback used by TeacherLoginPresenter.loginTeacher.
 */
public interface TeacherLoginView extends BaseView {

    void onTeacherLoginResult(IResponse response, int code);
}
