/*
 * Reads and decodes incoming request parameters: getParam takes the servlet request body line by
 * line, decrypting each line with CipherUtils and then uncompressing it with ZipUtil, the reverse
 * of the compress-then-encrypt order in StrResponse.toCheck and ToError. verFyRequest performs no
 * checks.
 */
package com.dordario.read.entites.util;

import com.dordario.read.entites.AbstractRequest;
import com.dordario.read.entites.AbstractResponse;
import com.dordario.read.entites.BaseResponse;
import com.dordario.base.utils.CipherUtils;
import com.dordario.read.util.ZipUtil;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * <p>Description: 校验并解析接口请求参数</p>
 */
public class VerifyApp {
	/**
	 * 不做校验，原样返回 base
	 */
	public static BaseResponse verFyRequest(BaseResponse base, AbstractResponse response, AbstractRequest request, String param){
		return base;
	}
	
	/**
	 * 逐行读取请求体，解密并解压，返回最后一行的结果
	 */
	public static String getParam(HttpServletRequest request) {
        String paramString;
        String result = null;
        
        try {
                // Each line overwrites result, so only the last line's decoded value is returned;
                // an empty body returns null, and on an IOException the trace is printed and
                // whatever result already held is returned.
                while ((paramString = request.getReader().readLine())    != null) {
                	 result = CipherUtils.decrypt(paramString, "DES3_KEY_PLACEHOLDER");
                	 result = ZipUtil.uncompress(result);
                }
        } catch (IOException e) {
                e.printStackTrace();
        }
        return result;
	}

}
