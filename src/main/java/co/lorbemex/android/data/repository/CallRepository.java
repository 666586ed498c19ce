package co.lorbemex.android.data.repository;

import android.content.SharedPreferences;

public class CallRepository extends BaseRepository {
    public CallRepository(SharedPreferences preferences) {
        super(preferences, "call");
    }

    /**
     * The contains check matters because a stored 0 must win over the fallback key. Without the
     * prefixed key, it reads "co.lorbemex.android.callWaitTime", then 0.
     */
    public final int getCallWaitTime() {
        if (preferences.contains(keyPrefix + "call_wait_time")) {
            return preferences.getInt(keyPrefix + "call_wait_time", 0);
        }

        return preferences.getInt("co.lorbemex.android.callWaitTime", 0);
    }

    public final void setCallWaitTime(int waitTime) {
        putInt("call_wait_time", waitTime);
    }

}
