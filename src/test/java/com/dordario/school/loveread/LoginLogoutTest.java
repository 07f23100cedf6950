/*
 * Tests of login and logout over HTTP using StandInClient, with the app's request and response
 * envelope classes. Each test begins with server.reset(), so seed users and sessions start out the
 * same. A refusal still comes back with sysCode "0", and the reason sits inside the decoded
 * IResponse. A sysCode of "2" means the session sent in the token is no longer valid.
 */
package com.dordario.school.loveread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.dordario.read.entites.BaseResponse;
import com.dordario.read.entites.IResponse;
import com.dordario.read.entites.request.LibrarierRequest;
import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.server.StandInServer;

import org.junit.Before;
import org.junit.Test;

/** LOGIN_URL and LOGOUT_URL against the stand-in over HTTP, with the app's envelope classes. */
public class LoginLogoutTest {
    /**
     * This is the single StandInServer that StandInClient.server() starts for the class loader. It
     * is shared with other test classes and reset before each test.
     */
    private final StandInServer server = StandInClient.server();
    /**
     * Its token fields are empty until login fills them, and post sends them with every request.
     */
    private final StandInClient app = new StandInClient();

    @Before
    public void seed() {
        server.reset();
    }

    @Test
    public void rightPasswordGivesSessionAndRole() throws Exception {
        LibrarierResponse r = app.login("13800000002", "222222");
        assertEquals("2", r.getBos());
        assertEquals("201", r.getId());
        assertEquals("1", r.getUnit_id());
        // The session_id returned by login is the one the server stored for that user.
        assertEquals(server.store().userByPhone("13800000002").session, r.getSession_id());
        // A second login for the same user gets a different session id.
        assertNotEquals(r.getSession_id(), new StandInClient().login("13800000002", "222222").getSession_id());
    }

    @Test
    public void wrongPasswordGivesTheMessage() throws Exception {
        LibrarierRequest request = new LibrarierRequest();
        request.setPhone("13800000000");
        request.setPassword("123456");
        BaseResponse answer = app.post(ApiUrls.LOGIN_URL, request);
        // A wrong password is not an envelope-level error. sysCode is "0", and the refusal is
        // carried in the param.
        assertEquals("0", answer.getSysCode());
        IResponse r = StandInClient.open(answer);
        assertEquals("201", r.getServerCode());
        assertEquals("手机号或密码错误", r.getMessage());
    }

    @Test
    public void staleSessionGivesSysCode2() throws Exception {
        // A second client logging in as the same user makes the first client's session out of
        // date, so the first client's logout gets sysCode "2".
        app.login("13800000003", "333333");
        new StandInClient().login("13800000003", "333333");
        assertEquals("2", app.post(ApiUrls.LOGOUT_URL, new LibrarierRequest()).getSysCode());
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        LibrarierRequest request = new LibrarierRequest();
        request.setUser_id(app.login("13800000000", "000000").getId());
        BaseResponse answer = app.post(ApiUrls.LOGOUT_URL, request);
        assertEquals("0", answer.getSysCode());
        assertEquals("200", StandInClient.open(answer).getServerCode());
        // After logout the same token no longer has a session, so a repeated logout returns
        // sysCode "2".
        assertEquals("2", app.post(ApiUrls.LOGOUT_URL, request).getSysCode());
    }
}
