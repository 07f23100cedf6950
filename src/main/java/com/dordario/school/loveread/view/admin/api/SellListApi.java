/*
 * Pages the sell records of the stored unit for an ExportResultView, 10 per request. The reply
 * goes to onSuccess and failures go to onError. The unit id is read from preferences at each call,
 * so a changed unit takes effect on the next page load.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.SellBookRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.callback.ExportResultView;

public class SellListApi {
    private ExportResultView view;
    private Context context;

    public SellListApi(ExportResultView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Nothing is cached. Reloading a page sends a new request with the same pageNow, and the view
     * must handle replies arriving in any order.
     */
    public void loadSellPage(int pageIndex) {
        SellBookRequest request = new SellBookRequest();
        request.setUnit_id(PrefsHelper.getString(context, "unit_id"));
        request.setPageSize(10);
        request.setPageNow(pageIndex);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SELL_BOOK_LIST_URL, request, 0, new ResponseCallback() {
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
