/*
 * Holds a Koin instance kept apart from the global one. It defaults to commonModule only.
 */
package com.torvovan.idvault.di

import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object VaultIsolatedKoinContext {
    private val koinApp: KoinApplication by lazy {
        koinApplication {
            modules(commonModule)
        }
    }

    var koin = koinApp.koin

    fun initKoin(
        application: KoinApplication?,
    ) {
        // A null application keeps the common-only fallback.
        koin = application?.koin ?: koinApp.koin
    }
}
