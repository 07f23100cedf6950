/*
 * Requests the list of receivers the current user can send to and passes it to a ReceiveListView;
 * WorkSendActivity uses it to build its class checkboxes.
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
import com.dordario.school.loveread.view.teacher.view.ReceiveListView;

public class ReceiveListPresenter {

    private ReceiveListView view;
    private Context context;

    public ReceiveListPresenter(ReceiveListView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Only the stored user id is sent; the raw IResponse goes to onReceiversLoaded, leaving the
     * cast to the concrete response type to the view, and failures go to onError.
     */
    public void loadReceiveList() {
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(context, "id"));
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.RECEIVE_LIST_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onReceiversLoaded(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }
}
