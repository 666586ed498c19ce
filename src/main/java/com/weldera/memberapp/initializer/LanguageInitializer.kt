/*
 * Initialises the Language feature with the startup context and logs the call; it declares no
 * dependencies of its own.
 */
package com.weldera.memberapp.initializer

import android.content.Context
import androidx.startup.Initializer
import com.rendavia.weldera.util.i18n.Language
import com.weldera.memberapp.utility.AvastLog

/**
 * Initializes the Language feature.
 */
internal class LanguageInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        Language.initialize(context)
        AvastLog.app.d("LanguageInitializer: create() called")
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
