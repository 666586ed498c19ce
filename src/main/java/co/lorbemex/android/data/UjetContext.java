/*
 * Holds user details and the preferred channel in public fields, and writes the skip-splash flag
 * to its own preferences file, apart from the company-keyed repository file.
 */
package co.lorbemex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

import co.lorbemex.android.UjetCustomData;
import co.lorbemex.android.UjetPreferredChannel;

/**
 * A class which holds the communication context/state.
 */
public class UjetContext {

    public static UjetContext instance;

    public final SharedPreferences preferences;

    public UjetContext(Context context) {
        this.preferences = context.getSharedPreferences("co.lorbemex.android.context", Context.MODE_PRIVATE);
    }

    public UjetCustomData customData;
    public String userEmail;
    public String userName;
    public String userPhone;
    public UjetPreferredChannel preferredChannel;

    /**
     * The flag is stored under "skip_splash" with apply, so the disk write happens in the
     * background.
     */
    public final void setSkipSplash(boolean skipSplash) {
        this.preferences.edit().putBoolean("skip_splash", skipSplash).apply();
    }
}
