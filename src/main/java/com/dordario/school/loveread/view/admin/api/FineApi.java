/*
 * The request carries the amount, the yzm and the user id stored under "id". It goes through
 * TokenVerifyApi to RE_BACK_BOOK_URL, and the reply goes to onReturned or the failure to onError.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.BookLendRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.callback.StatusView;

/**
 * Returns the book lent under the given yzm, with its fine, and reports the result to the
 * StatusView.
 */
public class FineApi {
    private StatusView view;
    private Context context;

    public FineApi(StatusView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * money is not checked or rounded here. A zero or negative amount is sent exactly as given.
     */
    public void returnBook(float money, String yzm) {
        BookLendRequest request = new BookLendRequest();
        request.setMoney(money);
        request.setYzm(yzm);
        request.setUser_id(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.RE_BACK_BOOK_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onReturned(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }
}
