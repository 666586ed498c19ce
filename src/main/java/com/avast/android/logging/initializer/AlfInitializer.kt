/*
 * As an androidx.startup Initializer with no dependencies, stores the application context in
 * ContextHolder, where LogcatAlfLogger reads it when constructed.
 */
package com.avast.android.logging.initializer

import android.content.Context
import androidx.startup.Initializer
import com.avast.android.logging.common.di.ContextHolder

class AlfInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        ContextHolder.applicationContext = context.applicationContext
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
