/*
 * Sends an urge-return request for the loan behind a yzm and gives the reply to the ErrorView's
 * onUrged or the failure to its onError. No preference value is read here, so context is used only
 * for the network call.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.BookLendRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.admin.callback.ErrorView;

public class BorrowReturnPresenter {
    private ErrorView view;
    private Context context;

    public BorrowReturnPresenter(ErrorView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * yzm is passed on without any check here. A new request is built each time, so repeated calls
     * send repeated urges.
     */
    public void urgeReturn(String yzm) {
        BookLendRequest request = new BookLendRequest();

        // No unit or user id is attached, unlike the lend calls in BookLendApi.
        request.setYzm(yzm);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.HURRY_BOOK_URL, request,1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onUrged(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }
}
