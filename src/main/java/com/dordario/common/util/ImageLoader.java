package com.dordario.common.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads pictures into ImageViews with Glide.
 */
public class ImageLoader {

    /**
     * path is a URL or a local file path.
     */
    public static void load(Context context, ImageView view, String path) {
        Glide.with(context).load(path).into(view);
    }

    public static void load(Context context, ImageView view, int resId) {
        Glide.with(context).load(resId).into(view);
    }
}
