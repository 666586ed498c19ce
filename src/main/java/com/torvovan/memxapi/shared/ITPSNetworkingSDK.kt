/*
 * Keeps the app environment and client id as mutable global state and builds the Koin dependency
 * graph from the common module plus a module that provides a single MemXApi. initialize replaces
 * any running Koin instance with a fresh one. setup reloads the same modules into the Koin
 * instance that is already running. Both store the new settings before modules are registered.
 */
package com.torvovan.memxapi.shared

import android.content.Context
import org.koin.core.context.loadKoinModules
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.context.unloadKoinModules
import org.koin.dsl.KoinAppDeclaration
import org.koin.dsl.module

/**
 * Public facing interface for access.
 */
object ITPSNetworkingSDK {

    var appEnvironment = AppEnvironment.STAGE
    var clientId: String = ""

    private val androidSpecificModule = org.koin.dsl.module {
        single { MemXApi() }
    }

    fun initialize(appEnvironment: AppEnvironment, context: Context, clientId: String, appDeclaration: KoinAppDeclaration = {}) {
        this.appEnvironment = appEnvironment
        this.clientId = clientId

        // Stopping first lets initialize run again, because startKoin throws if Koin is already
        // started.
        stopKoin()

        // Start Koin with the common and Android modules.
        startKoin {
            // Caller declarations such as logging are applied before the modules register.
            appDeclaration()

            modules(commonModule, androidSpecificModule)
        }
    }

    fun setup(appEnvironment: AppEnvironment, clientId: String) {
        this.appEnvironment = appEnvironment
        this.clientId = clientId
        loadModules()
    }

    private fun loadModules(){
        // Unloading first drops the cached singletons so reloading builds fresh ones.
        unloadKoinModules(listOf(commonModule, androidSpecificModule))
        loadKoinModules(listOf(commonModule, androidSpecificModule))
    }
}
