package com.dordario.common.preview;

import android.content.Context;
import android.content.Intent;

/**
 * Shows pictures full screen, one page each, starting at the given one.
 */
public class PhotoPreview {

    public static void open(Context context, String[] paths, int index) {
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        intent.putExtra("paths", paths);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }
}
