/*
 * Encrypts text to Base64 and decrypts it back with Triple DES. Both directions derive the key
 * from the same string, so only the same key string round-trips.
 */
package com.dordario.base.utils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES (DESede/ECB/PKCS5Padding) on the key's first 24 bytes; the cipher text is Base64.
 */
public class CipherUtils {

    public static String encrypt(String plain, String key) {
        byte[] data = doFinal(Cipher.ENCRYPT_MODE, key, plain.getBytes(StandardCharsets.UTF_8));
        return Base64.getEncoder().encodeToString(data);
    }

    public static String decrypt(String cipherText, String key) {
        byte[] data = doFinal(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(cipherText));
        return new String(data, StandardCharsets.UTF_8);
    }

    private static byte[] doFinal(int mode, String key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
            // The key is fitted to exactly 24 bytes: a 10-byte UTF-8 key gets 14 zero bytes
            // appended, and a 30-byte key loses its last 6.
            byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
            cipher.init(mode, new SecretKeySpec(keyBytes, "DESede"));
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            // Checked failures, such as a padding error when decrypting with a different key,
            // become unchecked here.
            throw new IllegalStateException(e);
        }
    }
}
