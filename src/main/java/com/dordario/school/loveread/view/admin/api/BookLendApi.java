/*
 * Carries the lend steps for an UpdateResultView. loadLendDetails asks LEND_BOOK_INFO_URL about a
 * yzm, book and phone and reports through onSuccess. confirmLend posts to NET_LEND_URL and
 * submitParentLend posts to STU_LEND_URL, and both report through onLent. Each call builds a new
 * request, adds the unit_id read from preferences at that moment, and sends any failure to
 * onError.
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
import com.dordario.school.loveread.view.admin.callback.UpdateResultView;

public class BookLendApi {
    private UpdateResultView view;
    private Context context;

    public BookLendApi(UpdateResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * The user id and unit id are read from preferences at call time.
     */
    public void confirmLend(String yzm) {
        // A fresh request on every call, so fields set by an earlier lend cannot carry over into
        // this one.
        BookLendRequest request = new BookLendRequest();

        // confirmLend is the only method here that sends the user id; the other two send only the
        // unit id as the caller's identity.
        request.setUser_id(PrefsHelper.getString(context, "id"));
        request.setYzm(yzm);
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.NET_LEND_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onLent(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }

    /**
     * Argument order matters: yzm comes first, then the book id, then the parent's phone.
     */
    public void loadLendDetails(String yzm, String bookId, String tel) {
        // No user id is attached. The server gets just the yzm, book id, phone and unit id.
        BookLendRequest request = new BookLendRequest();

        request.setYzm(yzm);
        request.setBook_id(bookId);
        request.setTel(tel);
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
     * Argument order matters: the parent's phone, then the parent id, then the book id. Swapping
     * any of them sends a different parent or book.
     */
    public void submitParentLend(String tel, String parentId, String bookId) {
        // Unlike confirmLend, the borrower is named here by parent id and phone rather than by a
        // yzm.
        BookLendRequest request = new BookLendRequest();

        request.setTel(tel);
        request.setBook_id(bookId);
        request.setParent_id(parentId);
        // The unit id is read again at each call, so a change to the stored value after
        // construction is picked up.
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.STU_LEND_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onLent(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });
    }
}
