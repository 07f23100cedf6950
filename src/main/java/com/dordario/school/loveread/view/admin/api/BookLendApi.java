package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.BookLendRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.callback.UpdateResultView;

/**
 * Lending calls for the admin side. All three methods report to the same UpdateResultView, which
 * receives only the response and its code.
 */
public class BookLendApi {
    private UpdateResultView view;
    private Context context;

    public BookLendApi(UpdateResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * phone is sent in the yzm field. The user id and unit id are read from preferences at call
     * time.
     */
    public void confirmLend(String phone) {
        BookLendRequest request = new BookLendRequest();

        request.setUser_id(PrefsHelper.getString(context, "id"));
        request.setYzm(phone);
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.NET_LEND_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onFailure(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }

    /**
     * Argument order matters: yzm comes first, then the book id, then parent, which fills the tel
     * field.
     */
    public void submitLend(String yzm, String id, String parent) {
        BookLendRequest request = new BookLendRequest();

        request.setYzm(yzm);
        request.setBook_id(id);
        request.setTel(parent);
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.LEND_BOOK_INFO_URL, request, 0, new ResponseCallback() {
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

    /**
     * Here yzm fills tel, id fills parent_id and book_id is the third argument. Swapping any of
     * them sends a different parent or book.
     */
    public void submitParentLend(String yzm, String id, String book_id) {
        BookLendRequest request = new BookLendRequest();

        request.setTel(yzm);
        request.setBook_id(book_id);
        request.setParent_id(id);
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.STU_LEND_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onFailure(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }
}
