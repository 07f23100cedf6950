/*
 * Checked exception that carries a numeric error code and a message; transferVolleyError fills
 * both from a Volley error.
 */
package com.dordario.school.loveread.net;

import com.android.volley.VolleyError;

public class ApiException extends Exception {

	/** error code */
	public int errorCode;

	/** error message */
	public String errorMessage;

	/**
	 * errorCode stays 0 when Volley has no network response, for example on a timeout; the message
	 * is always the error's toString.
	 */
	public void transferVolleyError(VolleyError volleyError) {
		if (volleyError.networkResponse != null)
			errorCode = volleyError.networkResponse.statusCode;
		errorMessage = volleyError.toString();
	}
}
