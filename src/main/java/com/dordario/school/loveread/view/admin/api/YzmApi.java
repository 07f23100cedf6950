/*
 * The request holds the yzm and the user id stored under "id" and is sent through TokenVerifyApi.
 * The reply goes to onSuccess and any failure to onError. It sends the same yzm and user id as
 * FineApi.returnBook, but with no money amount and to a different URL.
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
import com.dordario.school.loveread.view.admin.callback.CountResultView;

/**
 * Loads the loan behind a return yzm from RE_INFO_BOOK_URL and hands the result to the
 * CountResultView.
 */
public class YzmApi {
    private CountResultView view;
    private Context context;

    public YzmApi(CountResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * yzm is not checked here; a null or empty value is handed to the request as is.
     */
    public void loadReturnInfo(String yzm) {
        BookLendRequest request = new BookLendRequest();
        request.setYzm(yzm);
        request.setUser_id(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.RE_INFO_BOOK_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onSuccess(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }
}
