/*
 * Robolectric tests of the teacher's home screen against an in-process server: the head text, the
 * entries it opens, the offer to fill in the profile when the teacher has no school, and the
 * unread badge. Each test logs in a seeded teacher, may first change the store, then builds the
 * home through an `ActivityController`. The badge test changes read flags in the store between
 * resumes, so it relies on the home checking unread messages again on resume and on the shared
 * `MyApplication.hasUnreadNews` flag following the badge.
 */
package com.dordario.school.loveread.view.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import com.dordario.school.loveread.MyApplication;
import com.dordario.school.loveread.R;
import com.dordario.school.loveread.StandInTest;
import com.dordario.school.loveread.server.TeacherRoutes;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Teacher home (issue 7 jobs 1 and 2) against the backend stand-in. */
public class TeacherHomeTest extends StandInTest {

    @Test
    public void homeShowsUnitAndOpensEachEntry() throws Exception {
        loginAs("13800000003");
        TeacherHomeActivity home = Robolectric.buildActivity(TeacherHomeActivity.class).setup().get();
        assertEquals("阳光小学", ((TextView) home.findViewById(R.id.head_text)).getText().toString());
        // Each id at an index opens the screen at the same index of `screens`, the last one being
        // the message icon at the head's right.
        int[] ids = {R.id.notice_text, R.id.work_text, R.id.my_data_text, R.id.setting_text, R.id.head_right_img};
        Class<?>[] screens = {TeacherNoticeActivity.class, WorkListActivity.class, MyDetailsActivity.class,
                MySettingActivity.class, PushMessageActivity.class};
        for (int i = 0; i < ids.length; i++) {
            // Idling before each tap lets the previous tap's debounce end, so every one of the
            // five taps is counted.
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(ids[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void teacherWithoutSchoolIsOfferedTheProfile() throws Exception {
        server.store().userById("302").unitId = null;
        loginAs("13800000004");
        TeacherHomeActivity home = Robolectric.buildActivity(TeacherHomeActivity.class).setup().get();
        // With no unit stored, the head falls back to its fixed title and a dialog offers the
        // profile.
        assertEquals("教学管理", ((TextView) home.findViewById(R.id.head_text)).getText().toString());
        // `android.R.id.button1` is the dialog's positive button, which starts the profile screen.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertEquals(MyDetailsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void badgeFollowsUnreadMessages() throws Exception {
        loginAs("13800000003");
        // Marks one seeded unread message read; others stay unread, so the badge still has to
        // appear.
        TeacherRoutes.state(server.store()).inbox.get(1).read = true; // the teacher area's own unread seed message
        ActivityController<TeacherHomeActivity> controller = Robolectric.buildActivity(TeacherHomeActivity.class).setup();
        TeacherHomeActivity home = controller.get();
        // The badge view is created only once unread messages are found, so it stays null until
        // then.
        waitUntil(() -> home.unreadBadge != null);
        assertEquals(View.VISIBLE, home.unreadBadge.getVisibility());
        assertTrue(MyApplication.hasUnreadNews);

        for (TeacherRoutes.Inbox in : TeacherRoutes.state(server.store()).inbox) {
            in.read = true;
        }
        // Pause and resume make the home check again; with every message read the badge hides and
        // the shared flag clears.
        controller.pause().resume();
        waitUntil(() -> home.unreadBadge.getVisibility() == View.GONE);
        assertFalse(MyApplication.hasUnreadNews);
    }
}
