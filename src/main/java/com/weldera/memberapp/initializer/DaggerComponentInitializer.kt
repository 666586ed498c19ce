/*
 * Builds the Dagger app component from an AppModule over the application and stores it on
 * App.appComponent; it declares no dependencies of its own.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.weldera.memberapp.App
import com.weldera.memberapp.AppModule
import com.weldera.memberapp.DaggerAppComponent
import com.weldera.memberapp.utility.AvastLog

/**
 * Initializer to init the [DaggerAppComponent]
 */
internal class DaggerComponentInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Throws ClassCastException if the application object is not App.
        val app = context.applicationContext as App
        app.appComponent = DaggerAppComponent.builder().appModule(AppModule(app)).build()
        AvastLog.app.d("DaggerComponentInitializer: create() called")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
