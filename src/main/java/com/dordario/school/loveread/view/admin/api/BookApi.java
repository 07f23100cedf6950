/*
 * Sends book requests for a LoadResultView through TokenVerifyApi and relays each reply to that
 * view. updatePositionQuantity fills a caller-supplied request with position and quantity, posts
 * it to SJ_BOOK_URL and reports through onSaved. queryBook builds a fresh request from a bar code
 * and the stored user id, posts it to FIND_BOOK_URL and reports through onSuccess. Failures from
 * both go to onError.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.BookRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.callback.LoadResultView;

public class BookApi {
    private LoadResultView view;
    private Context context;

    public BookApi(LoadResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * The caller's request object is changed in place, so it keeps the new position and quantity
     * after this call returns.
     */
    public void updatePositionQuantity(BookRequest request, final String position, final String quantity) {
        request.setPosition(position);
        // quantity must be a decimal integer string: Integer.valueOf throws NumberFormatException
        // for null, "" or "2.5", and then nothing is sent.
        request.setQuantity(Integer.valueOf(quantity));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SJ_BOOK_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onSaved(response, code);
            }

            @Override
            public void onError(ApiException e) {
               view.onError(e);
            }
        });
    }

    public void queryBook(String bar_code) {
        BookRequest request = new BookRequest();
        request.setBar_code(bar_code);
        // The user id is read from preferences under "id" at call time, not at construction.
        request.setUser_id(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.FIND_BOOK_URL, request, 0, new ResponseCallback() {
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
