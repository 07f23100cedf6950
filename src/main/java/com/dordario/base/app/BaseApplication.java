/*
 * Gives every activity the same status bar look as it is created, and mirrors activity creation
 * and destruction into ActivityStack, through one lifecycle callback registered in onCreate. The
 * colour and icon fields are read only when each activity is created. Set them before the screens
 * they should affect open, because screens already open keep their look.
 */
package com.dordario.base.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dordario.core.util.ActivityStack;

/**
 * Gives every screen the status bar colour set here and keeps ActivityStack up to date.
 */
public class BaseApplication extends Application {

    /**
     * Zero until set, which makes the bar fully transparent.
     */
    private int statusBarColor;
    private boolean statusBarDark;

    public void setStatusBarColor(int color) {
        statusBarColor = color;
    }

    /**
     * true: dark status bar icons (for a light bar colour); false: light icons.
     */
    public void setStatusBarDark(boolean dark) {
        statusBarDark = dark;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                ActivityStack.getInstance().add(activity);
                Window window = activity.getWindow();
                // Without this flag the window does not paint the bar background, and
                // setStatusBarColor has no visible effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(statusBarColor);
                if (statusBarDark) {
                    // This sets only this flag on the decor view. When statusBarDark is false
                    // nothing is set, so the window keeps what its theme gives.
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Pairs with the add in onActivityCreated, so the stack holds only activities that
                // are still alive.
                ActivityStack.getInstance().remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
