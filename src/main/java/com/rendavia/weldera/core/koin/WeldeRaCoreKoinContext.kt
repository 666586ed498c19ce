/*
 * Holds a private Koin container, separate from the global Koin, built from authModules. It is
 * created when the object is first touched. initialize must run before resolving any definition
 * that needs an Android Context.
 */
package com.rendavia.weldera.core.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Shared Koin container for the core SDK.
 */
object WeldeRaCoreKoinContext {
    private val koinAppLazy = lazy { createKoinApp() }

    val koinApp: KoinApplication
        get() = koinAppLazy.value

    /**
     * Reading koinApp here forces the lazy container to be built as soon as the object
     * initializes.
     */
    var koin: Koin = koinApp.koin

    private fun createKoinApp(): KoinApplication = koinApplication {
        configureKoinApp(this)
    }

    fun initialize(context: Context) {
        koinApp.androidContext(context)
    }

    private fun configureKoinApp(app: KoinApplication) {
        app.modules(authModules)
    }
}
