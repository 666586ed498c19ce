package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.weldera.memberapp.Provider
import com.pritario.appsdk.App

class AppSdkInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Falls back to "weldera" when the property manager has no value for this key.
        val scheme = Provider.getPropertyManager().getProperty("app.uri.scheme") ?: "weldera"
        App(context, scheme).onCreate()
    }

    override fun dependencies(): List<Class<out Initializer<*>?>> {
        return emptyList()
    }
}
