/*
 * Binds a parent by phone number together with other_id and other_type, sending a
 * HomeParentRequest through TokenVerifyApi. The server reply goes to ParentView.onParentResult
 * with its request code, and failures go to onError.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.HomeParentRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.ParentView;

public class ParentPresenter {

    private ParentView callback;
    private Context context;

    public ParentPresenter(ParentView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    /**
     * The three arguments are copied into the request as given; no check is made here for empty or
     * null values.
     */
    public void bindParent(String phone, String id, String type) {

        HomeParentRequest request = new HomeParentRequest();

        request.setTel(phone);
        request.setOther_id(id);
        request.setOther_type(type);

        // Posts to SIGN_URL, the same endpoint UserPresenter.loginByTel uses, but with a different
        // request type.
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SIGN_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onParentResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });


    }
}
