package com.pritario.analytics

import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Handler

internal fun Context.isDebugBuild(): Boolean = applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

/**
 * Only debug builds crash, on the main thread rather than the caller's, and release builds do
 * nothing.
 */
internal fun Context.crashOnDebugBuild(causedBy: Exception) {
    if (isDebugBuild()) {
        // Post to the main thread so the crash happens there.
        Handler(mainLooper).post {
            throw RuntimeException(causedBy)
        }
    }
}
