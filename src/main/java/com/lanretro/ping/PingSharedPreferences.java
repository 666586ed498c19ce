package com.lanretro.ping;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanretro.symlog.SymLog;

/**
 * A class to manage the shared preferences.
 */
class PingSharedPreferences {
    private static final String TAG = "PingSharedPreferences";
    private static final String PREFERENCES_NAME = "Ping_Shared_Preferences";

    private final static String KEY_WIFI_ONLY = "Ping_WifiOnly";
    private final static String KEY_REQUIRES_NOT_ROAMING = "Ping_RequiresNotRoaming";
    private final static String KEY_REQUIRES_BATTERY_NOT_LOW = "Ping_RequiresBatteryNotLow";

    private final SharedPreferences preferences;

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    PingSharedPreferences(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the configuration parameters passed in to disk using the opened SharedPreference
     * file.
     *
     * @param config Ping Config
     */
    void setConfig(PingConfig config) {
        SymLog.d(TAG, "setting config");

        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(KEY_WIFI_ONLY, config.isWifiOnly());
        editor.putBoolean(KEY_REQUIRES_NOT_ROAMING, config.requiresNotRoaming());
        editor.putBoolean(KEY_REQUIRES_BATTERY_NOT_LOW, config.requiresBatteryNotLow());

        editor.apply();
    }

    /**
     * Fetches the configuration parameters stored on disk using the opened SharedPreference
     * file. If a configuration key cannot be found in the preferences, the default value will
     * be chosen for it.
     *
     * @return The fetched configuration.
     */
    PingConfig getConfig() {
        // With nothing stored, every flag defaults to false, so no network, roaming or battery
        // restriction is applied.
        return new PingConfig.Builder()
                .setWifiOnly(preferences.getBoolean(KEY_WIFI_ONLY, false))
                .setRequiresNotRoaming(preferences.getBoolean(KEY_REQUIRES_NOT_ROAMING, false))
                .setRequiresBatteryNotLow(preferences.getBoolean(KEY_REQUIRES_BATTERY_NOT_LOW,
                        false)).build();
    }
}
