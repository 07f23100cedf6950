/*
 * Routes every public show variant to one private method that reuses a single static Toast, so
 * rapid messages overwrite each other instead of queueing. All variants use the short duration
 * except showLong.
 */
package com.dordario.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows messages in one shared Toast: a new message replaces the one on screen.
 */
public class ToastUtil {

    /**
     * Created on first use from the application context, so it holds no activity.
     */
    private static Toast toast;

    private static void show(Context context, String msg, int duration) {
        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            // Text and duration are updated in place; Toast calls like these need a thread with a
            // Looper, normally the main thread.
            toast.setText(msg);
            toast.setDuration(duration);
        }
        toast.show();
    }

    public static void show(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    /**
     * Hides the message on screen, if any.
     */
    public static void cancel() {
        if (toast != null) {
            toast.cancel();
        }
    }
}
