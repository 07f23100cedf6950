/*
 * Test-side client that talks HTTP to StandInServer without Android. server() starts a single
 * server on first use and moves the public URL fields of ApiUrls onto its address. post wraps a
 * request in a BaseRequest: the request and a VerifyTokenRequest built from this client's token
 * fields are each converted to JSON, Base64-encoded and passed through CipherUtils.encrypt with
 * StandInServer.KEY, and the reply is parsed as a BaseResponse. open reverses that encoding on the
 * param and parses it into the class named by the answer. login posts to LOGIN_URL and stores the
 * returned token, so that later posts from the same instance carry that session.
 */
package com.dordario.school.loveread;

import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.BaseRequest;
import com.dordario.read.entites.BaseResponse;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.read.entites.request.VerifyTokenRequest;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.server.StandInServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Test helper: the stand-in shared by the tests of one class loader, and a client that seals requests
 * as TokenVerifyApi does and opens answers as BaseNetApi does (no Android needed).
 */
public class StandInClient {
    /**
     * Created lazily by server() and shared by every caller in the class loader, across test
     * classes.
     */
    private static StandInServer server;

    /** token values, as the app keeps them in its prefs after a login */
    public String phone = "", password = "", session = "", bos = "";

    /**
     * synchronized makes callers that arrive at the same time get one server and one rewrite of
     * ApiUrls.
     */
    public static synchronized StandInServer server() {
        if (server == null) {
            try {
                // The server is started with port 0, and its real address is read back from
                // baseUrl() and never assumed.
                server = StandInServer.start(0);
                // base is whatever comes before "/app/" in LOGIN_URL, so for a URL of the form
                // X/app/Y it is X. LOGIN_URL must contain "/app/", because otherwise indexOf
                // returns -1 and substring throws.
                String base = ApiUrls.LOGIN_URL.substring(0, ApiUrls.LOGIN_URL.indexOf("/app/"));
                if (!base.equals(server.baseUrl())) {
                    // ApiUrls loaded before the stand-in set loveread.base.url: point its URLs here
                    for (Field f : ApiUrls.class.getFields()) {
                        String url = (String) f.get(null);
                        if (url.startsWith(base)) {
                            // Only the prefix is replaced, so each endpoint keeps its path after
                            // the server's base URL.
                            f.set(null, server.baseUrl() + url.substring(base.length()));
                        }
                    }
                }
            } catch (IOException | IllegalAccessException e) {
                // Wrapping the error as unchecked lets field initializers such as
                // LoginLogoutTest's call server() without declaring exceptions.
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public BaseResponse post(String url, Object request) throws IOException {
        // Before login the token fields are empty strings, which is how an endpoint is reached
        // without a session.
        VerifyTokenRequest token = new VerifyTokenRequest();
        token.setUserAccount(phone);
        token.setPassword(password);
        token.setSession_id(session);
        token.setBos(bos);
        token.setIdentificationCode("test-device");
        BaseRequest base = new BaseRequest();
        base.setClientType("01");
        base.setAppVersion(1);
        // param and token are encoded the same way: JSON, then Base64, then CipherUtils.encrypt
        // with StandInServer.KEY. open applies the reverse to answers.
        base.setParam(CipherUtils.encrypt(Base64Utils.encode(JsonUtils.toJson(request)), StandInServer.KEY));
        base.setToken(CipherUtils.encrypt(Base64Utils.encode(JsonUtils.toJson(token)), StandInServer.KEY));

        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        try (OutputStream os = http.getOutputStream()) {
            os.write(JsonUtils.toJson(base).getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection throws IOException here when the HTTP status is an error, so post
        // returns only for answers that carry a body.
        String body = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonUtils.fromJson(body, BaseResponse.class);
    }

    /** the answer's IResponse, decoded as BaseNetApi does for sysCode "0" */
    public static IResponse open(BaseResponse answer) throws ClassNotFoundException {
        // This undoes the server's encoding: decrypt first, then Base64-decode, which yields the
        // JSON of the response.
        String json = Base64Utils.decode(CipherUtils.decrypt(answer.getParam(), StandInServer.KEY));
        // The class name is trimmed before loading, and ClassNotFoundException comes up if that
        // class is not on the test classpath.
        return (IResponse) JsonUtils.fromJson(json, Class.forName(answer.getClassName().trim()));
    }

    /** logs in through LOGIN_URL and keeps the token as LoginActivity keeps it */
    public LibrarierResponse login(String phone, String password) throws IOException, ClassNotFoundException {
        // Login sends the phone and password in the request param. The token keeps whatever values
        // the client already holds.
        LibrarierRequest request = new LibrarierRequest();
        request.setPhone(phone);
        request.setPassword(password);
        LibrarierResponse response = (LibrarierResponse) open(post(ApiUrls.LOGIN_URL, request));
        // Any server code other than "200" fails the calling test straight away with the server's
        // message.
        if (!"200".equals(response.getServerCode())) {
            throw new AssertionError("login refused: " + response.getMessage());
        }
        // The stored account and password are taken from the answer's tel and pwd fields, not from
        // the arguments, and post sends them from now on.
        this.phone = response.getTel();
        this.password = response.getPwd();
        this.session = response.getSession_id();
        this.bos = response.getBos();
        return response;
    }
}
