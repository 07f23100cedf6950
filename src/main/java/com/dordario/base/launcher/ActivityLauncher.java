package com.dordario.base.launcher;

import android.app.Activity;
import android.content.Context;

import com.dordario.school.loveread.view.common.H5Activity;

/**
 * Opens screens of the app.
 */
public class ActivityLauncher {

    /**
     * Shows the web page at url under the given title; context must be an Activity.
     */
    public static void launch(Context context, String title, String url) {
        H5Activity.start((Activity) context, title, url);
    }
}
