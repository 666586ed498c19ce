package com.pritario.feature.identity.di

import android.content.Context

import com.pritario.feature.identity.memberModule
import com.pritario.feature.identity.di.modules.apiModule
import com.pritario.feature.identity.di.modules.networkModule
import com.pritario.feature.identity.di.modules.preferenceModule

import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Koin context for the ItpsSdk modules.
 * These need to be initialized in the app if required.
 */
object ItpsSdkKoinContext {
    // Lazily initialized Koin application.
    private val koinApp: KoinApplication by lazy {
        // An isolated Koin application, not the global one, so these modules never clash with the
        // host app's Koin definitions.
        koinApplication {
            // Load member module.
            modules(memberModule)

            // Load APIs and networking related components
            modules(apiModule, networkModule, preferenceModule)
        }
    }

    // Koin instance of the underlying Koin application.
    var koin: Koin = koinApp.koin

    /**
     * Initialize ITPS Koin modules with the provided application context.
     */
    fun initialize(context: Context) {
        // Call this before anything resolves the OkHttpClient or MemberApi; building the client
        // reads androidContext(), and singles are only created on first get.
        koinApp.androidContext(context)
    }
}
