/*
 * Requests one page from the send-list endpoint for the current user and hands it to a
 * TeacherPageView.
 */
package com.dordario.school.loveread.view.teacher.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.teacher.view.TeacherPageView;

public class TeacherPagePresenter {

    private TeacherPageView view;
    private Context context;

    public TeacherPagePresenter(TeacherPageView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Page size is fixed at 10 and pageNum goes straight through as the page index, so the caller
     * tracks which page comes next. sfzy is forwarded as given, the same field WorkSendPresenter
     * sets to 1 when it attaches files. Results go to onPageLoaded, errors to onError.
     */
    public void loadPage(int pageNum, String sfzy) {
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(context, "id"));
        request.setPageSize(10);
        request.setPageNow(pageNum);
        request.setSfzy(sfzy);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SEND_LIST_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onPageLoaded(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }
}
