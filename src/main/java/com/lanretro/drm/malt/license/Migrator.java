package com.lanretro.drm.malt.license;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.lanretro.crypto.t8.Base64;
import com.lanretro.symlog.SymLog;

import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;

/**
 * Reads stored license data files and returns the license JSON.
 */
final class Migrator {

    Migrator() {
    }

    private static final String TAG = "Migrator";

    /**
     * Gson matches these fields by their SerializedName values, not by the Java names. Changing an
     * annotation stops existing files from parsing, while renaming a field does not.
     */
    static final class FileData {
        @SerializedName("90859C0F-1C33-4501-A0C9-47FED9405C12")
        public String attribute;
        @SerializedName("ED00A8E9-3108-4D6B-B4BB-5222C1BF7312")
        public String data;
        @SerializedName("730B7791-6830-47B3-B74E-B1AE510BD2E8")
        public String hash;
    }

    /**
     * Unobfuscates the file data with a newly created AESObfuscator object and parses it.
     *
     * @param buffer the file data.
     *
     * @return FileData object or null.
     */
    private FileData getFileDataFromFileContent(@NonNull byte[] buffer) {
        SymLog.d(TAG, "getFileDataFromFileContent() unobfuscate buffer of size: " + buffer.length);
        try {
            Gson mGson = new GsonBuilder().serializeNulls().create();
            // JSON and security failures give null. Other runtime exceptions propagate to the
            // caller.
            return mGson.fromJson(getObfuscator().unobfuscate(buffer), FileData.class);
        } catch (JsonParseException e) {
            SymLog.e(TAG, "getFileDataFromFileContent() exception occurred : " + e.getMessage());
        } catch (GeneralSecurityException e) {
            SymLog.e(TAG, "getFileDataFromFileContent() exception occurred : " + e.getMessage());
        }
        return null;
    }

    /**
     * Reads the FileData.data from the file content, which holds the license data.
     *
     * @param fileContent the obfuscated file content.
     * @return the decoded license data, or null.
     */
    @Nullable
    String unobfuscate(@NonNull byte[] fileContent) {
        FileData data = getFileDataFromFileContent(fileContent);
        if (data == null || data.data == null) {
            SymLog.d(TAG, "unobfuscate() returned null data from getFileDataFromFileContent()");
            return null;
        }

        SymLog.d(TAG, "unobfuscate() read successfully");
        // WHY new String(Base64.b64dec(data.data))?
        //
        // FileData.data that is in LicenseData file has json string is again in 'Base64' format!
        // We need to do reverse in order to read/get real json of LicenseData
        //
        String strData = null;
        try {
            // data.data holds Base64 text that must be decoded to get the JSON. An
            // UnsupportedEncodingException leaves the result null, and new String uses the
            // platform default charset.
            byte[] bts = Base64.b64dec(data.data.getBytes("UTF-8"));
            strData = new String(bts);
        }catch (UnsupportedEncodingException e) {
            SymLog.e(TAG, "unobfuscate: " + e.getMessage());
        }

        return strData;
    }

    /**
     * Creates obfuscator object using the package name and the device manufacturer and model.
     *
     * @return AESObfuscator object
     */
    @NonNull
    private AESObfuscator getObfuscator() {
        // Built only from Build.MANUFACTURER and Build.MODEL, so every call on one device produces
        // the same id.
        String id = Build.MANUFACTURER + "_" + Build.MODEL;

        return new AESObfuscator("com.lanretro.drm.malt", id);
    }

}
