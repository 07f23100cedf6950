/*
 * Builds the encrypted envelope sent back to clients: each method stamps a server code and message
 * on the AbstractResponse, serializes it to JSON with JsonUtils, encrypts it with CipherUtils and
 * stores the ciphertext as the BaseResponse param next to a sysCode. The static methods write into
 * the BaseResponse passed in and differ mainly in sysCode: 0 from check, 1 from toError, 2 from
 * veriFycheck. The instance method toCheck writes into the baseResponse field instead, so
 * setBaseResponse must be called before it.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.BaseResponse;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.util.ZipUtil;

/**
 * @Description: 构建加密的接口响应
 */
public class StrResponse {

	private BaseResponse baseResponse;
	
	public static BaseResponse check(BaseResponse base, String msg, String code, AbstractResponse response) {
		String result;
		response.setServerCode(code);
		response.setMessage(msg);
		String json = JsonUtils.toJson(response);
		result = CipherUtils.encrypt(json, "DES3_KEY_PLACEHOLDER");
		base.setSysCode("0");
		base.setParam(result);
		return base;
	}
	
	/**
	 * The server code is fixed at 201 whatever the exception; if encryption throws, the failure is
	 * only printed and base returns without a param or sysCode set by this call.
	 */
	public static BaseResponse toError(Exception e, AbstractResponse response, BaseResponse base) {
		e.printStackTrace();
		response.setServerCode("201");
		response.setMessage("服务器异常");
		String json = JsonUtils.toJson(response);
		String result;
		try {
			result = CipherUtils.encrypt(json, "DES3_KEY_PLACEHOLDER");
			base.setParam(result);
			base.setSysCode("1");
			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		return base;
	}

	public static BaseResponse veriFycheck(BaseResponse base, String msg, String code, AbstractResponse response) {
		String result;
		response.setServerCode(code);
		response.setMessage(msg);
		String json = JsonUtils.toJson(response);
		result = CipherUtils.encrypt(json, "DES3_KEY_PLACEHOLDER");
		base.setSysCode("2");
		base.setParam(result);
		return base;
	}

	public BaseResponse getBaseResponse() {
		return baseResponse;
	}

	public void setBaseResponse(BaseResponse baseResponse) {
		this.baseResponse = baseResponse;
	}


	public BaseResponse toCheck(String msg, String code, AbstractResponse response){
		String result;
		response.setServerCode(code);
		response.setMessage(msg);
		String json = JsonUtils.toJson(response);
		// Compression comes before encryption, so a reader must decrypt and then uncompress, the
		// order VerifyApp.getParam uses; the static check skips this compression step.
		result= ZipUtil.compress(json);
		result = CipherUtils.encrypt(result, "DES3_KEY_PLACEHOLDER");
		baseResponse.setSysCode("0");
		baseResponse.setParam(result);
		return baseResponse;
	}
}
