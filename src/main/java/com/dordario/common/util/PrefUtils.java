package com.dordario.common.util;

import android.content.Context;

import com.dordario.school.loveread.ui.PrefsHelper;

/**
 * Reads the app's stored values (PrefsHelper's store).
 */
public class PrefUtils {

    public static String getString(Context context, String key) {
        return PrefsHelper.getString(context, key);
    }
}
