package com.dordario.school.loveread.push;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.dordario.school.loveread.ui.PrefsHelper;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Job: at start the push client id reaches DemoIntentService and is stored; a message pushed to it is read. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void clientIdIsStoredAndPushedMessageIsRead() {
        Context app = RuntimeEnvironment.getApplication(); // MyApplication.onCreate registered the push services
        shadowOf(Looper.getMainLooper()).idle();
        String clientId = PrefsHelper.getString2(app, "clientid");
        assertFalse(clientId.isEmpty());

        PushManager.getInstance().sendTransmission(clientId, "{\"type\":\"notice\",\"title\":\"t\"}".getBytes());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("DemoIntentService").stream()
                .anyMatch(item -> item.msg.equals("androidpnMessage.getType()=notice")));
    }
}
