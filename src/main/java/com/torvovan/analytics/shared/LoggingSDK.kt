/*
 * Holds the chosen app environment and wires the SDK's Koin dependencies, either into an already
 * running Koin container or into a newly started one. The first initialize swaps the modules into
 * the existing global container. The second stops any running container, then starts a fresh one
 * with the Android context, a logger, the caller's extra declarations and the modules. Both paths
 * register commonModule plus an Android module with MemXApi and DatabaseDriverFactory singletons.
 */
package com.torvovan.analytics.shared

import android.content.Context
import com.torvovan.shared.cache.DatabaseDriverFactory
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.KoinApplication
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module

object LoggingSDK {

    /**
     * Stays STAGE until one of the initialize overloads sets it.
     */
    var appEnvironment: AppEnvironment = AppEnvironment.STAGE

    fun initialize(context: Context, appEnvironment: AppEnvironment) {
        this.appEnvironment = appEnvironment
        loadModules(context)
    }

    fun initialize(
        appEnvironment: AppEnvironment,
        context: Context,
        appDeclaration: KoinApplication.() -> Unit = {}
    ) {
        this.appEnvironment = appEnvironment

        // startKoin fails if a Koin application is already running, so any existing one is stopped
        // first.
        stopKoin()
        startKoin {
            androidContext(context)
            androidLogger()
            appDeclaration()
            modules(
                commonModule,
                getAndroidSpecificModule(context)
            )
        }
    }

    /**
     * Relies on a Koin application already being started, since loadKoinModules works on the
     * global context.
     */
    private fun loadModules(context: Context) {
        unloadKoinModules(
            listOf(
                commonModule,
                getAndroidSpecificModule(context)
            )
        )
        loadKoinModules(
            listOf(
                commonModule,
                getAndroidSpecificModule(context)
            )
        )
    }

    /**
     * Android-specific network and database clients
     */
    internal fun getAndroidSpecificModule(context: Context): Module {
        return module {
            single<MemXApi> { MemXApi() }
            // The context is captured by the module, and the factory is built on first request.
            single<DatabaseDriverFactory> { DatabaseDriverFactory(context) }
        }
    }
}
