/*
 * Starts the Ujet library with default UjetOption settings during Jetpack App Startup, then writes
 * a debug log line. It has no dependencies, so it may run before or after any other initializer.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetOption
import com.weldera.memberapp.App
import com.weldera.memberapp.utility.AvastLog

class CcaiUjetInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // This cast throws ClassCastException unless the application class is
        // com.weldera.memberapp.App.
        Ujet.init(context.applicationContext as App, UjetOption.Builder().build())
        AvastLog.app.d("CcaiUjetInitializer: create() called")
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> = emptyList()
}
