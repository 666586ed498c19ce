/*
 * Computes SHA-1 digests of raw bytes or of a string's UTF-8 encoding, and renders byte arrays as
 * uppercase hexadecimal text, two characters per byte.
 */
package com.avast.android.utils.common;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    public static byte[] computeSha1(byte[] buffer) throws NoSuchAlgorithmException {
        MessageDigest shaDigest = MessageDigest.getInstance("SHA-1");
        return shaDigest.digest(buffer);
    }

    public static byte[] computeSha1(String text) throws NoSuchAlgorithmException {
        return computeSha1(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static String bytesToHex(byte[] data) {
        final char[] hexArray = "0123456789ABCDEF".toCharArray();

        char[] hexChars = new char[data.length * 2];
        for (int j = 0; j < data.length; j++) {
            byte b = data[j];
            // Masking maps a negative byte into 0–255, e.g. -1 becomes 0xFF and yields "FF"
            // instead of an out-of-range index.
            int v = b & 0xFF;
            hexChars[j * 2] = hexArray[v >>> 4];
            hexChars[j * 2 + 1] = hexArray[v & 0x0F];
        }
        return new String(hexChars);
    }

}
