/*
 * Sends the stored "phone" and "clientid" preferences to SAVE_CID_URL, with the client id placed
 * in tuisong_id of a HomeParentRequest. No view is notified: success and failure are only written
 * to the log, so callers get no signal either way.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.base.utils.LogUtils;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.HomeParentRequest;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.ui.PrefsHelper;

/**
 * <pre>
 *     desc   : 推送注册
 * </pre>
 */
public class PushRegisterPresenter {

    private Context context;

    public PushRegisterPresenter(Context context) {
        this.context = context;
    }

    /**
     * Both values are read at call time, so a call made before "clientid" is stored sends whatever
     * that preference holds then.
     */
    public void registerPush() {
        HomeParentRequest request = new HomeParentRequest();
        request.setTel(PrefsHelper.getString(context, "phone"));
        request.setTuisong_id(PrefsHelper.getString(context, "clientid"));

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.SAVE_CID_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                // Here this is the anonymous ResponseCallback, so the log tag comes from that
                // class's simple name rather than from PushRegisterPresenter.
                LogUtils.info(this.getClass().getSimpleName(), response.getMessage());
            }

            @Override
            public void onError(ApiException exception) {
                LogUtils.e(this.getClass().getSimpleName(), exception.errorMessage);
            }
        });
    }
}
