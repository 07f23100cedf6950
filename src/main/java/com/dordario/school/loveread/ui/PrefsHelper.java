/*
 * Reads and writes string and boolean values in one private SharedPreferences file named HX_WX.
 * The getters return an empty string or false when the key is absent or the context is null; the
 * setters do not check the context for null.
 */
package com.dordario.school.loveread.ui;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static String getStringOrEmpty(Context context, String parm) {
        if (context != null) {// 如果上下文存在
            SharedPreferences sp = context.getSharedPreferences("HX_WX",
                    Context.MODE_PRIVATE);
            return sp.getString(parm, "");
        } else {
            return "";
        }
    }

    /**
     * Gives the same result as getStringOrEmpty, including the empty string for missing keys.
     */
    public static String getString(Context context, String parm) {
        return getStringOrEmpty(context, parm);
    }

    public static void putString(Context context, String parm, String value) {
        SharedPreferences sp = context.getSharedPreferences("HX_WX",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor Spedit = sp.edit();
        Spedit.putString(parm, value);
        // commit writes synchronously and returns only after the write finishes, so values are
        // stored before callers such as the logout flow move on.
        Spedit.commit();
    }

    public static void putBoolean(Context context, String parm, boolean value) {
        SharedPreferences sp = context.getSharedPreferences("HX_WX",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor Spedit = sp.edit();
        Spedit.putBoolean(parm, value);
        Spedit.commit();
    }

    public static boolean getBoolean(Context context, String parm) {
        if (context != null) {// 如果上下文存在
            SharedPreferences sp = context.getSharedPreferences("HX_WX",
                    Context.MODE_PRIVATE);
            return sp.getBoolean(parm, false);
        } else {
            return false;
        }
    }

}
