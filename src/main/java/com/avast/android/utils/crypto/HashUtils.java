/*
 * Turns strings, byte arrays or streams into lowercase hexadecimal message digests. The string
 * overloads encode text to bytes and pass it to the byte-array overload. The stream overload
 * digests while reading, and both end in toHex. The fixed-algorithm helpers catch checked
 * exceptions, log them via wtf and return an empty string, while the generic hashAsHex methods let
 * those exceptions reach the caller.
 */
package com.avast.android.utils.crypto;

import androidx.annotation.NonNull;

import com.avast.android.utils.LH;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hexadecimal digest Utilities
 */
public final class HashUtils {

    /**
     * Lowercase digits, so every result is lowercase hex.
     */
    private final static char[] HEX_ARRAY = "0123456789abcdef".toCharArray();
    /**
     * Only sets the read chunk size for streams; the digest is the same for any buffer size.
     */
    private final static int BUF_SIZE = 50 * 1024; // 50 kB

    private HashUtils() {
    }

    /**
     * MD5 hash of specified string
     */
    @NonNull
    public static String md5AsHex(@NonNull String text) {
        try {
            return hashAsHex(text, "MD5", "UTF-8");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LH.utils.wtf(e, "HashUtils.md5AsHex() failed");
        }
        // An empty string signals failure, because a real digest is never empty.
        return "";
    }

    /**
     * MD5 hash of specified binary data
     */
    @NonNull
    public static String md5AsHex(@NonNull byte[] data) {
        try {
            return hashAsHex(data, "MD5");
        } catch (NoSuchAlgorithmException e) {
            LH.utils.wtf(e, "HashUtils.md5AsHex() failed");
        }
        return "";
    }

    /**
     * MD5 hash of data read from the stream. The stream will be read and the hash calculated on the fly.
     */
    @NonNull
    public static String md5AsHex(@NonNull InputStream stream) {
        try {
            return hashAsHex(stream, "MD5");
        } catch (NoSuchAlgorithmException | IOException e) {
            LH.utils.wtf(e, "HashUtils.md5AsHex() failed");
        }
        return "";
    }

    /**
     * SHA-1 hash of specified string
     */
    @NonNull
    public static String sha1AsHex(@NonNull String text) {
        try {
            return hashAsHex(text, "SHA1", "UTF-8");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LH.utils.wtf(e, "HashUtils.sha1AsHex() failed");
        }
        return "";
    }

    /**
     * SHA-1 hash of specified binary data
     */
    @NonNull
    public static String sha1AsHex(@NonNull byte[] data) {
        try {
            return hashAsHex(data, "SHA1");
        } catch (NoSuchAlgorithmException e) {
            LH.utils.wtf(e, "HashUtils.sha1AsHex() failed");
        }
        return "";
    }

    /**
     * SHA-512 hash of specified string
     */
    @NonNull
    public static String sha512AsHex(@NonNull String text) {
        try {
            return hashAsHex(text, "SHA-512", "UTF-8");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            LH.utils.wtf(e, "HashUtils.sha512AsHex() failed");
        }
        return "";
    }

    /**
     * Hash of specified string
     */
    @NonNull
    public static String hashAsHex(@NonNull String text, @NonNull String algorithm, @NonNull String encoding)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {

        // The same text in another encoding gives different bytes and so a different hash.
        byte[] data = text.getBytes(encoding);
        return hashAsHex(data, algorithm);
    }

    /**
     * Hash of specified binary data
     */
    @NonNull
    public static String hashAsHex(@NonNull byte[] data, @NonNull String algorithm)
            throws NoSuchAlgorithmException {

        MessageDigest md = MessageDigest.getInstance(algorithm);
        // The whole array is digested; an empty array still yields the algorithm's digest of zero
        // bytes.
        md.update(data, 0, data.length);
        byte[] digest = md.digest();
        return toHex(digest);
    }

    /**
     * Hash of data read from the stream. The stream will be read and the hash calculated on the fly.
     */
    @NonNull
    public static String hashAsHex(@NonNull InputStream stream, @NonNull String algorithm) throws NoSuchAlgorithmException,
            IOException {
        MessageDigest md = MessageDigest.getInstance(algorithm);
        // DigestInputStream feeds every byte it reads into md; the stream is not closed here, so
        // closing it is left to the caller.
        DigestInputStream dis = new DigestInputStream(stream, md);

        int read;
        byte[] buffer = new byte[BUF_SIZE];
        // The buffer contents are thrown away; the loop only drains the stream to -1 so that every
        // byte reaches the digest.
        do {
            read = dis.read(buffer, 0, BUF_SIZE);
        } while (read != -1);
        return toHex(dis.getMessageDigest().digest());
    }

    @NonNull
    public static String toHex(@NonNull byte[] digest) {
        // Two characters per byte: MD5's 16 bytes give 32 characters, SHA-1's 20 give 40, and
        // SHA-512's 64 give 128.
        char[] hexChars = new char[digest.length * 2];
        for (int j = 0; j < digest.length; j++) {
            // Masking turns the signed byte into 0 to 255; for example, byte -1 becomes 255, which
            // gives "ff". Without the mask, v >>> 4 would index past the table.
            int v = digest[j] & 0xFF;
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0xF];
        }
        return new String(hexChars);
    }
}
