/*
 * Converts text to standard Base64 of its UTF-8 bytes and back; decode throws
 * IllegalArgumentException on input that is not valid Base64.
 */
package com.dordario.base.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 of a text's UTF-8 bytes, and back.
 */
public class Base64Utils {

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    public static String decode(String base64) {
        return new String(Base64.getDecoder().decode(base64), StandardCharsets.UTF_8);
    }
}
