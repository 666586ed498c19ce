package com.lanretro.internal;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * This class uses a shared-preference for storing string values.
 * 
 */
public class SSOSharedPreference {
    private static final String PREF_NAME = "";
    private SharedPreferences mSharedPreference = null;

    /**
     * Constructor
     * 
     * @param context Application context.
     */
    public SSOSharedPreference(Context context) {
        mSharedPreference = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The data stored in SharedPreference.
     * 
     * @param key The data key.
     * @param value The data value.
     */
    public void put(String key, String value) {
        // Values are stored as given, without encryption. A null value removes the key.
        mSharedPreference.edit().putString(key, value).apply();
    }

    public String get(String key) {
        // Returns null when the key was never stored.
        return mSharedPreference.getString(key, null);
    }
}
