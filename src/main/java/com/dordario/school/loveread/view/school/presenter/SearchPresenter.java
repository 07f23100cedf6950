/*
 * Searches the teacher list one page at a time through the token-verified API and reports the
 * result to a SearchView. Each request carries the signed-in id, read from preferences through the
 * stored Context, together with the caller's page number and phone filter. A success goes to
 * onSearchLoaded and a failure goes to onError.
 */
package com.dordario.school.loveread.view.school.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.InfoRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.school.contract.SearchView;

public class SearchPresenter {

    private SearchView view;
    private Context context;

    public SearchPresenter(SearchView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Pages are ten items each. The phone text is passed through as the filter without being trimmed
     * or checked.
     */
    public void searchTeachers(int pageNow, String tel) {
        InfoRequest request = new InfoRequest();
        request.setPageSize(10);
        request.setPageNow(pageNow);
        // The caller's own id is sent along with the filter, so the search runs on behalf of the
        // signed-in user.
        request.setUserid(PrefsHelper.getString(context, "id"));
        request.setPhone(tel);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.TECH_LIST_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int action) {
                view.onSearchLoaded(response, action);
            }

            @Override
            public void onError(ApiException error) {
                view.onError(error);
            }
        });

    }
}
