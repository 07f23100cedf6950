/*
 * Both methods send through TokenVerifyApi with the user id stored under "id" and send failures to
 * onError. loadBookPage answers through onPageLoaded and searchBook through onBookFound, so the
 * view can tell the two replies apart.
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
import com.dordario.school.loveread.view.admin.callback.DeleteResultView;

/**
 * Pages the book list and searches a book by its bar code, reporting to the DeleteResultView.
 */
public class BookListApi {
    private DeleteResultView view;
    private Context context;

    public BookListApi(DeleteResultView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * The page size is fixed at 10 and pageIndex goes unchanged into pageNow, so callers paging
     * forward add one to pageIndex, not ten.
     */
    public void loadBookPage(int pageIndex) {
        BookRequest request = new BookRequest();

        request.setPageSize(10);
        request.setPageNow(pageIndex);
        request.setUser_id(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.BOOK_INFO_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onPageLoaded(response, code);
            }
            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });

    }

    /**
     * Both the bar code and the id are sent, together with the stored user and unit ids, to
     * BIND_BOOK_URL.
     */
    public void searchBook(String bar_code, String id) {
        BookRequest request = new BookRequest();

        request.setBar_code(bar_code);
        request.setId(id);
        request.setUser_id(PrefsHelper.getString(context, "id"));
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.BIND_BOOK_URL, request, 1, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onBookFound(response, code);
            }

            @Override
            public void onError(ApiException e) {
                view.onError(e);
            }
        });

    }
}
