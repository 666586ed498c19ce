/*
 * An androidx.startup initializer that stores the application context at startup and depends on no
 * other initializer.
 */
package com.pritario.license.genrepo.android

import android.content.Context
import androidx.startup.Initializer

class ApplicationContextInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        setApplicationContext(context)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
