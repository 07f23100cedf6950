/*
 * Builds the error envelope for a failed request: toError prints the exception, sets server code
 * 201 and a fixed server-error message, then compresses the JSON with ZipUtil and encrypts it
 * before storing it in base with sysCode 1. It differs from StrResponse.toError by compressing
 * first, matching toCheck's format, and it writes into the base argument rather than the
 * baseResponse field.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.BaseResponse;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.util.ZipUtil;

/**
 * @Description: 接口异常时返回压缩加密的错误响应
 */
public class ToError {

	private BaseResponse baseResponse;

	public BaseResponse getBaseResponse() {
		return baseResponse;
	}

	public void setBaseResponse(BaseResponse baseResponse) {
		this.baseResponse = baseResponse;
	}

	public BaseResponse toError(Exception e, AbstractResponse response, BaseResponse base) {
		e.printStackTrace();
		response.setServerCode("201");
		response.setMessage("服务器异常");
		String json = JsonUtils.toJson(response);
		String result;
		try {
			result = ZipUtil.compress(json);
			result = CipherUtils.encrypt(result, "DES3_KEY_PLACEHOLDER");
			base.setParam(result);
			base.setSysCode("1");
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return base;
	}
}
