package com.dordario.common.utils;

/**
 * File name of a path.
 */
public class FileNameUtil {

    /**
     * The part after the last '/', e.g. "/sdcard/DCIM/a.jpg" gives "a.jpg".
     */
    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
