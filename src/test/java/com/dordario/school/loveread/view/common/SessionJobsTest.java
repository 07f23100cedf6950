/*
 * Checks that logging out from each role clears the local and server session and returns to
 * LoginActivity, and that a session replaced by another login is detected. Each role's logout
 * button sits on a different screen with a different id, so each row pairs the two. loginAs runs
 * before each screen is opened.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInClient;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.MySettingActivity;

import org.junit.Test;

/** Issue 4 jobs 6 and 7: logging out from each role, and a session taken over by a login elsewhere. */
public class SessionJobsTest extends AccountTest {

    @Test
    public void logoutFromEachRoleEndsTheSessionAndOpensLogin() throws Exception {
        // The admin logs out with send_button on its home, the school leader with exit_button, and
        // the teacher with exit_text on MySettingActivity.
        Object[][] roles = {{"13800000000", AdminHomeActivity.class, R.id.send_button},
                {"13800000002", SchoolHomeActivity.class, R.id.exit_button}, {"13800000003", MySettingActivity.class, R.id.exit_text}};
        for (Object[] role : roles) {
            loginAs((String) role[0]);
            Activity screen = open(((Class<?>) role[1]).asSubclass(Activity.class));
            click(screen, (Integer) role[2]);
            waitUntil(screen::isFinishing);
            assertEquals(LoginActivity.class.getName(), next(screen));
            // The isLogin flag, the stored session and the server's session for that user must all
            // be cleared.
            assertFalse(PrefsHelper.getBoolean(screen, "isLogin"));
            assertEquals("", PrefsHelper.getString(screen, "session"));
            assertNull(server.store().userByPhone((String) role[0]).session);
        }
    }

    @Test
    public void sessionTakenOverElsewhereSendsBackToLogin() throws Exception {
        loginAs("13800000000");
        // A second login for the same phone through StandInClient replaces the session the app
        // holds.
        new StandInClient().login("13800000000", "000000");
        AdminHomeActivity home = open(AdminHomeActivity.class);   // its version check carries the old session
        // The server rejects the old session, and the app answers with this toast, clears isLogin
        // and starts LoginActivity.
        waitUntil(() -> "账号在另外一个设备上登录了，请重新登录".equals(toast()));
        assertFalse(PrefsHelper.getBoolean(home, "isLogin"));
        assertEquals(LoginActivity.class.getName(), next(home));
    }
}
