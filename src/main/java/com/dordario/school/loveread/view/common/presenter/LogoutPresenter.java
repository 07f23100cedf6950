/*
 * Builds a logout request for the current user and sends it through TokenVerifyApi. The reply is
 * not inspected here: a success goes to the LogoutView's onLogoutResult with its request code, and
 * a failure goes to its onError.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.common.contract.LogoutView;

/**
 * Logs out the user whose id is stored in preferences under "id".
 */
public class LogoutPresenter {

    private LogoutView callback;
    private Context context;

    public LogoutPresenter(LogoutView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void logout() {

        LibrarierRequest request = new LibrarierRequest();

        // Read on every call, so the id is whatever was last stored, not the value present when
        // the presenter was built.
        request.setUser_id(PrefsHelper.getString(context, "id"));

        // Each call builds and sends a new request; the presenter holds only the callback and
        // context between calls.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.LOGOUT_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onLogoutResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });


    }
}
