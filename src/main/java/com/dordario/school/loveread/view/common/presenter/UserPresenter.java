/*
 * Offers three login routes, and each sends a request through TokenVerifyApi and reports to its
 * own UserView method. A phone number goes to SIGN_URL, phone and password go to LOGIN_URL, and
 * other_id with other_type go to OTHER_TEACHER_LOGIN_URL. Replies are forwarded without
 * inspection. Failures from all three routes arrive at the same onError.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.read.entites.request.TeachersRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.UserView;

public class UserPresenter {

    private UserView callback;
    private Context context;

    public UserPresenter(UserView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The flag is always "1" for a login by phone number.
     */
    public void loginByTel(String phone) {

        // A new request is built for each call, so separate logins never share request fields.
        TeachersRequest teachersRequest = new TeachersRequest();
        teachersRequest.setTel(phone);
        teachersRequest.setFlag("1");
        // Shares SIGN_URL with ParentPresenter.bindParent, which sends a HomeParentRequest there
        // instead of a TeachersRequest.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SIGN_URL, teachersRequest, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onLoginByTelResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });
    }

    /**
     * Uses a LibrarierRequest filled with phone and password, rather than the TeachersRequest of
     * the other two routes; its reply goes to onLoginResult.
     */
    public void loginLibrarian(String phone, String pwd) {

        LibrarierRequest librarierRequest = new LibrarierRequest();
        librarierRequest.setPhone(phone);
        librarierRequest.setPassword(pwd);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.LOGIN_URL, librarierRequest, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onLoginResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });

    }

    /**
     * Logs in by other_id and other_type. Unlike loginByTel, no flag is set here.
     */
    public void loginByPlatform(String id, String userType) {
        TeachersRequest teachersRequest = new TeachersRequest();
        teachersRequest.setOther_id(id);
        teachersRequest.setOther_type(userType);


        // Only other_id and other_type are set; no tel is put on this request.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.OTHER_TEACHER_LOGIN_URL, teachersRequest, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onLoginByPlatformResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });

    }
}
