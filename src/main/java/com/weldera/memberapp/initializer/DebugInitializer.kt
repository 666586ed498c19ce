/*
 * Sets up the debug drawer on the application object at startup and logs the call; it declares no
 * dependencies of its own.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.weldera.memberapp.App
import com.weldera.memberapp.AppDebugUtils
import com.weldera.memberapp.utility.AvastLog

/**
 * Initializer to initialize debug related classes
 */
internal class DebugInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // The cast throws ClassCastException when the application is not App.
        val app = context.applicationContext as App
        AppDebugUtils.initDebugDrawer(app)
        AvastLog.app.d("DebugInitializer: create() called")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
