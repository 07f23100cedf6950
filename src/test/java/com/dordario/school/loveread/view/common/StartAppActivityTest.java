/*
 * Checks the splash screen. On first run it shows an agreement dialog whose two links open
 * H5Activity pages. Cancelling closes the app without agreeing, while agreeing stores isAgree and
 * starts LoginActivity. Once the user has agreed and is logged in, the stored bos value picks
 * which home starts. splashAfterFade builds a new splash and advances the main looper two seconds
 * so its delayed work runs before the checks.
 */
package com.dordario.school.loveread.view.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.dordario.school.loveread.R;
import com.dordario.school.loveread.ui.PrefsHelper;
import com.dordario.school.loveread.view.admin.AdminHomeActivity;
import com.dordario.school.loveread.view.school.SchoolHomeActivity;
import com.dordario.school.loveread.view.teacher.TeacherHomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** Issue 3 job 1: the splash, the first-run agreement, and the start by stored role. */
public class StartAppActivityTest extends AccountTest {

    private static StartAppActivity splashAfterFade() {
        StartAppActivity splash = Robolectric.buildActivity(StartAppActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return splash;
    }

    @Test
    public void agreementOnFirstRunThenRouteByRole() {
        Context app = RuntimeEnvironment.getApplication();
        StartAppActivity splash = splashAfterFade();
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());
        TextView content = agreement.findViewById(R.id.tv_content);
        // links[0] is checked to open the service agreement page and links[1] the privacy policy
        // page.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        Intent page = shadowOf(splash).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("服务协议", page.getStringExtra("title"));
        links[1].onClick(content);
        assertEquals("隐私政策", shadowOf(splash).getNextStartedActivity().getStringExtra("title"));
        // Cancelling finishes the splash and leaves isAgree false, so the next splash shows the
        // dialog again.
        agreement.findViewById(R.id.tv_cancel).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(PrefsHelper.getBoolean(app, "isAgree"));

        splash = splashAfterFade();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        assertEquals(LoginActivity.class.getName(), next(splash));
        assertTrue(PrefsHelper.getBoolean(app, "isAgree"));

        // The dialog count is saved so the loop can show that a user who has agreed sees no
        // further dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        String[][] roles = {{"0", AdminHomeActivity.class.getName()}, {"2", SchoolHomeActivity.class.getName()},
                {"3", TeacherHomeActivity.class.getName()}};
        // With isLogin true, bos values 0, 2 and 3 route to the admin, school and teacher homes.
        PrefsHelper.putBoolean(app, "isLogin", true);
        for (String[] role : roles) {
            PrefsHelper.putString(app, "bos", role[0]);
            assertEquals(role[1], next(splashAfterFade()));
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
    }
}
