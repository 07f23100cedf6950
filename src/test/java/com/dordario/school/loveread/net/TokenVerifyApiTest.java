/*
 * Tests TokenVerifyApi against a JDK HttpServer on loopback. The server records the raw request
 * body and replies with whatever the answer field holds. send calls sendVerifiedRequest and runs
 * the main looper until the callback sets result. The test then decodes the recorded body to check
 * the outgoing envelope and token, and checks that the reply arrived as its own response class.
 * answer must be set before send, because the handler reads it while answering.
 */
package com.dordario.school.loveread.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dordario.base.utils.Base64Utils;
import com.dordario.base.utils.CipherUtils;
import com.dordario.base.utils.JsonUtils;
import com.dordario.read.entites.BaseRequest;
import com.dordario.read.entites.BaseResponse;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.TeacherRequest;
import com.dordario.read.entites.request.VerifyTokenRequest;
import com.dordario.read.entites.response.BookResponse;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's request envelope out, and the response envelope back into the right class, over loopback HTTP. */
@RunWith(RobolectricTestRunner.class)
public class TokenVerifyApiTest {
    /**
     * envelope and open both use this key. The decoding assertions pass only if TokenVerifyApi
     * encrypts and decrypts with the same key.
     */
    private static final String KEY = "123456789012345678901234567890";

    private HttpServer server;
    private String url;
    /**
     * Written on the HttpServer's thread when the request arrives, and read only after the
     * callback has set result.
     */
    private String receivedBody;
    private String answer;
    /**
     * Stays null until a callback runs. onError stores the error message here, so the wait in send
     * also ends on failure.
     */
    private Object result;
    private int resultCode;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Clearing the singleton makes getInstance build a new instance for this test.
        TokenVerifyApi.instance = null;
        // Binding port 0 lets the system choose a free port, and a backlog of 0 means the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context "/" matches every path, so the path in url only has to look like an app
        // endpoint.
        server.createContext("/", exchange -> {
            receivedBody = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=UTF-8");
            // The length given is in UTF-8 bytes, which can differ from the string's length when
            // the text is not ASCII.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/read/app/test.shtml";
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server at once, freeing the port before the next test.
        server.stop(0);
    }

    /**
     * Builds a response as the app reads one: className names the class to parse into, and param
     * holds the response's JSON, Base64-encoded and then encrypted.
     */
    private static String envelope(String sysCode, IResponse response) {
        BaseResponse base = new BaseResponse();
        base.setSysCode(sysCode);
        base.setClassName(response.getClass().getName());
        base.setParam(CipherUtils.encrypt(Base64Utils.encode(JsonUtils.toJson(response)), KEY));
        return JsonUtils.toJson(base);
    }

    /**
     * The reverse of envelope's encoding, used on both the param and the token of the request that
     * was received.
     */
    private static String open(String param) {
        return Base64Utils.decode(CipherUtils.decrypt(param, KEY));
    }

    private void send(TeacherRequest request) throws InterruptedException {
        // The request code 3 goes in here and should come back unchanged in onSuccess.
        TokenVerifyApi.getInstance().sendVerifiedRequest(app, url, request, 3, new ResponseCallback() {
            @Override
            public void onSuccess(IResponse response, int requestCode) {
                result = response;
                resultCode = requestCode;
            }

            @Override
            public void onError(ApiException apiException) {
                result = apiException.errorMessage;
            }
        });
        // Up to 400 rounds of idling and 10 ms sleeps, about 4 s in all, stopping as soon as a
        // callback runs. On timeout result stays null and the assertions fail.
        for (int i = 0; i < 400 && result == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void requestIsEncryptedAndResponseParsesIntoItsClass() throws Exception {
        // The app fills the token from these prefs, which the test checks after decoding the
        // token.
        PrefsHelper.putString(app, "phone", "13800000003");
        PrefsHelper.putString(app, "session", "s1");
        Map<String, Object> row = new HashMap<>();
        // One value is a Double and one an Integer, to check that each keeps its Java type through
        // the JSON round trip.
        row.put("price", 25.0);
        row.put("quantity", 3);
        BookResponse answered = new BookResponse();
        answered.setServerCode("200");
        answered.setListmap(Collections.singletonList(row));
        answer = envelope("0", answered);

        TeacherRequest request = new TeacherRequest();
        request.setPassword("newpass");
        send(request);

        // The outer envelope is plain JSON. Only its param and token are encrypted.
        BaseRequest base = JsonUtils.fromJson(receivedBody, BaseRequest.class);
        assertEquals("01", base.getClientType());
        // TeacherRequest redeclares AbstractRequest's password: its own value goes on the wire
        assertEquals("newpass", JsonUtils.fromJson(open(base.getParam()), TeacherRequest.class).getPassword());
        VerifyTokenRequest token = JsonUtils.fromJson(open(base.getToken()), VerifyTokenRequest.class);
        assertEquals("13800000003", token.getUserAccount());
        assertEquals("s1", token.getSession_id());

        // The reply was parsed into the class named in className, BookResponse, and not into a
        // generic IResponse.
        assertTrue(result instanceof BookResponse);
        assertEquals(3, resultCode);
        // AddorEditBookActivity casts these map values
        Map got = ((BookResponse) result).getListmap().get(0);
        assertEquals(Double.valueOf(25.0), (Double) got.get("price"));
        assertEquals(Integer.valueOf(3), (Integer) got.get("quantity"));
    }
}
