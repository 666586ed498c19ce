/*
 * Reads cipher parameters for one numbered version from a JSON array in a raw resource, and builds
 * the IV parameter spec that version uses. loadConfig parses every entry with Gson and returns the
 * first whose version matches, throwing RuntimeException if none does. getSpec makes a fresh
 * random IV when given no buffer, or reads one from a buffer laid out as a four-byte length
 * followed by the IV bytes. The expected length is 12 for GCM and 16 otherwise; version 0 ignores
 * both paths.
 */
package com.lanretro.internal.keystore;

import android.content.Context;
import android.os.Build;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.lanretro.crossappsso.R;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

class SymmetricCipherConfig {
    /**
     * Gson fills these private fields by reflection from the JSON keys named in the annotations.
     */
    @SerializedName("version") private int mVersion;
    @SerializedName("algorithm") private String mAlgorithm;
    @SerializedName("blockmode") private String mBlockMode;
    @SerializedName("padding") private String mPadding;
    @SerializedName("keysize") private int mKeySize;

    /**
     * IV sizes in bytes: 16 for other modes, 12 for GCM; the GCM tag length is in bits.
     */
    private static int IV_LENGTH = 16;
    private static int GCM_IV_LENGTH = 12;
    private static int GCM_BLOCK_MODE_TAG_LENGTH = 128;

    static SymmetricCipherConfig loadConfig(Context context, int version) {
        InputStream is = null;
        try {
            is = context.getResources().openRawResource(R.raw.symmetric_cipher_config);
            SymmetricCipherConfig[] configs = new Gson().fromJson(
                    new JsonReader(new InputStreamReader(is)), SymmetricCipherConfig[].class);
            for (SymmetricCipherConfig config : configs) {
                if (config.getVersion() == version) {
                    return config;
                }
            }
            // Thrown inside the try, so the finally block still closes the stream.
            throw new RuntimeException("version not found: " + version);
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    // ignore
                }
            }
        }
    }

    int getVersion() {
        return mVersion;
    }

    String getAlgorithm() {
        return mAlgorithm;
    }

    String getBlockMode() {
        return mBlockMode;
    }

    String getPadding() {
        return mPadding;
    }

    int getKeySize() {
        return mKeySize;
    }

    AlgorithmParameterSpec getSpec(ByteBuffer buffer) throws GeneralSecurityException {
        // Version 0 returns a 16-byte IV from a new array, the same on every call, and reads
        // nothing from the buffer.
        if (mVersion == 0) {
            return new IvParameterSpec(new byte[IV_LENGTH]);
        } else if ("GCM".equalsIgnoreCase(mBlockMode) && isKitkatOrLater()) {
            return buffer != null ? getGcmParameterSpec(buffer)
                    : new GCMParameterSpec(GCM_BLOCK_MODE_TAG_LENGTH, getRandomIV(GCM_IV_LENGTH));
        } else {
            return buffer != null ? getIvParameterSpec(buffer)
                    : new IvParameterSpec(getRandomIV(IV_LENGTH));
        }
    }

    private AlgorithmParameterSpec getIvParameterSpec(ByteBuffer buffer)
            throws GeneralSecurityException {
        // Reads the length in the buffer's byte order; a big-endian 00 00 00 10 gives 16 and is
        // accepted. Afterwards the position sits just past the IV.
        int length = buffer.getInt();
        if (length != IV_LENGTH) {
            throw new GeneralSecurityException("getSpec: invalid iv length "
                    + IV_LENGTH + " != " + length);
        }
        byte[] iv = new byte[IV_LENGTH];
        buffer.get(iv);
        return new IvParameterSpec(iv);
    }

    private AlgorithmParameterSpec getGcmParameterSpec(ByteBuffer buffer)
            throws GeneralSecurityException {
        int length = buffer.getInt();
        if (length != GCM_IV_LENGTH) {
            throw new GeneralSecurityException("getSpec: invalid iv length "
                    + GCM_IV_LENGTH + " != " + length);
        }
        byte[] iv = new byte[GCM_IV_LENGTH];
        buffer.get(iv);
        return new GCMParameterSpec(GCM_BLOCK_MODE_TAG_LENGTH, iv);
    }

    /**
     * Uses a new SecureRandom for each call to fill the requested number of bytes.
     */
    byte[] getRandomIV(int len) {
        byte[] iv = new byte[len];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    boolean isKitkatOrLater() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

}
