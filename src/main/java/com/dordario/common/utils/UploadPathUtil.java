package com.dordario.common.utils;

/**
 * Path sent with a picture of a message.
 */
public class UploadPathUtil {

    /**
     * The app has no separate upload request: a picture goes out as the path it has on this
     * device.
     */
    public static String getUploadPath(String localPath) {
        return localPath;
    }
}
