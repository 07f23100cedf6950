/*
 * Sends JSON POST requests through a lazily created Volley queue and turns the server's wrapped
 * replies into ResponseCallback calls. request stores the context, then doRequest builds the
 * listeners, sets JSON headers and a 20-second retry policy, and queues the request. A successful
 * reply is parsed as a BaseResponse and dispatched by sysCode. Code 0 decrypts and decodes param
 * into an IResponse whose class the server names. Code 1 reports a service error, and code 2 signs
 * out a logged-in user and opens LoginActivity. Neither listener acts once the calling Activity is
 * finishing.
 */
package com.dordario.school.loveread.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.JsonRequest;
import com.android.volley.toolbox.Volley;
import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.base.utils.LogUtils;
import com.dordario.read.entites.BaseResponse;
import com.dordario.read.entites.IResponse;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.ui.ProgressHelper;
import com.dordario.school.loveread.view.common.LoginActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public abstract class BaseNetApi {
	public RequestQueue requestQueue;
	private int httpMethod = Request.Method.POST;
	private int flags = 0;
	private int priority = 2;
	/**
	 * Shared by all listeners through BaseNetApi.this.context; each call to request replaces it,
	 * including for callbacks still pending from earlier requests.
	 */
	private Context context;
	/**
	 * Created on first use from the stored context, so request must have set that context before
	 * this runs.
	 */
	public RequestQueue getRequestQueue(){
		if (requestQueue == null) requestQueue = Volley.newRequestQueue(context);
		return  requestQueue;
	}

	protected <T> void doRequest(final Context context, final String requestUrl, JSONObject requestData, final int requestCode, final ResponseCallback<T> responseCallback) {
		// Without a callback, both listeners stay null and the request is still queued.
		Response.Listener successListener = null;
		Response.ErrorListener errorListener = null;
		if (responseCallback != null) {
			errorListener = new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError volleyError) {
					// A finishing Activity gets no callback, and the progress dialog is not
					// dismissed on this path.
					if (context instanceof  Activity){
						Activity activity = (Activity)context;
						if(activity.isFinishing()) {
							LogUtils.e("BaseNetApiError", "activity finish, not callback");
							return;
						}
					}
					ProgressHelper.dismiss();
					ApiException apiException = new ApiException();
					apiException.transferVolleyError(volleyError);
					// Replaces the message set by transferVolleyError with fixed text; the HTTP
					// status code it copied is kept.
					apiException.errorMessage = "服务器异常";
					LogUtils.e(BaseNetApi.this.context.getClass()+"BaseNetApiError", apiException.errorCode + ":" + apiException.errorMessage);
					responseCallback.onError(apiException);
				}
			};
			successListener = new Response.Listener<T>() {
				@Override
				public void onResponse(T response) {
					if (context instanceof  Activity){
						Activity activity = (Activity)context;
						if(activity.isFinishing()) {
							LogUtils.e("BaseNetApiSuccess", "activity finish, not callback");
							return;
						}
					}
					ProgressHelper.dismiss();
					BaseResponse baseResponse = JsonUtils.fromJson(response.toString(), BaseResponse.class);
					// If parsing yields null, no callback fires.
					if (baseResponse != null){
						ApiException apiException = new ApiException();
						// Integer.parseInt throws on a missing or non-numeric sysCode; any value
						// other than 0, 1 or 2 matches no case, so no callback fires.
						switch (Integer.parseInt(baseResponse.getSysCode())){
							case 0:
								String param = baseResponse.getParam();
								try {
									// Reverses the envelope built in TokenVerifyApi: decrypt with
									// the same key string, then Base64-decode the result into JSON
									// text.
									String responseString = CipherUtils.decrypt(param, "123456789012345678901234567890");
									responseString = Base64Utils.decode(responseString);
									LogUtils.d("request", responseString, requestUrl);
									// The server names the concrete IResponse class; Class.forName
									// loads it without initializing it, and asSubclass throws if
									// it doesn't implement IResponse, which ends in the catch
									// below.
									IResponse obj = JsonUtils.fromJson(responseString, Class.forName(baseResponse.getClassName().trim(), false, IResponse.class.getClassLoader()).asSubclass(IResponse.class));

									// Only serverCode "200" counts as success; any other value
									// sends the server's message to onError, and errorCode stays
									// 0.
									if (obj.getServerCode()!= null && "200".equals(obj.getServerCode())){
										responseCallback.onSuccess(obj, requestCode);
									}else{
										apiException.errorMessage = obj.getMessage();
										responseCallback.onError(apiException);
									}
								} catch (Exception e) {
									LogUtils.e(BaseNetApi.this.context.getClass()+"BaseNetApiSuccess", "数据解析出错");
									e.printStackTrace();
									apiException.errorMessage = "数据解析出错";
									responseCallback.onError(apiException);
								}
								break;
							case 1:
								LogUtils.e(BaseNetApi.this.context.getClass()+"BaseNetApiSuccess", "服务数据异常，请稍后重试");
								apiException.errorMessage = "服务数据异常，请稍后重试";
								responseCallback.onError(apiException);
								break;
							case 2:
							  // Stored credentials are cleared and LoginActivity is started only
							  // while isLogin is true; isLogin is then set to false, so a later
							  // code-2 reply won't restart it. onError is called in either case.
							  if(PrefsHelper.getBoolean(BaseNetApi.this.context ,"isLogin")){
								  PrefsHelper.putString(BaseNetApi.this.context,"phone","");
								  PrefsHelper.putString(BaseNetApi.this.context,"password","");
								  PrefsHelper.putString(BaseNetApi.this.context,"id","");
								  PrefsHelper.putString(BaseNetApi.this.context,"session","");
								  PrefsHelper.putString(BaseNetApi.this.context,"bos","");
								  PrefsHelper.putBoolean(BaseNetApi.this.context,"isLogin",false);
								  PrefsHelper.putString(BaseNetApi.this.context,"compid","");
								  // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the
								  // screen, and CLEAR_TASK removes the existing screens from the
								  // task.
								  Intent intent  = new Intent(BaseNetApi.this.context,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
								  BaseNetApi.this.context.startActivity(intent);
							  }
								LogUtils.e(""+BaseNetApi.this.context.getClass(), "重新登录");
								apiException.errorMessage = "账号在另外一个设备上登录了，请重新登录";
								responseCallback.onError(apiException);
								break;
						}
					}
				};
			};
		};
		String charset = "UTF-8";
		int timeoutMs = 20000;
		// Only the headers are overridden; JsonObjectRequest serializes requestData as the body,
		// or sends no body when it is null.
		JsonRequest<JSONObject> request = new JsonObjectRequest(httpMethod, requestUrl, requestData, successListener, errorListener) {
			@Override
			public Map<String, String> getHeaders() {
				Map<String, String> headers = new HashMap<String, String>();
				headers.put("Accept", "application/json");
				headers.put("Content-Type", "application/json; charset=" + charset);
				return headers;
			}
		};
		// Each attempt may take 20000 ms, using Volley's default retry count and backoff
		// multiplier.
		DefaultRetryPolicy policy = new DefaultRetryPolicy(timeoutMs, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
		request.setRetryPolicy(policy);
		getRequestQueue().add(request);
	}

	/**
	 * The context must be set before doRequest so the queue and listeners use this caller's
	 * context.
	 */
	public void request(Context context, String requestUrl, JSONObject requestData, int requestCode, ResponseCallback<JSONObject> responseCallback){
		this.context = context;
		doRequest(context, requestUrl, requestData, requestCode, responseCallback);
	}

}
