/*
 * Dagger module exposing values held by CampaignsConfig as injectable bindings, plus one shared
 * channel for screen requests. Apart from the channel, no provider here is scoped, so each one
 * reads the config again on every injection. The coroutine scope and dispatcher are qualified by
 * the name constants below, and injection sites must use the same names to select them. Three
 * providers return nullable types, so their consumers must declare nullable dependencies.
 */
package com.avast.android.campaigns.internal.di

import com.avast.android.campaigns.AccountEmailProvider
import com.avast.android.campaigns.LicensingStageProvider
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.CountryProvider
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.notifications.api.TrackingNotificationManager
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.rendavia.mobile.params.ClientParamsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import okhttp3.OkHttpClient

@Module
object ConfigModule {

    const val COROUTINE_SCOPE = "COROUTINE_SCOPE"
    const val COROUTINE_DISPATCHER = "COROUTINE_DEFAULT_DISPATCHER"

    /**
     * Singleton so that senders and receivers of screen requests share one channel. With no
     * capacity given, it is a rendezvous channel. An element that is sent but never delivered, for
     * example because of cancellation or closing, is only logged as a warning.
     */
    @Provides
    @Singleton
    fun provideShowScreenChannel(): Channel<TypedScreenRequestKeyResult> =
        Channel(onUndeliveredElement = {
            LH.campaigns.w("Undelivered showScreen data detected!")
        })

    @Provides
    fun provideTrackingFunnel(campaignsConfig: CampaignsConfig): PurchaseTrackingFunnel =
        campaignsConfig.trackingFunnel

    @Provides
    fun provideEventTracker(campaignsConfig: CampaignsConfig): Tracker<DomainEvent> =
        campaignsConfig.tracker

    @Provides
    fun provideOkHttpClient(campaignsConfig: CampaignsConfig): OkHttpClient =
        campaignsConfig.okHttpClient

    @Provides
    fun provideTrackingNotificationManager(config: CampaignsConfig): TrackingNotificationManager =
        config.trackingNotificationManager

    @Provides
    fun provideSafeguardFilter(config: CampaignsConfig): SafeguardFilter =
        config.safeguardFilter

    @Provides
    @Named(COROUTINE_SCOPE)
    fun provideCoroutineScope(config: CampaignsConfig): CoroutineScope = config.coroutineScope

    @Provides
    @Named(COROUTINE_DISPATCHER)
    fun provideCoroutineDispatcher(config: CampaignsConfig): CoroutineDispatcher = config.coroutineDefaultDispatcher

    /**
     * May be null when the config leaves this provider unset, as may the country and account email
     * providers below.
     */
    @Provides
    fun provideLicensingStageProvider(config: CampaignsConfig): LicensingStageProvider? =
        config.licensingStageProvider

    @Provides
    fun provideCountryProvider(config: CampaignsConfig): CountryProvider? =
        config.countryProvider

    @Provides
    fun provideAccountEmailProvider(config: CampaignsConfig): AccountEmailProvider? =
        config.accountEmailProvider

    @Provides
    fun provideClientParamsProvider(config: CampaignsConfig): ClientParamsProvider =
        config.clientParamsProvider
}
