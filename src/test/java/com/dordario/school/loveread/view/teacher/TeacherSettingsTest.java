/*
 * Drives the teacher's settings, password-change and phone-change screens through Robolectric
 * against the backend held by StandInTest, tapping views and checking toasts, started intents,
 * saved preferences and server records. Each test logs in first, builds its activity, then taps
 * with click, which idles the main looper before and after the tap so posted results and toasts
 * settle. Outcomes that arrive later are polled with waitUntil. SMS codes are not typed by a
 * person but read back with SMSSDK.getLastCode after get_code is tapped.
 */
package com.dordario.school.loveread.view.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInClient;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.common.H5Activity;
import com.dordario.school.loveread.view.common.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import cn.smssdk.SMSSDK;

/** Teacher settings, password and phone (issue 7 jobs 7 to 9) against the backend stand-in. */
public class TeacherSettingsTest extends StandInTest {

    @Before
    public void teacher() throws Exception {
        // Runs before every test so each screen opens as the same signed-in teacher.
        loginAs("13800000003");
    }

    @Test
    public void settingsShowPhoneVersionPagesAndLogOut() throws Exception {
        MySettingActivity settings = Robolectric.buildActivity(MySettingActivity.class).setup().get();
        // The phone is masked, keeping the first three and last four digits: 13800000003 shows as
        // 138****0003.
        assertEquals("138****0003", settings.phone.getText().toString());
        assertEquals("当前版本：V1.0.5", settings.version.getText().toString());
        // ids, titles and urls are parallel arrays: index i pairs a row with the H5Activity title
        // and url it must open.
        int[] ids = {R.id.huixiang, R.id.rl_service_agreement, R.id.rl_privacy_policy};
        String[] titles = {"关于我们", "服务协议", "隐私政策"};
        String[] urls = {ApiUrls.ABOUT_URL, "http://www.school-reading.example/app/3/3.html",
                "http://www.school-reading.example/app/3/readys.html"};
        for (int i = 0; i < ids.length; i++) {
            Intent page = click(settings, ids[i]).getNextStartedActivity();
            assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
            assertEquals(titles[i], page.getStringExtra("title"));
            assertEquals(urls[i], page.getStringExtra("url"));
        }

        click(settings, R.id.version_bt);
        // The version check answers through the main looper, so the toast is polled rather than
        // read at once.
        waitUntil(() -> "已是最新版".equals(ShadowToast.getTextOfLatestToast()));
        click(settings, R.id.exit_text);
        waitUntil(() -> shadowOf(settings).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // Logging out must also clear the server-side session of user 301, the account this phone
        // belongs to.
        assertNull(server.store().userById("301").session);
    }

    @Test
    public void passwordChangesAfterSmsCodeAndChecks() throws Exception {
        MySettingPasswordActivity screen = Robolectric.buildActivity(MySettingPasswordActivity.class).setup().get();
        assertEquals("138****0003", screen.phone_text.getText().toString());
        click(screen, R.id.get_code);
        // The code the get_code tap just issued for the current phone, as the user would read it
        // from the SMS.
        String code = SMSSDK.getLastCode("13800000003");
        // Each row holds code, password, confirmation and expected toast, and breaks one check.
        // The success row comes last because it finishes the screen.
        String[][] tries = {{"12", "abcdef", "abcdef", "请输入正确验证码"}, {code, "abc", "abc", "密码不能少于6位"},
                {code, "abcdef", "abcdeg", "两次密码不一致"}, {code, "abcdef", "abcdef", "密码修改成功"}};
        for (String[] t : tries) {
            screen.edit_code.setText(t[0]);
            screen.password_edit.setText(t[1]);
            screen.password1_edit.setText(t[2]);
            click(screen, R.id.update_phone);
            waitUntil(() -> t[3].equals(ShadowToast.getTextOfLatestToast()));
        }
        assertTrue(screen.isFinishing());
        assertEquals("abcdef", PrefsHelper.getString(screen, "password"));
        MyDetailsActivity later = Robolectric.buildActivity(MyDetailsActivity.class).setup().get();
        // Opening the details screen after the change still loads the profile, shown by the name
        // field filling in.
        waitUntil(() -> later.name_e.length() > 0);
        // The backend now accepts the new password for this phone.
        assertEquals("3", new StandInClient().login("13800000003", "abcdef").getBos());
    }

    @Test
    public void phoneChangesAfterSmsCodeToTheNewPhone() throws Exception {
        MySettingPhoneActivity screen = Robolectric.buildActivity(MySettingPhoneActivity.class).setup().get();
        assertEquals("138****0003", screen.now_phone.getText().toString());
        screen.username_edit.setText("13900000009");
        click(screen, R.id.get_code);
        ((EditText) screen.findViewById(R.id.edit_code)).setText(SMSSDK.getLastCode("13900000009"));
        click(screen, R.id.update_phone);
        waitUntil(screen::isFinishing);
        assertEquals("手机号更换成功", ShadowToast.getTextOfLatestToast());
        assertEquals("13900000009", PrefsHelper.getString(screen, "phone"));
        // The same account, id 301, now signs in with the new phone and the unchanged password.
        assertEquals("301", new StandInClient().login("13900000009", "333333").getId());
    }

    /** taps a view once earlier taps have settled; returns the activity's shadow */
    private static org.robolectric.shadows.ShadowActivity click(Activity activity, int id) {
        // Runs work posted by earlier taps first, so this tap sees their results.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
        // Delivers what this tap posted, such as started activities and toasts, before the caller
        // checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity);
    }
}
