package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.ResetPasswordView;

/**
 * Sends the teacher's phone and new password and passes the raw result to the ResetPasswordView.
 */
public class ResetPasswordPresenter {

    private ResetPasswordView callback;
    private Context context;

    public ResetPasswordPresenter(ResetPasswordView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The password is placed in the request as given; nothing is checked or transformed here.
     */
    public void resetPassword(String phone, String pwd) {

        TeacherRequest teacherRequest = new TeacherRequest();
        teacherRequest.setTel(phone);
        teacherRequest.setPassword(pwd);

        // The response and request code are forwarded unchanged; callers decide what counts as a
        // successful reset.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.FORGET_PASSWORD_URL, teacherRequest, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onResetPasswordResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });

    }
}
