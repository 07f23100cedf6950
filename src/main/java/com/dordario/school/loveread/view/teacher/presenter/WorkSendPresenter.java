/*
 * Posts a new message with its receiving classes and optional attached files, and reports the
 * result to a WorkSendView.
 */
package com.dordario.school.loveread.view.teacher.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.ext.TnewsFile;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.teacher.view.WorkSendView;

import java.util.List;

public class WorkSendPresenter {

    private WorkSendView view;
    private Context context;

    public WorkSendPresenter(WorkSendView view, Context context){
        this.view = view;
        this.context = context;
    }

    /**
     * Builds the request from the stored user id, the text and the class ids, then sends it with
     * request type 0; success calls onSendSuccess and failure onError.
     */
    public void sendMessage(final String content, final List<String> receiverIds, List<TnewsFile> tnewsFiles) {
        TeacherRequest request = new TeacherRequest();
        request.setId(PrefsHelper.getString(context, "id"));
        request.setMsg(content);
        request.setClass_ids(receiverIds);
        // Only a null list leaves sfzy and the files unset; an empty list still sets sfzy to 1,
        // and WorkSendActivity always passes a list, empty when no photos were picked.
        if(tnewsFiles!=null) {
            request.setSfzy("1");
            request.setTnewsFiles(tnewsFiles);
        }
        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SEND_MSG_URL,
                request, 0, new ResponseCallback() {
                    @Override
                    public void onSuccess(IResponse response, int requestType) {
                        view.onSendSuccess(response, requestType);
                    }

                    @Override
                    public void onError(ApiException exception) {
                        view.onError(exception);
                    }
                });
    }
}
