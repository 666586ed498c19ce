// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): the providers its Dagger
// component (vendored in the tree) calls.
package com.stripe.android.stripecardscan.di

import android.app.Application
import com.stripe.android.core.Logger
import com.stripe.android.core.networking.AnalyticsRequestExecutor
import com.stripe.android.core.networking.AnalyticsRequestFactory
import com.stripe.android.core.networking.DefaultAnalyticsRequestExecutor
import com.stripe.android.core.utils.DefaultDurationProvider
import com.stripe.android.core.utils.DurationProvider
import javax.inject.Provider

abstract class CardScanModule {
    companion object {
        @JvmStatic
        fun providesEnableLogging(): Boolean = false

        @JvmStatic
        fun provideLogger(enableLogging: Boolean): Logger = Logger.getInstance(enableLogging)

        @JvmStatic
        fun provideDurationProvider(): DurationProvider = DefaultDurationProvider.instance

        /** The key of the app's Stripe account; this app scans without one. */
        @JvmStatic
        fun providePublishableKey(application: Application): () -> String = { "" }

        @JvmStatic
        @JvmName("provideAnalyticsRequestFactory\$stripecardscan_release")
        fun provideAnalyticsRequestFactory(application: Application, publishableKey: () -> String): AnalyticsRequestFactory =
            AnalyticsRequestFactory(
                application.packageManager,
                application.packageManager.getPackageInfo(application.packageName, 0),
                application.packageName,
                Provider { publishableKey() },
                Provider { "" }
            )

        @JvmStatic
        @JvmName("providesAnalyticsRequestExecutor\$stripecardscan_release")
        fun providesAnalyticsRequestExecutor(executor: DefaultAnalyticsRequestExecutor): AnalyticsRequestExecutor = executor
    }
}
