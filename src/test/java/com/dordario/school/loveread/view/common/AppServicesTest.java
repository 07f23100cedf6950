/*
 * Checks app-wide services against the server state returned by
 * CommonRoutes.state(server.store()). It covers the update prompt on each role's home and in
 * settings, push client-id registration and delivery of a notice, settings links opening
 * H5Activity, and typing into a school picker started without extras. Tests change that state
 * directly (versionCode) or through StandInClient, then wait for the app's reaction in dialogs,
 * toasts, prefs or logs. ShadowDialog keeps dialogs that were already shown, so dialog checks
 * compare against a count taken before the action.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.dordario.read.entites.request.InfoRequest;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInClient;
import com.dordario.school.loveread.net.ApiUrls;
import com.dordario.school.loveread.server.CommonRoutes;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.MySettingActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Issue 4 jobs 8 to 10: version check, push registration and delivery, web pages; the school picker's search box. */
public class AppServicesTest extends AccountTest {

    /**
     * Counts every AlertDialog shown so far whose message is the update notes text; the result
     * only grows, so callers compare it with an earlier count.
     */
    private static long updatePrompts() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog
                && "修复了一些问题".equals(String.valueOf(shadowOf((AlertDialog) d).getMessage()))).count();
    }

    @Test
    public void newerVersionShowsTheNotesOnEachHomeAndInSettings() throws Exception {
        // With 6 each check shows the notes, and with 5 it shows the up-to-date toast, as the two
        // halves of the test assert.
        CommonRoutes.state(server.store()).versionCode = 6;
        Object[][] homes = {{"13800000000", AdminHomeActivity.class}, {"13800000002", SchoolHomeActivity.class},
                {"13800000003", TeacherHomeActivity.class}};
        for (Object[] home : homes) {
            loginAs((String) home[0]);
            // The count is taken per home, so each home must add a prompt of its own.
            long before = updatePrompts();
            open(((Class<?>) home[1]).asSubclass(Activity.class));
            waitUntil(() -> updatePrompts() > before);
        }
        // Settings opens with the last login from the loop, the teacher, still in place.
        MySettingActivity settings = open(MySettingActivity.class);
        long before = updatePrompts();
        click(settings, R.id.version_bt);
        waitUntil(() -> updatePrompts() > before);

        CommonRoutes.state(server.store()).versionCode = 5;
        click(settings, R.id.version_bt);
        waitUntil(() -> "已是最新版".equals(toast()));
        // Exactly one more prompt than before: the click at version 6 added one, and the click at
        // version 5 added none.
        assertEquals(before + 1, updatePrompts());
    }

    @Test
    public void teacherLoginRegistersPushIdAndPushedMessageArrives() throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username_edit, "13800000003");
        type(login, R.id.password_edit, "333333");
        click(login, R.id.login_text);
        // The client id is read right after the click; the wait then needs the server to hold that
        // same id under user 301.
        String clientId = PrefsHelper.getString(login, "clientid");
        waitUntil(() -> clientId.equals(CommonRoutes.state(server.store()).clientIds.get("301")));

        InfoRequest notice = new InfoRequest(); // the school leader sends the teacher a notice
        notice.setContent("开会");
        // Sending to user 301 targets the teacher whose client id was just registered.
        notice.setSendUser("301");
        StandInClient leader = new StandInClient();
        leader.login("13800000002", "222222");
        leader.post(ApiUrls.PB_NOTIFY_URL, notice);
        // Delivery is detected through the log line the push service writes for a notice message.
        waitUntil(() -> ShadowLog.getLogsForTag("DemoIntentService").stream()
                .anyMatch(item -> item.msg.equals("androidpnMessage.getType()=notice")));
    }

    @Test
    public void webPagesOpenWithTheirTitleAndAddress() throws Exception {
        loginAs("13800000003");
        // The admin and teacher MySettingActivity classes are both opened under the teacher login;
        // only their links are used.
        Activity admin = open(com.dordario.school.loveread.view.admin.MySettingActivity.class);
        Activity teacher = open(MySettingActivity.class);
        Object[][] links = {{admin, R.id.rl_service_agreement, "服务协议"}, {admin, R.id.rl_privacy_policy, "隐私政策"},
                {teacher, R.id.rl_service_agreement, "服务协议"}, {teacher, R.id.rl_privacy_policy, "隐私政策"},
                {teacher, R.id.huixiang, "关于我们"}};
        for (Object[] link : links) {
            // Each row holds a screen, a view id and the expected title. The intent started by the
            // click is opened as the system would open it.
            click((Activity) link[0], (Integer) link[1]);
            Intent intent = shadowOf((Activity) link[0]).getNextStartedActivity();
            H5Activity page = open(H5Activity.class, intent);
            assertEquals(link[2], ((TextView) page.findViewById(R.id.head_text)).getText().toString());
            // The page must load exactly the url extra it was given.
            assertEquals(intent.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webView)).getLastLoadedUrl());
        }
    }

    @Test
    public void schoolPickerStartedWithoutModeTakesTyping() {
        // Opened with no extras; typing must not fail, and the default title is shown.
        LineEditLayoutActivity picker = open(LineEditLayoutActivity.class);
        type(picker, R.id.editview, "小学");
        assertEquals("学校名称", ((TextView) picker.findViewById(R.id.head_text)).getText().toString());
    }
}
