package com.lanretro.android.appstoreanalyzer;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.UUID;

/**
 * A proxy for the public API for obtaining the client id
 */
public class DeviceProxy {
    private static final String SHARED_PREF_NAME = "smc_preference";
    private static final String PREF_KEY_DEVICE_ID = "SMC_DEVICEID";

    /**
     * The 8-character trailer prefix records which source produced the id: IMEI, Android ID or
     * random UUID.
     */
    private static final String DEVICE_ID_TRAILER_PREFIX_IMEI = "00000000";
    private static final String DEVICE_ID_TRAILER_PREFIX_ADID = "11111111";
    private static final String DEVICE_ID_TRAILER_PREFIX_UUID = "99999999";

    /**
     * Constructor.
     */
    private DeviceProxy() {
        // Nothing to do.
    }

    /**
     * Get device id by obtaining from provided id providers
     * @param context to use to pull device id
     * @return device id
     */
    public static String getDeviceID(Context context) {

        //first try to get existing device id
        String deviceID = getExistingDeviceId(context);
        // A stored id is reused only if it still has the 72-character form. Otherwise a new one is
        // generated and overwrites it.
        if (isValidDeviceId(deviceID)) { // check if it is valid device id
            return deviceID;
        }

        //obtain new deviceID and put it in shared preference
        String suffix = UUID.randomUUID().toString().replaceAll("[^0-9a-zA-Z]","").substring(8);

        // The suffix holds 24 characters: a UUID's 32 hex digits without hyphens, minus the first
        // 8. A 40-character SHA-1 hex plus the 8-character prefix plus this suffix gives exactly
        // 72. The IMEI is tried first, then the Android ID.
        deviceID = getDeviceIdFromIMEI(context, suffix);
        if (isValidDeviceId(deviceID)) {
            persistDeviceID(context, deviceID);
            return deviceID;
        }
        deviceID = getDeviceIdFromAndroidId(context, suffix);
        if (isValidDeviceId(deviceID)) {
            persistDeviceID(context, deviceID);
            return deviceID;
        }

        // use random uuid string as fallback.
        deviceID =
                (UUID.randomUUID().toString() + UUID.randomUUID().toString())
                .replaceAll("[^0-9a-zA-Z]","")
                .substring(0,40) + DEVICE_ID_TRAILER_PREFIX_UUID + suffix;

        // The fallback keeps the same layout: 40 of the 64 hex digits from two UUIDs, then prefix
        // and suffix. The commit result is ignored; if the write fails, the next call generates a
        // different id.
        persistDeviceID(context, deviceID);

        return deviceID;
    }

    /**
     * Try to read android ID and convert to unique device id.
     * It may get null if device does not have Android ID, such as emulator.
     * Sha1 hash of Android ID is used instead of the raw Android ID.
     * @return a device id, or null if failure
     */
    private static String getDeviceIdFromAndroidId(Context context, String suffix) {
        String androidId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // A device without an Android ID falls through to the random fallback.
        if (TextUtils.isEmpty(androidId)) {
            return null;
        }
        String sha1 = Utils.getSha1StringForString(androidId);
        if (TextUtils.isEmpty(sha1)) {
            return null;
        }

        // The raw Android ID is never stored, only its 40-character hash.
        return sha1 + DEVICE_ID_TRAILER_PREFIX_ADID + suffix;
    }
    /**
     * Try to read device IMEI and convert to unique device id
     * @return the device id generated based on IMEI or null if permission not granted
     */
    private static String getDeviceIdFromIMEI(Context context, String suffix) {
        // Without READ_PHONE_STATE the IMEI source is skipped entirely.
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if(tm == null) {
                return null;
            }
            // if device has no IMEI (i.e. emulator), getDeviceId returns null
            String IMEI;
            try {
                IMEI = tm.getDeviceId();
            } catch (SecurityException e) {
                return null;
            }
            if (TextUtils.isEmpty(IMEI)) {
                return null;
            }

            String sha1 = Utils.getSha1StringForString(IMEI);
            if (TextUtils.isEmpty(sha1)) {
                return null;
            }
            return sha1 + DEVICE_ID_TRAILER_PREFIX_IMEI + suffix;
        }
        return null;
    }

    /**
     * Try to get existing device id
     * @param context to use to get shared preference
     * @return  existing device id or null
     */
    private static String getExistingDeviceId (Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREF_NAME, Context.MODE_PRIVATE);
        // Null when no id has been stored yet, which fails validation and triggers generation.
        return sharedPreferences.getString(PREF_KEY_DEVICE_ID, null);
    }

    /**
     * Persist device id
     * @param context to use to get shared preference
     * @param deviceID to put
     * @return isSuccess to put device id
     */
    private static boolean persistDeviceID (Context context, String deviceID) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                SHARED_PREF_NAME, Context.MODE_PRIVATE);
       // commit() writes synchronously and reports whether the value reached storage.
       return sharedPreferences.edit().putString(PREF_KEY_DEVICE_ID, deviceID).commit();
    }

    /**
     * Verify if a device id is valid: consists of exactly 72 alphanumeric characters
     * @param deviceID to verify
     * @return if the device id is valid
     */
    private static boolean isValidDeviceId(String deviceID) {
        // 72 = 40 hash characters + 8 prefix + 24 suffix.
        return deviceID!=null && deviceID.matches("[0-9a-zA-Z]{72}");
    }
}
