package com.weldera.memberapp

import android.app.Application

/**
 * Callers can invoke initDebugDrawer in every build, and here it has no effect.
 */
internal object AppDebugUtils {
    fun initDebugDrawer(application: Application) {
        // Nothing to initialize in this build
    }
}
