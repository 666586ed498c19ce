/*
 * Supplies the objects the Adobe code depends on through a shared instance that set can replace.
 */
package com.pritario.analytics.adobe

import android.content.Context
import com.lanretro.android.machineidentifier.MachineIdentifier
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Provides instances of objects
 */
internal class AdobeProvider {

    companion object {
        private var instance = AdobeProvider()
        fun get() = instance
        fun set(provider: AdobeProvider) { instance = provider}
    }

    /**
     * Each read builds a new AdobeCore, so callers that need one object should keep the reference.
     */
    val adobeCore: AdobeCore
        get() = AdobeCore()

    val locale: Locale
        get() = Locale.getDefault()

    fun getAdobeAnalyticsImpl(context: Context, configFileName: String): AdobeAnalyticsImpl {
        return AdobeAnalyticsImpl(context, configFileName)
    }

    val machineIdentifier: MachineIdentifier
        get() = MachineIdentifier.getInstance()

    /**
     * Each read creates a new single-thread executor rather than returning a shared one.
     */
    val executorService: ExecutorService
        get() = Executors.newSingleThreadExecutor()
}
