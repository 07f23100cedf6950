/*
 * Loads one page of news for the signed-in teacher through the token-verified API and reports the
 * result to a NewsView. A success goes to onNewsLoaded and a failure goes to onError. The stored
 * Context is used both for the preference lookup and for the API call.
 */
package com.dordario.school.loveread.view.school.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.NewsRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.school.contract.NewsView;

public class NewsPresenter {

    private NewsView view;
    private Context context;

    public NewsPresenter(NewsView view, Context context) {
        this.view = view;
        this.context = context;

    }

    /**
     * Each page holds ten items. The page number is passed through without a range check, and the
     * teacher id is the "id" preference.
     */
    public void loadNews(int page){
        NewsRequest request = new NewsRequest();
        request.setTeacherid(PrefsHelper.getString(context,"id"));
        request.setPageSize(10);
        request.setPageNow(page);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.NEWS_VIEW_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int action) {
                view.onNewsLoaded(response,action);
            }

            @Override
            public void onError(ApiException error) {
                view.onError(error);
            }
        });

    }

}
