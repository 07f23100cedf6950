/*
 * Sends a message for the signed-in user through the token-verified API and reports the outcome to
 * a MessageView. The presenter keeps the view and a Context. It uses the Context to read the user
 * id from preferences and passes it to the API call. A success goes to onMessageSent and a failure
 * goes to onError.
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
import com.dordario.school.loveread.view.school.contract.MessageView;

public class MessagePresenter {

    private MessageView view;
    private Context context;

    public MessagePresenter(MessageView view, Context context) {
        this.view = view;
        this.context = context;

    }

    /**
     * The sender id comes from the "id" preference, and the content and target user are passed on
     * unchecked. The request is sent with action 0.
     */
    public void sendMessage(String content,String senduser){
        InfoRequest request = new InfoRequest();
        request.setUserid(PrefsHelper.getString(context,"id"));
        request.setContent(content);
        request.setSendUser(senduser);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.PB_NOTIFY_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int action) {
                view.onMessageSent(response,action);
            }

            @Override
            public void onError(ApiException error) {
                view.onError(error);
            }
        });

    }

}
