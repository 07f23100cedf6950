/*
 * Covers LoginActivity's SMS-code login and its WeChat and QQ buttons. codeLogin switches the
 * screen to code mode, requests a code, types either that code or one known to differ, and clicks
 * login. Each pass reads the outcome from the toast, from whether the screen finishes, from the
 * next started screen and from the stored user id. destroyScreens between passes clears the
 * earlier screens.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import org.junit.Test;
import org.robolectric.Shadows;

import cn.smssdk.SMSSDK;

/** Issue 4 jobs 1 and 2: LoginActivity's SMS code mode and its third-party buttons. */
public class LoginActivityJobsTest extends AccountTest {

    private LoginActivity codeLogin(String phone, boolean rightCode) {
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.code_login_text);
        type(login, R.id.username_edit, phone);
        click(login, R.id.code_text);
        String code = SMSSDK.getLastCode(phone);
        // The wrong code is made to differ from the real one: it is 1234, unless the real code is
        // 1234, in which case it is 4321.
        type(login, R.id.code_edit, rightCode ? code : code.equals("1234") ? "4321" : "1234");
        click(login, R.id.login_text);
        return login;
    }

    @Test
    public void smsCodeLogsThePhonesUserIn() throws Exception {
        // The wrong-code check answers at once, so the screen is checked right away and must still
        // be open.
        assertFalse(codeLogin("13800000004", false).isFinishing());
        assertEquals("请输入正确的验证码!", toast());
        destroyScreens();

        // The code is right but the phone has no account, so the refusal comes from the server and
        // is awaited.
        codeLogin("13900000009", true);
        waitUntil(() -> "该手机号尚未注册".equals(toast()));
        destroyScreens();

        LoginActivity login = codeLogin("13800000004", true);
        waitUntil(login::isFinishing);
        assertEquals(TeacherHomeActivity.class.getName(), next(login));
        // The stored id 302 shows that the code logged in that phone's own user.
        assertEquals("302", PrefsHelper.getString(login, "id"));
    }

    @Test
    public void thirdPartyIdBoundLogsInUnboundGoesToBindPhone() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        // The WeChat id is already bound, so login goes straight to teacher 301's home.
        click(login, R.id.wechat_login_img);
        waitUntil(login::isFinishing);
        assertEquals(TeacherHomeActivity.class.getName(), next(login));
        assertEquals("301", PrefsHelper.getString(login, "id"));

        login = open(LoginActivity.class);
        click(login, R.id.qq_login_img);
        waitUntil(login::isFinishing);
        // The QQ id is unbound, so login finishes into BindPhoneActivity with the id and type that
        // AccountScreensTest later binds.
        Intent bind = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), bind.getComponent().getClassName());
        assertEquals("uid_QQ", bind.getStringExtra("other_id"));
        assertEquals("2", bind.getStringExtra("other_type"));
    }
}
