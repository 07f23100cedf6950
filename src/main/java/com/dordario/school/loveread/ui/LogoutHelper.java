/*
 * Logs the user out by overwriting the stored login and unit values with empty strings and
 * clearing the login flag. It then opens the login screen in a fresh task and finishes the calling
 * Activity.
 */
package com.dordario.school.loveread.ui;

import android.app.Activity;
import android.content.Intent;

import com.dordario.school.loveread.view.common.LoginActivity;

public class LogoutHelper {

    public static void logout(Activity activity) {
        PrefsHelper.putString(activity, "phone", "");
        PrefsHelper.putString(activity, "password", "");
        PrefsHelper.putString(activity, "id", "");
        PrefsHelper.putString(activity, "session", "");
        PrefsHelper.putString(activity, "bos", "");
        PrefsHelper.putBoolean(activity, "isLogin", false);
        PrefsHelper.putString(activity,"compid", "");
        PrefsHelper.putString(activity,"unit_id", "");
        PrefsHelper.putString(activity,"unit_name", "");

        // NEW_TASK with CLEAR_TASK removes the existing back stack, so back cannot return to
        // signed-in screens.
        Intent intent = new Intent(activity, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

}
