/*
 * Wraps a request object in the encrypted envelope the server expects and sends it through
 * BaseNetApi. The payload and a token are each turned into JSON, Base64-encoded and then encrypted
 * into a BaseRequest. The token is built from the stored phone, password, session and bos values
 * plus the device identification code. The envelope is sent with request, and BaseNetApi unpacks
 * replies in the reverse order.
 */
package com.dordario.school.loveread.net;

import android.content.Context;

import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.base.utils.KeyboardUtil;
import com.dordario.base.utils.LogUtils;
import com.dordario.read.entites.BaseRequest;
import com.dordario.read.entites.IRequest;
import com.dordario.read.entites.request.VerifyTokenRequest;
import com.dordario.school.loveread.ui.PrefsHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Token 校验
 */
public class TokenVerifyApi extends BaseNetApi {
    public static TokenVerifyApi instance;

    /**
     * Creates one shared instance on first use; the lock is taken only while instance is still
     * null.
     */
    public static TokenVerifyApi getInstance() {
        if (instance == null) {
            synchronized (TokenVerifyApi.class) {
                if (instance == null) {
                    instance = new TokenVerifyApi();
                }
            }
        }
        return instance;
    }

    public void sendVerifiedRequest(Context context, String url, IRequest request, int requestCode, ResponseCallback responseCallback) {
        LogUtils.d("request", JsonUtils.toJson(request), url);
        // 获取原始Request数据
        BaseRequest baseRequest = new BaseRequest();
        // 设置相关参数
        baseRequest.setClientType("01");
        // The version is looked up for the calling context's own package name.
        baseRequest.setAppVersion(KeyboardUtil.getAppVersion(context, context.getPackageName()));
        String param = JsonUtils.toJson(request);
        // 获取token相关数据
        String userAccount = PrefsHelper.getString(context, "phone");
        String password = PrefsHelper.getString(context, "password");
        String session_id = PrefsHelper.getString(context, "session");
        String identificationCode = KeyboardUtil.getIdentificationCode(context);
        // 获取Token Request数据
        VerifyTokenRequest tokenRequest = new VerifyTokenRequest();
        tokenRequest.setUserAccount(userAccount);
        tokenRequest.setPassword(password);
        tokenRequest.setSession_id(session_id);
        tokenRequest.setBos(PrefsHelper.getString(context, "bos"));
        tokenRequest.setIdentificationCode(identificationCode);
        // 转换成JSON
        String tokenRequestString = JsonUtils.toJson(tokenRequest);
        // 加密
        try {
            // If either encryption throws, the error is only printed, param or token stays unset,
            // and the request is still sent.
            baseRequest.setParam(CipherUtils.encrypt(Base64Utils.encode(param), "123456789012345678901234567890"));
            baseRequest.setToken(CipherUtils.encrypt(Base64Utils.encode(tokenRequestString), "123456789012345678901234567890"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 进行校验
        String requestString = JsonUtils.toJson(baseRequest);
        JSONObject jsonObject = null;
        try {
            // If the JSON text can't be parsed, jsonObject stays null and the request goes out
            // with no body.
            jsonObject = new JSONObject(requestString);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // request stores this context in the shared base, so replies to this call use it for prefs
        // and navigation.
        request(context, url, jsonObject, requestCode,responseCallback);
    }

}
