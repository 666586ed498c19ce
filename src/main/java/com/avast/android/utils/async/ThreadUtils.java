package com.avast.android.utils.async;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {
    /**
     * Bound to the main looper when the class loads, so posted work always runs on the UI thread,
     * whichever thread first touches the class.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
        // do nothing
    }

    /**
     * Returns true if we are currently on the UI thread
     */
    public static boolean isOnUiThread() {
        // On threads without a looper, myLooper is null, which counts as not on the UI thread.
        return (Looper.getMainLooper() == Looper.myLooper());
    }

    /**
     * Assert that we are currently on the UI thread
     */
    public static void assertOnUiThread() {
        if (!isOnUiThread()) {
            throw new IllegalStateException("Supposed to be on the UI thread!");
        }
    }

    /**
     * Assert that we are currently on a Worker thread
     */
    public static void assertOnWorkerThread() {
        if (isOnUiThread()) {
            throw new IllegalStateException("Supposed to be on the Worker thread!");
        }
    }

    /**
     * Runs an operation on the UI thread, directly if already on it, otherwise by posting it to the main looper.
     */
    public static void postToUiThread(Runnable runnable) {
        if (isOnUiThread()) {
            runnable.run();
        } else {
            synchronized (sHandler) {
                // Here the runnable runs later, so callers cannot assume it has finished when this
                // returns.
                sHandler.post(runnable);
            }
        }
    }
}
