package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.TeacherLoginView;

/**
 * Sends the teacher's phone and password and passes the raw result to the TeacherLoginView.
 */
public class TeacherLoginPresenter {

    private TeacherLoginView callback;
    private Context context;

    public TeacherLoginPresenter(TeacherLoginView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The password is placed in the request as given; nothing is checked or transformed here.
     */
    public void loginTeacher(String phone, String pwd) {

        TeacherRequest teacherRequest = new TeacherRequest();
        teacherRequest.setTel(phone);
        teacherRequest.setPassword(pwd);

        // The response and HTTP code are forwarded unchanged; callers decide what counts as a
        // successful login.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.FORGET_PASSWORD_URL, teacherRequest, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int httpCode) {
                callback.onTeacherLoginResult(response,httpCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });

    }
}
