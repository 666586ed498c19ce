package com.avast.android.utils.async;

import android.os.AsyncTask;

/**
 * Class which provides method to start task in thread pool executor
 */
@Deprecated
public abstract class ThreadPoolTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... params) {
        // Runs on a pool thread, and null is the only possible Void result.
        inBackground();
        return null;
    }

    /**
     * Start async task in {@link AsyncTask#THREAD_POOL_EXECUTOR}
     */
    public void start() {
        // THREAD_POOL_EXECUTOR lets tasks run in parallel, unlike execute(), which queues them on
        // the serial executor.
        executeOnExecutor(THREAD_POOL_EXECUTOR);
    }

    /**
     * In this method user can put asynchronous, heavy work, which will be performed in background thread pool
     */
    public abstract void inBackground();
}
