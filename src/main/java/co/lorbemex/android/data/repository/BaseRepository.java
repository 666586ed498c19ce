/*
 * Stores values in shared preferences under keys that carry a per-repository prefix; subclasses
 * pass the prefix to the constructor and reuse keyPrefix when they read.
 */
package co.lorbemex.android.data.repository;

import android.content.SharedPreferences;

class BaseRepository {

    public final SharedPreferences preferences;
    public final String keyPrefix;

    public BaseRepository(SharedPreferences preferences, String prefix) {
        this.preferences = preferences;
        // Every key is namespaced. For example, the prefix "call" and the key "call_wait_time"
        // give "co.lorbemex.android.call.call_wait_time".
        keyPrefix = "co.lorbemex.android." + prefix + ".";
    }

    public final void putInt(String key, int value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        preferences.edit().putInt(keyPrefix + key, value).apply();
    }

    /**
     * Overridable entry point that subclasses may change, as ChatRepository does, while
     * saveExpectedConnectTime always stores its own argument.
     */
    public void setExpectedConnectTime(long time2Connect) {
        saveExpectedConnectTime(time2Connect);
    }

    public final void saveExpectedConnectTime(long time2Connect) {
        preferences.edit().putLong(keyPrefix + "expected_connect_time", time2Connect).apply();
    }

}
