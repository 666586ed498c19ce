package com.lanretro.accessibilityhelper;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.collection.LruCache;

import com.lanretro.symlog.SymLog;

/**
 * Tracks the component shown in the active window from window events, returning the last known
 * component whenever an event cannot be used.
 */
public class AccessibilityAppInfo {
	// Adjust the cache size as needed per implementation.
	private static final int COMPONENT_CACHE_SIZE = 4;

	private static final String TAG = "AccessibilityAppInfo";

	// Init to some dummy non-null value to avoid null checks.
	private ComponentName mCurrentComponent = new ComponentName("", "");
	private int mActiveWindowId = -1;

	// Cache components by window ID in an LRU cache.
	private final LruCache<Integer, ComponentName> mComponentCache =
			new LruCache<Integer, ComponentName>(COMPONENT_CACHE_SIZE);

	public ComponentName getComponentName(AccessibilityEvent event, AccessibilityService accessibilityService) {
		// Ensure the state is valid. Just return the last state if it's not.
		if (event == null ||
				event.getPackageName() == null ||
				event.getClassName() == null ||
				accessibilityService == null) {
			SymLog.d(TAG, "accessibilityService or event or package or class name is null");
			return mCurrentComponent;
		}

		// Process the event and maintain state.
		// Try to maintain a minimal amount of state and store or invalidate as little as possible.
		if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
			// Window state changed. Add component to cache.
			ComponentName cr = new ComponentName(
					event.getPackageName().toString(), event.getClassName().toString());
			// Cached even when the window is not active, so a later content change from the same
			// window can restore state.
			mComponentCache.put(event.getWindowId(), cr);
			int activeWindowId = getActiveWindowId(event, accessibilityService);
			// When no active root is available, the event's own window id is returned, so the
			// event counts as active.
			if (event.getWindowId() != activeWindowId) {
				// If the event is not from the active window, then we'll ignore it.
				SymLog.d(TAG, "ignoring event from not-active window");
			} else {
				mActiveWindowId = event.getWindowId();
				mCurrentComponent = getComponentName(accessibilityService.getApplicationContext(), cr);
			}
		} else if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
			if (event.getWindowId() != mActiveWindowId) {
				// We're only interested in content updates from the active window.
				// We're processing some content update outside of the active window.
				// Check if this window is a window the user interacted with before.
				// If it is, this may be a new window. Finding this window means that we missed
				// a previous TYPE_WINDOW_STATE_CHANGED event and means that we have an out-dated
				// state. Use the content update to restore state.

				// First check if the event is from current active window.
				int activeWindowId = getActiveWindowId(event, accessibilityService);
				if (event.getWindowId() == activeWindowId) {
					// State is only restored for windows seen earlier in a state-changed event;
					// otherwise the last component stays.
					ComponentName cr = mComponentCache.get(event.getWindowId());
					if (cr != null) {
						// Found a matching window.
						mActiveWindowId = event.getWindowId();
						mCurrentComponent = getComponentName(accessibilityService.getApplicationContext(), cr);
						SymLog.d(TAG, "windowid=" + event.getWindowId() + " component=" + cr.flattenToShortString());
					}
				}
			}
		}
		return mCurrentComponent;
	}

	/**
	 * Keeps only the package, with an empty class name, unless the component resolves as an
	 * activity or its class implements DialogInterface.
	 */
	private ComponentName getComponentName(Context context, ComponentName component) {
		boolean isActivityOrDialog = isActivity(context, component) ||
				isDialog(component.getClassName());
		/* keep the class name only for activities and dialogs */
		if (!isActivityOrDialog) {
			component = new ComponentName(component.getPackageName(), "");
		}
		return component;
	}

	/**
	 * Falls back to the event's window id below API 16 or when there is no active root.
	 */
	private int getActiveWindowId(AccessibilityEvent event, AccessibilityService service) {
		int id = event.getWindowId();
		if (Build.VERSION.SDK_INT >= 16) {
			AccessibilityNodeInfo root = service.getRootInActiveWindow();
			if (root != null) {
				id = root.getWindowId();
				// The root is recycled as soon as its id has been read.
				AccessibilityHelper.recycle(root);
			}
		}
		return id;
	}

	private boolean isActivity(Context ctx, ComponentName cr) {
		try {
			ctx.getPackageManager().getActivityInfo(cr, 0);
		} catch (PackageManager.NameNotFoundException e) {
			SymLog.v(TAG, cr.toString() + " is not a activity.");
			return false;
		}
		return true;
	}

	// More liberal - get all dialogs for now.
	private boolean isDialog(String className) {
		try {
			// Uses this class's loader, so a class it cannot see counts as not a dialog.
			Class<?> clazz = Class.forName(className);
			return DialogInterface.class.isAssignableFrom(clazz);
		} catch (ClassNotFoundException e) {
			SymLog.v(TAG, className + " is not a dialog.");
		}
		return false;
	}
}
