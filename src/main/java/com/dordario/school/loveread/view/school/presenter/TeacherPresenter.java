/*
 * Loads or deletes one teacher through the token-verified API for a SchoolTeacherView. Both
 * requests are built the same way: the signed-in id from the "id" preference plus the given
 * teacher id, sent with action 0. They differ only in the endpoint and in the success callback.
 * Failures from either request go to onError, so the view can't tell from onError alone which call
 * failed.
 */
package com.dordario.school.loveread.view.school.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.InfoRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.school.contract.SchoolTeacherView;

public class TeacherPresenter {

    private SchoolTeacherView view;
    private Context context;

    public TeacherPresenter(SchoolTeacherView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Sent to ApiUrls.T_CURS_LIST_URL. A success goes to onTeacherInfoLoaded.
     */
    public void loadTeacherInfo(String teacherId) {
        InfoRequest request = new InfoRequest();
        request.setUserid(PrefsHelper.getString(context, "id"));
        request.setTeacherid(teacherId);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.T_CURS_LIST_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int action) {
                view.onTeacherInfoLoaded(response, action);
            }

            @Override
            public void onError(ApiException error) {
                view.onError(error);
            }
        });
    }

    /**
     * Sent to DEL_TEACHER_URL with the same fields as loadTeacherInfo. A success goes to
     * onTeacherDeleted.
     */
    public void deleteTeacher(String teacherId) {
        InfoRequest request = new InfoRequest();
        request.setUserid(PrefsHelper.getString(context, "id"));
        request.setTeacherid(teacherId);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.DEL_TEACHER_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int action) {
                view.onTeacherDeleted(response, action);
            }

            @Override
            public void onError(ApiException error) {
                view.onError(error);
            }
        });
    }
}
