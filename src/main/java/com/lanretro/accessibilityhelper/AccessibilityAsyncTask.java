/*
 * Runs AsyncTask work on the single-worker pool from AccessibilityTaskExecutor and keeps every
 * started task in one static list shared by all subclasses. clearAllTasks cancels everything in
 * the list and releases the pool. Subclasses supply onBackgroundExecute. A task joins the list
 * after submission and leaves it in onPostExecute or onCancelled.
 */
package com.lanretro.accessibilityhelper;

import android.os.AsyncTask;

import com.lanretro.symlog.SymLog;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Convenient class to run AsyncTask in our own thread pool.
 */
public abstract class AccessibilityAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    private static final String TAG = "AccessibilityAsyncTask";

    private  static final  int MAX_QUEUED_TASK_SIZE = 512;

    private static final Collection<AsyncTask<?, ?, ?>> sPendingTasks = new ArrayList<AsyncTask<?, ?, ?>>();

    public static void clearAllTasks() {
        for (AsyncTask task: sPendingTasks) {
            task.cancel(true);
        }
        sPendingTasks.clear();
        AccessibilityTaskExecutor.release();
    }

    protected abstract Result onBackgroundExecute(Params... params);

    @SuppressWarnings("unchecked")
    @SafeVarargs
    public final AsyncTask<Params, Progress, Result> executeOnExecutor(final Params... params) {
        // Once 512 tasks are tracked, size > 511 holds, and the task is returned without being
        // started; only the log records it.
        if (sPendingTasks.size() > MAX_QUEUED_TASK_SIZE - 1) {
            SymLog.i(TAG, "Ignoring executeOnExecutor for hitting limit of " + MAX_QUEUED_TASK_SIZE);
            return this;
        }

        super.executeOnExecutor(AccessibilityTaskExecutor.get(), params);
        sPendingTasks.add(this);
        return this;
    }

    @SuppressWarnings("unchecked")
    @SafeVarargs
    @Override
    protected final Result doInBackground(final Params... params) {
        // Only these three runtime exceptions are caught. The task then cancels itself, so
        // onCancelled runs instead of onPostExecute, removes it from the list, and receives null.
        try {
            return onBackgroundExecute(params);
        } catch (IllegalStateException e) {
            SymLog.e(TAG, "failed to execute background task", e);
        } catch (SecurityException e) {
            SymLog.e(TAG, "failed to execute background task", e);
        } catch (NullPointerException e) {
            SymLog.e(TAG, "failed to execute background task", e);
        }
        cancel(true);
        return null;
    }

    @Override
    protected void onCancelled(final Result result) {
        super.onCancelled(result);
        removeSelf();
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        removeSelf();
    }

    @Override
    protected void onPostExecute(final Result result) {
        super.onPostExecute(result);
        removeSelf();
    }

    private void removeSelf() {
        sPendingTasks.remove(this);
    }

}
