/*
 * Loads the news list for the current teacher and relays the result to a NewsView from the school
 * contract package.
 */
package com.dordario.school.loveread.view.teacher.presenter;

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

    public NewsPresenter(NewsView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * The teacher id is read from the preference key id at call time, so a change of signed-in
     * user is picked up on the next load; the reply goes to onNewsLoaded with request type 0, and
     * errors to onError.
     */
    public void loadNews(){
        NewsRequest request = new NewsRequest();
        request.setTeacherid(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.NEWS_LIST_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onNewsLoaded(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }

}
