/*
 * Asks the server about updates by sending a fixed branch code and version code through
 * TokenVerifyApi. The reply goes unchanged to VersionView.onVersionResult with its request code,
 * and failures go to onError.
 */
package com.dordario.school.loveread.view.common.presenter;

import android.content.Context;

import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.CheckVersionReqeust;
import com.dordario.school.loveread.net.ApiException;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.net.ResponseCallback;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.view.common.contract.VersionView;

/**
 * <pre>
 *     desc   : 版本检测
 * </pre>
 */
public class VersionPresenter {

    private VersionView callback;
    private Context context;

    public VersionPresenter(VersionView callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    public void checkVersion() {

        CheckVersionReqeust request = new CheckVersionReqeust();

        // Both codes are literals rather than values read from the package, so every call sends
        // branch 1 and version 5. Changing either number changes what the server is told.
        request.setBranchCode(1);
        request.setVersionCode(5);

        TokenVerifyApi.getInstance().sendVerifiedRequest(context, ApiUrls.UPDATE_VERSION_URL, request, 0, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                callback.onVersionResult(response,requestCode);
            }

            @Override
            public void onError(ApiException exception) {
                callback.onError(exception);
            }
        });


    }
}
