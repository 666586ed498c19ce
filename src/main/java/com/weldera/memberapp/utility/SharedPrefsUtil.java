/*
 * Wraps the private member preferences file for reading and writing values under the KEY_* names;
 * the put methods other than putLong write with commit(), so the value is stored when the call
 * returns. A separate app preferences file holds only the first-launch flag, so clearAll on the
 * member file leaves that flag in place.
 */
package com.weldera.memberapp.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.weldera.memberapp.utility.marketing.SharedPrefsUtilExtensionsKt;

public class SharedPrefsUtil {
    public static final String KEY_DEVICE_ID = "deviceId";
    public static final String KEY_ENCRYPTED_REFRESH_TOKEN = "encryptedRefreshToken";
    public static final String KEY_ENCRYPTED_MEMBER_ID = "encryptedMemberId";
    public static final String KEY_ENCRYPTED_PIN = "encryptedPin";
    public static final String KEY_AES = "llaesKey";
    public static final String KEY_CURRENT_VERSION = "currentVersion";
    public static final String KEY_USE_FINGERPRINT = "useFingerprint";
    public static final String KEY_LAST_AUTH_TIMESTAMP = "lastAuthTimestamp";
    public static final String WELDERA_MEMBER_PREFS = "com.weldera.prefs";
    public static final String WELDERA_APP_PREFS = "com.weldera.memberapp.prefs";
    private static final String PREF_WELDERA_APP_FIRST_LAUNCH_DONE = "app.firstLaunchDone";

    private SharedPreferences prefs;

    public SharedPrefsUtil(final Context context) {
        // Each instance reads and writes only the member file; setFirstLaunch and isFirstLaunch
        // open the app file themselves.
        this.prefs = context.getSharedPreferences(WELDERA_MEMBER_PREFS, Context.MODE_PRIVATE);
    }

    public String getString(final String key) {
        // Returns null when the key was never stored or has been cleared.
        return prefs.getString(key, null);
    }

    public boolean getBoolean(final String key, final boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public void putStringBlocking(final String key, final String value) {
        // commit() blocks the calling thread until the write finishes; its success flag is not
        // passed back to the caller.
        prefs.edit().putString(key, value).commit();
    }

    public void putBoolean(final String key, final boolean value) {
        prefs.edit().putBoolean(key, value).commit();
    }

    public int getInt(final String key, final int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public void putInt(final String key, final int value) {
        prefs.edit().putInt(key, value).commit();
    }

    public void putLong(final String key, final long value) {
        // Longs go through saveLong on the same prefs object rather than an inline commit().
        SharedPrefsUtilExtensionsKt.saveLong(prefs, key, value);
    }

    public long getLong(final String key, final long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public void clearAll() {
        // Empties every key in the member file; the first-launch flag lives in the app file and
        // survives.
        prefs.edit().clear().commit();
    }

    public static void setFirstLaunch(Context context, boolean status) {
        // First launch is stored in the app prefs, not the member prefs
        SharedPreferences prefs = context.getSharedPreferences(WELDERA_APP_PREFS, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(PREF_WELDERA_APP_FIRST_LAUNCH_DONE, status).commit();
    }

    public static boolean isFirstLaunch(Context context) {
        // First launch is read from the app prefs, not the member prefs
        SharedPreferences prefs = context.getSharedPreferences(WELDERA_APP_PREFS, Context.MODE_PRIVATE);
        // The stored flag means first launch is done, so it is negated: absent reads false and
        // gives true, and after setFirstLaunch(context, true) this returns false.
        return !prefs.getBoolean(PREF_WELDERA_APP_FIRST_LAUNCH_DONE, false);
    }
}
