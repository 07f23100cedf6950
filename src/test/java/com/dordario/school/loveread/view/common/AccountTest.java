package com.dordario.school.loveread.view.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dordario.school.loveread.StandInTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the sign-in and account tests share: typing, clicking, the next screen, what a screen shows. */
abstract class AccountTest extends StandInTest {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** starts the screen; it is destroyed after the test (the SMS stand-in keeps handlers in a static list) */
    <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    <T extends Activity> T open(Class<T> type) {
        return open(type, null);
    }

    /** starts the screen the activity started last, as the system would */
    Activity openNext(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** destroys the screens opened so far (also after each test) */
    @After
    public void destroyScreens() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** clicks and lets the main looper run (ButterKnife's click debouncing is released there) */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** the class name of the next screen the activity started, or null */
    static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** whether a visible TextView under root shows exactly this text */
    static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
