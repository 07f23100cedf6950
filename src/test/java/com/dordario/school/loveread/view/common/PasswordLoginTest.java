/*
 * Logs in with phone and password through LoginActivity and checks the results: each role's home,
 * the server's wrong-password message, and the client-side rules that enable the login button. A
 * successful login is detected by the screen finishing. The started intent is then opened so its
 * views can be searched for the unit name.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import org.junit.Test;

/** Issue 3 job 2: log in with phone and password through LoginActivity, UserPresenter and LOGIN_URL. */
public class PasswordLoginTest extends AccountTest {

    @Test
    public void eachRoleLandsOnItsHomeTitledWithTheUnit() throws Exception {
        // Rows are phone, password and expected home class; all three accounts share the unit name
        // checked below.
        Object[][] users = {{"13800000000", "000000", AdminHomeActivity.class},
                {"13800000002", "222222", SchoolHomeActivity.class}, {"13800000003", "333333", TeacherHomeActivity.class}};
        for (Object[] user : users) {
            LoginActivity login = open(LoginActivity.class);
            type(login, R.id.username_edit, (String) user[0]);
            type(login, R.id.password_edit, (String) user[1]);
            click(login, R.id.login_text);
            waitUntil(login::isFinishing);
            Intent home = org.robolectric.Shadows.shadowOf(login).getNextStartedActivity();
            assertEquals(((Class<?>) user[2]).getName(), home.getComponent().getClassName());
            // The home is opened with the login's own intent so it gets the extras LoginActivity
            // passed.
            Activity screen = open(((Class<?>) user[2]).asSubclass(Activity.class), home);
            assertTrue(shows(screen.getWindow().getDecorView(), "阳光小学"));
        }
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username_edit, "13800000000");
        type(login, R.id.password_edit, "123456");
        click(login, R.id.login_text);
        // The toast text comes from the server, so it arrives after the request and must be
        // awaited.
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(login.isFinishing());
    }

    @Test
    public void loginNeedsElevenDigitsAndSixCharacters() {
        LoginActivity login = open(LoginActivity.class);
        TextView button = login.findViewById(R.id.login_text);
        // With both fields empty, the button starts out unclickable.
        assertFalse(button.isClickable());
        type(login, R.id.password_edit, "123456");
        // Ten digits keep the button disabled even with a valid password; eleven enable it.
        type(login, R.id.username_edit, "1380000000");
        assertFalse(button.isClickable());
        type(login, R.id.username_edit, "13800000000");
        assertTrue(button.isClickable());
        // A 5-character password disables the button again, and the done action then shows the
        // length toast.
        type(login, R.id.password_edit, "12345");
        assertFalse(button.isClickable());
        ((TextView) login.findViewById(R.id.password_edit)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("密码位数不少于6位!", toast());
    }
}
