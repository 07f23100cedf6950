/*
 * Fetches one message's details for the signed-in user and forwards the reply to a MessageView.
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
import com.dordario.school.loveread.view.teacher.view.MessageView;

public class MessagePresenter {

    private MessageView view;
    private Context context;

    public MessagePresenter(MessageView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * Sends the user id stored under the preference key id plus the given message id to the
     * receive-detail endpoint with request type 0. Success goes to onMessageLoaded and any failure
     * to the view's onError, so the view must handle both.
     */
    public void loadMessage(String id){
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(context, "id"));
        request.setMsg_id(id);
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.RECEIVE_DETAIL_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onMessageLoaded(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }
}
