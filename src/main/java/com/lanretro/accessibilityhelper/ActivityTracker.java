package com.lanretro.accessibilityhelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.collection.LruCache;

import com.lanretro.symlog.SymLog;

/**
 * This class stores and maintains the current foreground activity.
 */
public class ActivityTracker {
    private static final String TAG = "ActivityTracker";

    /**
     * Maps window ids to the activity or dialog last shown in them. Only those two kinds are kept,
     * and past 20 ids the least recently used one is evicted.
     */
    private LruCache<Integer, ComponentName> mRecentActivityWindows = new LruCache<>(20);
    /**
     * Starts with empty names so the first cached window always differs and is reported as new.
     */
    private ComponentName mForegroundActivity= new ComponentName("", "");

    /**
     * Checks if there is a new activity or dialog coming in foreground.
     * @param context used to check if an activity or a dialog is pushed to front.
     *                If given eventType is {@link AccessibilityEvent#TYPE_WINDOW_CONTENT_CHANGED},
     *                then context is ignored.
     * @param event may represent window change.
     * @return true for new activity or dialog, false for otherwise
     */
    public boolean isNewActivityOrDialog(Context context, AccessibilityEvent event) {
        String packageName = "";
        String className = "";
        if (event.getPackageName() != null) {
            packageName = event.getPackageName().toString();
        }
        if (event.getClassName() != null) {
            className = event.getClassName().toString();
        }
        ComponentName componentName = new ComponentName(packageName, className);

        return isNewActivityOrDialog(context, event.getEventType(), event.getWindowId(), componentName);
    }

    /**
     * Returns the foreground activity.
     */
    public ComponentName get() {
        return mForegroundActivity;
    }

    /**
     * Called by {@code isNewActivityOrDialog(Context, AccessibilityEvent)} with the event's fields.
     */
    boolean isNewActivityOrDialog(Context context, int eventType, int windowId, ComponentName componentName) {
        boolean isNewActivityOrDialog = false;
        // A state change refreshes the cache before the foreground check. A content change only
        // reads the cache, so it can switch the foreground only to a window cached by an earlier
        // state change.
        if (eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            updateRecentActivityWindows(context, windowId, componentName);
            isNewActivityOrDialog = updateForegroundActivity(windowId);
        } else if (eventType == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            isNewActivityOrDialog = updateForegroundActivity(windowId);
        }
        return isNewActivityOrDialog;

    }

    /**
     * Returns false when the window already holds the same component, which skips the package
     * manager and class lookups. A component that is neither activity nor dialog clears that
     * window's entry.
     */
    private boolean updateRecentActivityWindows(Context context, int windowId, ComponentName componentName) {
        boolean updated = true;
        ComponentName previousActivity = mRecentActivityWindows.get(windowId);
        if (previousActivity == null || previousActivity.compareTo(componentName) != 0) {
            if (isActivity(context, componentName) || isDialog(componentName.getClassName())) {
                mRecentActivityWindows.put(windowId, componentName);
            } else {
                mRecentActivityWindows.remove(windowId);
            }
        } else {
            updated = false;
        }
        return updated;
    }

    /**
     * Checks if the windowId is referring to a currently active activity that is
     * different from the current foreground activity.
     */
    private boolean updateForegroundActivity(int windowId) {
        boolean updated = false;
        ComponentName componentName = mRecentActivityWindows.get(windowId);
        if (componentName != null && mForegroundActivity.compareTo(componentName) != 0) {
            updated = true;
            mForegroundActivity = componentName;
        }
        return updated;
    }

    private boolean isActivity(Context context, ComponentName componentName) {
        boolean isActivity = true;
        try {
            context.getPackageManager().getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            isActivity = false;
            SymLog.v(TAG, componentName.toString() + " is not a activity.");
        }
        return isActivity;
    }

    private static boolean isDialog(String className) {
        boolean isDialog = false;
        try {
            // Class.forName uses this class's loader, so only dialog classes loadable in this
            // process are recognised.
            Class alertDialogClass = Class.forName(className);
            isDialog = DialogInterface.class.isAssignableFrom(alertDialogClass);
        } catch (ClassNotFoundException e) {
            isDialog = false;
            SymLog.v(TAG, className + " is not a dialog.");
        }

        return isDialog;
    }
}
