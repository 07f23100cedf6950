/*
 * loadOrderByCode posts a code with the stored unit_id to BUY_ORDER_INFO_URL and reports through
 * onSuccess. sellByOrderId posts an order id with the stored "id" to INSERT_SELL_BOOK_URL and
 * reports through onSold. Both send failures to onError. Preferences are read through PrefUtils
 * here, whereas the other APIs in this package use PrefsHelper.
 */
package com.dordario.school.loveread.view.admin.api;

import android.content.Context;

import com.dordario.common.util.PrefUtils;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.SellBookRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.admin.callback.SaveResultView;

/**
 * Looks up sell orders, completes their sale and passes each result to the SaveResultView given
 * at construction.
 */
public class SellBookApi {
    private SaveResultView view;
    private Context context;

    public SellBookApi(SaveResultView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Inside the callback, the name code refers to the int reply code, which shadows this
     * parameter, so onSuccess cannot see the order code that was sent.
     */
    public void loadOrderByCode(String code) {
        SellBookRequest request = new SellBookRequest();

        request.setUnit_id(PrefUtils.getString(context, "unit_id"));
        request.setCode(code);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.BUY_ORDER_INFO_URL, request, 0, new ResponseCallback() {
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
     * Sends one request per call. Nothing here stops a repeated sale for the same order_id.
     */
    public void sellByOrderId(String order_id) {
        SellBookRequest request = new SellBookRequest();
        // The stored "id" goes into the request's id field, while other requests carry the same
        // value as user_id.
        request.setId(PrefUtils.getString(context, "id"));
        request.setOrder_id(order_id);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.INSERT_SELL_BOOK_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int code) {
                view.onSold(response, code);
            }

            @Override
            public void onError(ApiException e) {
              view.onError(e);
            }
        });
    }
}
