package com.dordario.school.loveread.net;

import com.dordario.read.entites.IResponse;

/**
 * Service Callback
 * 
 */
public interface ResponseCallback<T> {

	/**
	 * the callback succeed
	 * 
	 * @param response
	 *            the service return
	 */
	void onSuccess(IResponse response, int requestCode);

	/**
	 * the callback error
	 * 
	 * @param apiException
	 */
	void onError(ApiException apiException);
}
