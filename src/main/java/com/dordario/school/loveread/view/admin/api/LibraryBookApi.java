/*
 * Loads one page of books for a DetailResultView and passes the reply to onSuccess or the failure
 * to onError. It sends the same request as BookListApi.loadBookPage, which is BOOK_INFO_URL, page
 * size 10 and the stored user id; only the view method that gets the success differs.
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
import com.dordario.school.loveread.view.admin.callback.DetailResultView;

public class LibraryBookApi {
    private DetailResultView view;
    private Context context;

    public LibraryBookApi(DetailResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * pageIndex goes unchanged into pageNow with 10 items per page, and a fresh request is built
     * on each call.
     */
    public void loadLibraryBooks(int pageIndex) {
        BookRequest request = new BookRequest();

        request.setPageSize(10);
        request.setPageNow(pageIndex);
        request.setUser_id(PrefsHelper.getString(context, "id"));

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.BOOK_INFO_URL, request, 0, new ResponseCallback() {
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
