package com.avast.android.campaigns.config

import android.content.Context
import androidx.annotation.DrawableRes
import com.avast.android.campaigns.AccountEmailProvider
import com.avast.android.campaigns.LicensingStageProvider
import com.avast.android.campaigns.NotificationChannelResolver
import com.avast.android.campaigns.PartnerIdProvider
import com.avast.android.campaigns.offers.data.SubscriptionOffersProvider
import com.avast.android.campaigns.purchases.data.PurchaseHistoryProvider
import com.avast.android.notifications.api.TrackingNotificationEventReporter
import com.avast.android.notifications.api.TrackingNotificationManager
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.rendavia.mobile.params.ClientParamsProvider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient

/**
 * Campaigns configuration class.
 * @param applicationContext Application context
 * @param okHttpClient [OkHttpClient] used by the library.
 * The client must have defined cache by [OkHttpClient.Builder.cache] with **a capacity of at least 1 MiB**.
 * @param product Product identifier
 * @param notificationTrayIconResId Notification icon
 * @param trackingNotificationManager [TrackingNotificationManager] instance
 * @param safeguardFilter [SafeguardFilter] instance
 * @param notificationChannelResolver [NotificationChannelResolver] object for notification channel
 *     creation
 * @param guid GUID
 * @param profileId Profile ID
 * @param partnerIdProvider [PartnerIdProvider]
 * @param purchaseHistoryProvider [PurchaseHistoryProvider]
 * @param subscriptionOffersProvider [SubscriptionOffersProvider]
 * @param trackingFunnel [PurchaseTrackingFunnel] instance
 * @param trackingNotificationEventReporter [TrackingNotificationEventReporter] instance
 * @param tracker tracker for domain events
 * @param licensingStageProvider provides info about current stage of user's licensing
 */
data class CampaignsConfig(
    val applicationContext: Context,
    val okHttpClient: OkHttpClient,
    val product: Long,
    @DrawableRes val notificationTrayIconResId: Int,
    val trackingNotificationManager: TrackingNotificationManager,
    val safeguardFilter: SafeguardFilter,
    val notificationChannelResolver: NotificationChannelResolver,
    val guid: String,
    val profileId: String,
    val partnerIdProvider: PartnerIdProvider,
    val purchaseHistoryProvider: PurchaseHistoryProvider? = null,
    val subscriptionOffersProvider: SubscriptionOffersProvider? = null,
    val trackingFunnel: PurchaseTrackingFunnel,
    val tracker: Tracker<DomainEvent>,
    val trackingNotificationEventReporter: TrackingNotificationEventReporter,
    val coroutineDefaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
    val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + coroutineDefaultDispatcher),
    val licensingStageProvider: LicensingStageProvider? = null,
    val countryProvider: CountryProvider? = null,
    val accountEmailProvider: AccountEmailProvider? = null,
    val clientParamsProvider: ClientParamsProvider
) {
    /**
     * A client with no cache counts as size 0, so both a missing cache and one under 1 MiB fail
     * here with IllegalArgumentException while the config is being built, not later when the
     * library makes requests. Because this check sits in the primary constructor's init, copy()
     * runs it again, so every copy must also pass.
     */
    init {
        // Validate cache size
        require((okHttpClient.cache?.maxSize() ?: 0L) >= MINIMUM_OKHTTP_CACHE_SIZE)
    }

    /**
     * The limit is 1024 * 1024 = 1,048,576 bytes (1 MiB). It is declared as a Long so it compares
     * directly with the Long returned by maxSize(). A cache of exactly this size passes the check.
     */
    private companion object {
        /**
         * Minimum required cache size for OkHttpClient.
         */
        private const val MINIMUM_OKHTTP_CACHE_SIZE = 1024L * 1024
    }
}
