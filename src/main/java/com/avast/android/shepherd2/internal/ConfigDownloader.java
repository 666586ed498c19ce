/*
 * Exposes one process-wide config downloader that hands all work to a ConfigDownloaderThread,
 * started as soon as the instance is built. The first getInstance call fixes the context and
 * OkHttpClient, and later calls return that instance and ignore their arguments. Update requests
 * and the listener pass straight through to the thread, which downloads and reports on its own
 * thread.
 */
package com.avast.android.shepherd2.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.OkHttpClient;

public class ConfigDownloader {
    /**
     * If this is set to true the fallback alarm will be scheduled
     */
    public static final String INTENT_EXTRA_SCHEDULE_FALLBACK = "com.avast.android.shepherd2.SCHEDULE_FALLBACK";

    /**
     * If this is set to true the fallback alarm will be cancelled if present
     */
    public static final String INTENT_EXTRA_CANCEL_FALLBACK = "com.avast.android.shepherd2.CANCEL_FALLBACK";

    /**
     * Broadcast by the thread after each wake-up when no config callback is set; its extras carry
     * the schedule or cancel fallback flag.
     */
    public static final String INTENT_ACTION_UPDATE_ATTEMPT_FINISHED = "com.avast.android.shepherd2.UPDATE_ATTEMPT_FINISHED";

    private static ConfigDownloader sInstance;

    private final ConfigDownloaderThread mDownloaderThread;

    public static synchronized ConfigDownloader getInstance(Context context, OkHttpClient client) {
        if (sInstance == null) {
            sInstance = new ConfigDownloader(context, client);
        }

        return sInstance;
    }

    private ConfigDownloader(Context context, OkHttpClient client) {
        mDownloaderThread = new ConfigDownloaderThread(context, client);
        mDownloaderThread.start();
    }

    /**
     * The thread keeps only a weak reference, so the caller must hold the listener strongly.
     */
    public void setOnNewConfigListener(OnNewConfigListener listener) {
        mDownloaderThread.setOnNewConfigListener(listener);
    }

    /**
     * True marks the request as forced, so the thread downloads even before the stored next update
     * time; each call wakes the thread once.
     */
    public void initiateConfigUpdate(boolean fullUpdate) {
        mDownloaderThread.startConfigDownload(fullUpdate);
    }

    public interface OnNewConfigListener {
        void onNewConfigDownloaded(Context context, String data);

        void onNewConfigDownloaded(Context context, byte[] rawData);

        void onNewConfigDownloadFailed(@NonNull Context context, @Nullable Exception exception, @Nullable String message);
    }
}
