/*
 * Tests the server-side helpers that wrap a response in a BaseResponse. Each helper sets a sysCode
 * and puts the response's JSON, encrypted with CipherUtils and sometimes gzipped by ZipUtil, into
 * param. The tests unwrap param and check the server code and message written into the JSON. They
 * also check that VerifyApp.getParam recovers the JSON from a request body that holds such a
 * param.
 */
package com.dordario.read.entites.util;

import static org.junit.Assert.assertEquals;

import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.BaseResponse;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.read.util.ZipUtil;

import java.io.BufferedReader;
import java.io.StringReader;
import java.lang.reflect.Proxy;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;

/** The server-side envelope helpers: each param decrypts back to the response's JSON. */
public class ServerHelpersTest {
    private static final String KEY = "DES3_KEY_PLACEHOLDER";

    /**
     * Reverses the helpers: it decrypts param, then un-gzips when zipped is true, before parsing
     * the JSON. A zipped param parsed without the uncompress step would not be valid JSON.
     */
    private static LibrarierResponse open(BaseResponse base, boolean zipped) throws Exception {
        String json = CipherUtils.decrypt(base.getParam(), KEY);
        return JsonUtils.fromJson(zipped ? ZipUtil.uncompress(json) : json, LibrarierResponse.class);
    }

    /**
     * One field is set so the test can confirm the same response survives the round trip.
     */
    private static LibrarierResponse response() {
        LibrarierResponse r = new LibrarierResponse();
        r.setTel("13800000001");
        return r;
    }

    @Test
    public void checkAndVerifyCheckCarryCodeAndMessage() throws Exception {
        // check gives sysCode "0" and writes both the code "200" and the message into the embedded
        // response.
        BaseResponse ok = StrResponse.check(new BaseResponse(), "成功", "200", response());
        assertEquals("0", ok.getSysCode());
        LibrarierResponse r = open(ok, false);
        assertEquals("200", r.getServerCode());
        assertEquals("成功", r.getMessage());
        assertEquals("13800000001", r.getTel());

        // veriFycheck is the same as check except that it gives sysCode "2".
        BaseResponse stale = StrResponse.veriFycheck(new BaseResponse(), "请重新登录", "202", response());
        assertEquals("2", stale.getSysCode());
        assertEquals("请重新登录", open(stale, false).getMessage());
    }

    @Test
    public void errorsAnswerSysCode1With201() throws Exception {
        // The static StrResponse.toError gives sysCode "1" and server code "201" without zipping
        // the param.
        BaseResponse plain = StrResponse.toError(new Exception("boom"), response(), new BaseResponse());
        assertEquals("1", plain.getSysCode());
        assertEquals("201", open(plain, false).getServerCode());

        // ToError.toError also gives sysCode "1", but it zips the JSON and sets the message to
        // "服务器异常", so open must uncompress it.
        BaseResponse zipped = new ToError().toError(new Exception("boom"), response(), new BaseResponse());
        assertEquals("1", zipped.getSysCode());
        assertEquals("服务器异常", open(zipped, true).getMessage());
    }

    @Test
    public void toCheckZipsAndGetParamReadsItBack() {
        StrResponse str = new StrResponse();
        // toCheck is an instance method that uses the BaseResponse set here, so that BaseResponse
        // must be in place before the call.
        str.setBaseResponse(new BaseResponse());
        BaseResponse base = str.toCheck("成功", "200", response());
        assertEquals("0", base.getSysCode());

        // VerifyApp reads a request body whose line is such a zipped, encrypted text
        BufferedReader body = new BufferedReader(new StringReader(base.getParam() + "\n"));
        // This proxy stands in for a servlet request. It answers getReader with the prepared body
        // and returns null for every other method.
        HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {HttpServletRequest.class},
                (proxy, method, args) -> "getReader".equals(method.getName()) ? body : null);
        // getParam reads the body line and undoes the encryption and the zipping, returning JSON
        // that parses back to the same response.
        LibrarierResponse r = JsonUtils.fromJson(VerifyApp.getParam(request), LibrarierResponse.class);
        assertEquals("200", r.getServerCode());
        assertEquals("13800000001", r.getTel());
    }
}
