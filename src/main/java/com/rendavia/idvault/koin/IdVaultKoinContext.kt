/*
 * Holds a separate Koin application built lazily from mlModules, apart from any global Koin
 * instance. initialize attaches the Android context its definitions may need.
 */
package com.rendavia.idvault.koin

import android.content.Context

import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object IdVaultKoinContext {
    val koinApp: KoinApplication by lazy {
        koinApplication {
            modules(mlModules)
        }
    }
    var koin: Koin = koinApp.koin

    fun initialize(context: Context) {
        koinApp.androidContext(context)
    }
}
