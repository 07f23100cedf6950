package com.dordario.school.loveread;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dordario.read.entites.response.LibrarierResponse;
import com.dordario.school.loveread.net.TokenVerifyApi;
import com.dordario.school.loveread.server.StandInServer;
import com.dordario.school.loveread.ui.PrefsHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * Base of the Robolectric tests that reach the backend: the app calls the stand-in (fresh seed data and
 * a fresh request queue for each test); loginAs logs a seed user in, waitUntil waits for the answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StandInTest {
    protected static StandInServer server;

    @Before
    public void resetStandIn() {
        server = StandInClient.server();
        server.reset();
        if (TokenVerifyApi.instance != null && TokenVerifyApi.instance.requestQueue != null) {
            TokenVerifyApi.instance.requestQueue.stop();
        }
        TokenVerifyApi.instance = null;
    }

    /** runs what the test left posted, e.g. ButterKnife's re-enable of its (static) click gate after a last click */
    @After
    public void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** logs a seed user in through LOGIN_URL and keeps the answer in the prefs as LoginActivity does */
    protected LibrarierResponse loginAs(String phone) throws Exception {
        LibrarierResponse r = new StandInClient().login(phone, server.store().userByPhone(phone).password);
        Context context = RuntimeEnvironment.getApplication();
        PrefsHelper.putString(context, "phone", r.getTel());
        PrefsHelper.putString(context, "password", r.getPwd());
        PrefsHelper.putString(context, "id", r.getId());
        PrefsHelper.putString(context, "session", r.getSession_id());
        PrefsHelper.putString(context, "bos", r.getBos());
        PrefsHelper.putBoolean(context, "isLogin", true);
        PrefsHelper.putString(context, "unit_id", r.getUnit_id());
        PrefsHelper.putString(context, "unit_name", r.getUnit_name());
        return r;
    }

    /** runs the main looper (where Volley delivers answers) until the condition holds; fails after 10 s */
    protected static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the stand-in's answer");
            }
            Thread.sleep(10);
        }
    }
}
