/*
 * Builds a NewsRequest and sends it through TokenVerifyApi to the delete endpoint. The outcome is
 * passed straight on: success goes to NewsView.onNewsResult with the request code, and failure
 * goes to onError.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.NewsView;

/**
 * Sends a news delete request keyed either by leader id or by news id, depending on the caller's
 * type flag.
 */
public class NewsPresenter {

    private NewsView callback;
    private Context context;

    public NewsPresenter(NewsView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void deleteNews(String id, int type) {

        NewsRequest request = new NewsRequest();
        // Only a type of exactly 1 selects the leader id. Any other value, such as 0 or 2, sets
        // news_id instead, and this code fills only one of the two fields.
        if (type == 1) {

            request.setNewsleaderid(id);
        } else {
            request.setNews_id(id);
        }


        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.DEL_NEWS_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onNewsResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });


    }
}
