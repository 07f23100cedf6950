/*
 * View callbacks for a loaded teacher record and for a deleted teacher, each with an action code.
 */
package com.dordario.school.loveread.view.school.contract;

import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.view.BaseView;

public interface SchoolTeacherView extends BaseView{
    void onTeacherInfoLoaded(IResponse response, int action);
    void onTeacherDeleted(IResponse response, int action);
}
