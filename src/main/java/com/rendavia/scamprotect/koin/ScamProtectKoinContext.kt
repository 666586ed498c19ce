/*
 * Holds a private Koin application for scam protection, separate from any global Koin instance.
 */
package com.rendavia.scamprotect.koin

import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

object ScamProtectKoinContext {
    val koinApp: KoinApplication by lazy {
        koinApplication {
            modules(scamProtectModule)
        }
    }

    /**
     * Reading koinApp here builds the lazy application as soon as this object loads.
     */
    var koin: Koin = koinApp.koin

    fun initialize(context: Context) {
        koinApp.run {
            androidContext(context)
        }
    }
}
