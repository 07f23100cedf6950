/*
 * Loads and saves a teacher's profile and fetches class lists, routing every reply to one
 * TeacherDetailsView. Loads and saves both report through onTeacherInfoResult, so the view must
 * branch on the request type; class lists have their own callback. All three send through
 * TokenVerifyApi and route failures to the same onError.
 */
package com.dordario.school.loveread.view.teacher.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.Teacher;
import com.dordario.read.entites.ext.TeacherReal;
import com.dordario.read.entites.request.PersonalInfoRequest;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.request.TeachersRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.teacher.view.TeacherDetailsView;

import java.util.List;

public class TeacherPresenter {

    private TeacherDetailsView view;
    private Context context;

    public TeacherPresenter(TeacherDetailsView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Uses TeachersRequest, not TeacherRequest, and sends only the id stored under the preference
     * key id.
     */
    public void loadTeacherInfo(){
        TeachersRequest request = new TeachersRequest();
        request.setId(PrefsHelper.getString(context, "id"));
        // Request type 0 marks a load. It shares onTeacherInfoResult with saveTeacher.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.QUERY_INFO_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onTeacherInfoResult(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }

    /**
     * Sends the given teacher and their TeacherReal entries as passed in; unlike the other calls
     * here it reads nothing from preferences.
     */
    public void saveTeacher(Teacher teacher, List<TeacherReal> teacherReals) {
        TeacherRequest request = new TeacherRequest();
        request.setTeacher(teacher);
        request.setTeacherReals(teacherReals);
        // Request type 1 lets onTeacherInfoResult tell a save reply apart from a load reply, because
        // both use the same callback.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.UPDATE_INFO_URL,
                request, 1, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onTeacherInfoResult(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }

    /**
     * Takes the unit id from the caller rather than from preferences. Its request type 0 does not
     * clash with loadTeacherInfo, because the reply goes to a different callback,
     * onClassListLoaded.
     */
    public void loadClassList(String unitId) {
        PersonalInfoRequest request = new PersonalInfoRequest();
        request.setUnit_id(unitId);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.CLASS_LIST_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onClassListLoaded(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }

}
