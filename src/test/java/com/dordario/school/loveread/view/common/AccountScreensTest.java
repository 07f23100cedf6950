/*
 * Drives the bind-phone, register and forgot-password screens end to end through AccountTest's
 * helpers. Each test fills fields, clicks, then waits for the screen to finish or a toast to
 * appear. It then checks the next screen, or logs in again through StandInClient to confirm the
 * change reached the server. smsCode must run before submit, because the code it types is whatever
 * SMSSDK.getLastCode reports after the request click. destroyScreens runs after each test, and the
 * register test also calls it mid-way so its second pass starts on fresh screens.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInClient;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import org.junit.Test;

import cn.smssdk.SMSSDK;

/** Issue 4 jobs 3 to 5: bind a phone, register a teacher, reset a forgotten password. */
public class AccountScreensTest extends AccountTest {

    /** types the phone, asks for the SMS code and types the code received */
    private static void smsCode(android.app.Activity screen, int phoneId, int getCodeId, int codeId, String phone) {
        type(screen, phoneId, phone);
        click(screen, getCodeId);
        // The code is read only after the request click, so it belongs to the request just made
        // for this phone.
        type(screen, codeId, SMSSDK.getLastCode(phone));
    }

    @Test
    public void bindPhoneLogsTheAccountInAndNextThirdPartyLoginGoesIn() throws Exception {
        // The extras carry a third-party id and type, the same pair that LoginActivityJobsTest
        // sees LoginActivity pass on when the QQ id is unbound.
        Intent intent = new Intent().putExtra("other_id", "uid_QQ").putExtra("other_type", "2");
        BindPhoneActivity bind = open(BindPhoneActivity.class, intent);
        smsCode(bind, R.id.username_edit, R.id.code_text, R.id.code_edit, "13800000004");
        click(bind, R.id.tv_submit);
        // Finishing is the success signal; the home it started is then opened and searched for the
        // school name.
        waitUntil(bind::isFinishing);
        assertTrue(shows(openNext(bind).getWindow().getDecorView(), "阳光小学"));   // 赵老师's teacher home

        // Pressing QQ login again now leads to the teacher home instead of BindPhoneActivity,
        // which shows the binding was stored.
        LoginActivity login = open(LoginActivity.class);
        click(login, R.id.qq_login_img);
        waitUntil(login::isFinishing);
        assertEquals(TeacherHomeActivity.class.getName(), next(login));
    }

    @Test
    public void registerLogsTheNewTeacherInAndClosesLogin() throws Exception {
        RegisterActivity register = open(RegisterActivity.class);
        smsCode(register, R.id.username_edit, R.id.code_text, R.id.code_edit, "13800000003");
        type(register, R.id.password_edit, "12345");
        ((TextView) register.findViewById(R.id.password_edit)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals("密码位数不少于6位!", toast());
        type(register, R.id.password_edit, "123456");
        click(register, R.id.register_text);
        // This phone got a valid code but is already registered, so the refusal comes back from
        // the server later; hence waitUntil rather than an immediate assert.
        waitUntil(() -> "该手机号已注册".equals(toast()));
        // A code sent to one phone does not match any other phone, so changing the number here
        // makes the code wrong.
        type(register, R.id.username_edit, "13900000008");  // a phone the code was not sent to
        click(register, R.id.register_text);
        // The wrong-code check is answered at once, so no wait is needed, and the screen must stay
        // open.
        assertEquals("请输入正确的验证码!", toast());
        assertFalse(register.isFinishing());
        destroyScreens();

        // A LoginActivity is opened under the register screen so the test can show that a
        // successful register closes it.
        LoginActivity login = open(LoginActivity.class);
        PrefsHelper.putString(login, "unit_id", "1"); // kept by a school leader's logout
        PrefsHelper.putString(login, "unit_name", "阳光小学");
        register = open(RegisterActivity.class);
        smsCode(register, R.id.username_edit, R.id.code_text, R.id.code_edit, "13900000008");
        type(register, R.id.password_edit, "123456");
        click(register, R.id.register_text);
        waitUntil(register::isFinishing);
        assertTrue(shows(((TeacherHomeActivity) openNext(register)).getWindow().getDecorView(), "教学管理")); // no school
        assertTrue(login.isFinishing());
        // Logging in with the new credentials confirms the account exists on the server; a failed
        // login would raise AssertionError, as forgottenPasswordIsReplaced shows.
        new StandInClient().login("13900000008", "123456");
    }

    @Test
    public void forgottenPasswordIsReplaced() throws Exception {
        ForgetPasswordActivity forget = open(ForgetPasswordActivity.class);
        smsCode(forget, R.id.et_phone, R.id.get_code, R.id.edit_code, "13900000009");
        type(forget, R.id.password_edit, "654321");
        type(forget, R.id.password1_edit, "654321");
        click(forget, R.id.update_phone);
        // The code went to a phone with no account, so the server refuses the reset.
        waitUntil(() -> "该手机号尚未注册".equals(toast()));
        type(forget, R.id.et_phone, "13800000003");          // a phone the code was not sent to
        click(forget, R.id.update_phone);
        assertEquals("请输入正确的验证码!", toast());
        // A new code is requested for the registered phone before submitting again; both password
        // fields still hold 654321.
        smsCode(forget, R.id.et_phone, R.id.get_code, R.id.edit_code, "13800000003");
        click(forget, R.id.update_phone);
        waitUntil(forget::isFinishing);
        // The success toast is read only after the screen has finished.
        assertEquals("密码修改成功", toast());
        // The new password now works, and the old one, 333333, is rejected with an AssertionError
        // from StandInClient.login.
        new StandInClient().login("13800000003", "654321");
        assertThrows(AssertionError.class, () -> new StandInClient().login("13800000003", "333333"));
    }
}
