/*
 * Thin wrappers over android.util.Log. The three-argument d puts the url first, so d(tag, "ok",
 * "/login") logs "/login ok".
 */
package com.dordario.base.utils;

import android.util.Log;

public class LogUtils {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, String url) {
        Log.d(tag, url + " " + msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
