/*
 * Searches lend records for a ListResultView one page of 10 at a time and forwards the reply to
 * onSuccess or the failure to onError. query goes out as query_str. The lib_id sent is the value
 * stored under the "id" preference key, which the other APIs here send as a user id.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.ParentLendRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.callback.ListResultView;

public class BorrowReadListPresenter {
    private ListResultView view;
    private Context context;

    public BorrowReadListPresenter(ListResultView view, Context context) {
        this.view = view;
        this.context =context;
    }

    /**
     * Each call sends one independent request, so callers keep query the same while they change
     * pageIndex to page through one search.
     */
    public void searchParentLends(int pageIndex,String query) {
        ParentLendRequest request = new ParentLendRequest();
        request.setQuery_str(query);
        request.setPageSize(10);
        request.setPageNow(pageIndex);
        request.setLib_id(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.LEND_LIST_URL, request, 0, new ResponseCallback() {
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
