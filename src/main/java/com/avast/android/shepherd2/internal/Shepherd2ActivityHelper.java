package com.avast.android.shepherd2.internal;

import android.content.Context;

import com.avast.android.shepherd2.LH;

import okhttp3.OkHttpClient;

/**
 * This component helps Shepherd2 to run at the right time. It can be used when app is in
 * foreground (on each activity) and when it runs in the background.
 * <p/>
 * Multiple invocation is filtered out: it checks the next planned update time and skips the execution.
 */
public class Shepherd2ActivityHelper {
    private static Shepherd2ActivityHelper sInstance;
    private final Context mApplicationContext;
    private final Settings mSettings;

    private Shepherd2ActivityHelper(Context context) {
        // The application context is kept because this singleton outlives any activity that calls
        // it.
        mApplicationContext = context.getApplicationContext();
        mSettings = Settings.getInstance(context);
    }

    /**
     * @param context Any non-null Context.
     * @return The existing shared instance or a new one.
     */
    public static synchronized Shepherd2ActivityHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new Shepherd2ActivityHelper(context);
        }
        return sInstance;
    }

    /**
     * Call this when your app is used by user and is right time to check for new config. It can be also invoked periodically
     * from eg. having background Service running.
     * <p/>
     * A config update is initiated only when network connections are enabled and the next planned
     * update time has passed.
     */
    public void ping(OkHttpClient okHttpClient) {
        if (mSettings.getShephed2NetworkConnectionsEnabled()) {
            // The default next update time of -1 makes the first ping download. After that, calls
            // made before the scheduled time do nothing.
            if (mSettings.getShepherd2NextUpdateTime() < System.currentTimeMillis()) {
                LH.shepherd2.d("Informing config downloader to download config based on app activity");
                ConfigDownloader.getInstance(mApplicationContext,
                        okHttpClient).initiateConfigUpdate(false);
            }
        }
    }
}
