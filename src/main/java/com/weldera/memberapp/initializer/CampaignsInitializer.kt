/*
 * Connects the campaigns library to the app's license state, event tracking and notifications
 * during androidx.startup. create builds a config provider whose account id and PSN come from a
 * deduplicated license flow. It initializes campaigns with the config from getCampaignsConfig,
 * then collects the same flow in the app lifecycle scope and reports each license as a
 * ColpLicenseInfoEvent. getCampaignsConfig initializes Notifications and the campaign channel
 * before it reads Notifications' tracking manager and reporter into CampaignsConfig. dependencies
 * has the client params, licensing and Shepherd initializers run before this one.
 */
package com.weldera.memberapp.initializer

import android.app.NotificationManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.core.app.NotificationManagerCompat
import androidx.startup.Initializer
import com.avast.android.campaigns.NotificationChannelResolver
import com.avast.android.campaigns.PartnerIdProvider
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.CountryProvider
import com.avast.android.campaigns.converter.burger.registerCampaignBurgerConverters
import com.avast.android.campaigns.events.ColpLicenseInfoEvent
import com.avast.android.campaigns.events.data.LicenseMode
import com.avast.android.campaigns.events.data.OlpLicenseType
import com.avast.android.campaigns.events.data.SubscriptionMode
import com.avast.android.campaigns.providers.shepherd2.Shepherd2CampaignsConfigProvider
import com.avast.android.campaigns.providers.shepherd2.common.NortonShepherd2CampaignsConfigProvider
import com.avast.android.notifications.Notifications
import com.avast.android.notifications.api.NotificationsConfig
import com.avast.android.notifications.converter.burger.registerNotificationBurgerConverters
import com.avast.android.purchaseflow.tracking.burger.registerPurchaseFunnelBurgerConverters
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.tracking2.api.BaseDomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.proxy.ConverterProxy
import com.weldera.memberapp.Provider
import com.weldera.memberapp.R
import com.weldera.memberapp.utility.AvastLog
import com.pritario.license.provider.model.License
import com.pritario.notification.NotificationUtils
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class CampaignsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        // Equal consecutive license values are dropped here, so the mapped account id and PSN
        // flows and the event collector below all see only actual changes.
        val flow = Provider.getLicenseFlow(context).distinctUntilChanged()
        val configProvider = NortonShepherd2CampaignsConfigProvider(
            accountIdFlow = flow.map { it?.subscription?.userAccountId },
            psnFlow = flow.map { it?.subscription?.psn },
            shepherd2ConfigProvider = Shepherd2CampaignsConfigProvider()
        )
        // The init status is only logged, and create carries on to the collector whatever it
        // holds.
        val status = Provider.getCampaigns().init(
            getCampaignsConfig(context), configProvider
        )
        AvastLog.app.d("getCampaigns initStatus $status configProvider $configProvider ")

        // Report application event on license flow, every time when license is changed
        Provider.getAppLifecycleCoroutineScope(context).launch {
            // Collection lasts as long as the lifecycle scope, and a null license is also
            // reported. It then becomes an event with NOT_SET licensing type.
            flow.collect { license ->
                Provider.getCampaigns().reportApplicationEvent(toColpLicenseInfoEvent(license))
            }
        }
    }

    /**
     * androidx.startup runs these initializers before create, since create and getCampaignsConfig
     * read licensing, Shepherd and client params state through Provider.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            ClientParamsProviderInitializer::class.java,
            LicensingInitializer::class.java,
            ShepherdInitializer::class.java
        )
    }

    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    fun getCampaignsConfig(context: Context): CampaignsConfig {
        // One proxy receives the purchase funnel, campaign and notification converters and
        // forwards converted events to the burger tracker. The same instance then serves as the
        // notifications tracker, the tracking funnel source and the campaigns tracker.
        val converterProxy = ConverterProxy()
        converterProxy.registerPurchaseFunnelBurgerConverters()
        converterProxy.registerCampaignBurgerConverters()
        converterProxy.registerNotificationBurgerConverters()
        converterProxy.addConsumerTracker(Provider.getBurgerTracker())
        // A single safeguard instance fills both safeguard slots of NotificationsConfig and is
        // also the campaigns safeguardFilter.
        val defaultSafeguard = Provider.getSafeguard(
            Provider.getSafeguardConfig(context),
            Provider.getShepherd2NotificationsSafeguardConfigProvider()
        )
        val notificationsConfig = NotificationsConfig(
            context, defaultSafeguard, defaultSafeguard,
            Tracker<BaseDomainEvent> { converterProxy.trackEvent(it) }, null,
            NotificationManagerCompat.from(context)
        )
        // This must come before CampaignsConfig is built, because that config reads
        // Notifications.trackingNotificationManager and trackingNotificationEventReporter.
        Notifications.initialize(notificationsConfig)

        // The channel is created before any campaign notification is shown, since the resolver
        // below routes every campaign notification to this one id.
        NotificationUtils(context).createNotificationChannel(
            CAMPAIGN_NOTIFICATION_CHANNEL_ID,
            context.getString(R.string.notification_channel_name_campaign),
            context.getString(R.string.notification_channel_desc_campaign),
            NotificationManager.IMPORTANCE_DEFAULT, true
        )

        return CampaignsConfig(
            applicationContext = context,
            okHttpClient = Provider.getOkHttpClient(context),
            product = Shepherd2.App.WELDERA_ANDROID.id,
            notificationTrayIconResId = R.mipmap.ic_stat_weldera,
            trackingNotificationManager = Notifications.trackingNotificationManager,
            safeguardFilter = defaultSafeguard,
            notificationChannelResolver = NotificationChannelResolver { CAMPAIGN_NOTIFICATION_CHANNEL_ID },
            guid = Provider.getInstallUuid(context),
            profileId = Provider.getProfileId(context),
            partnerIdProvider = object : PartnerIdProvider {
                override fun getPartnerId(): String {
                    return ""
                }
            },
            trackingFunnel = Provider.getTrackingFunnel(converterProxy),
            tracker = converterProxy,
            trackingNotificationEventReporter = Notifications.trackingNotificationEventReporter,
            countryProvider = object : CountryProvider {
                // The country is looked up on each call rather than once at startup, and it may be
                // null.
                override suspend fun resolveCountry(): String? =
                    Provider.getRegionLocatorCountry(context)
            },
            clientParamsProvider = Provider.getClientParamsProvider()
        )
    }

    /**
     * Every field is read through safe calls, so a null license or subscription gives null fields,
     * false flags and -1 timestamps. licensesLeft treats a missing seat count as 0: a limit of 5
     * with 2 seats used gives 3, and a limit of 5 with no used count also gives 5.
     */
    private fun toColpLicenseInfoEvent(license: License?) = ColpLicenseInfoEvent(
        activeProducts = license?.subscription?.productSku?.let { listOf(it) },
        licensesCount = license?.subscription?.seatLimit?.toLong(),
        licensesLeft = license?.subscription?.let { sub ->
            (sub.seatLimit ?: 0) - (sub.seatUsed ?: 0)
        }?.toLong(),
        hasAutoRenewPaymentFailure = license?.subscription?.hasAutoRenewBillingFailure,
        olpAccountId = license?.subscription?.userAccountId,
        olpAccountOwner = license?.subscription?.userAccountOwner == true,
        olpLicenseAttributes = emptyList(),
        olpLicenseEndTimestamp = license?.subscription?.lifecycle?.endTime?.toEpochMilliseconds() ?: -1,
        olpLicenseEndWithGraceTimestamp = license?.subscription?.lifecycle?.endTimeWithGrace?.toEpochMilliseconds() ?: -1,
        olpLicenseIsTrial = license?.subscription?.trial == true,
        olpLicenseStartTimestamp = license?.subscription?.lifecycle?.startTime?.toEpochMilliseconds() ?: -1,
        olpLicenseType = OlpLicenseType.fromValue(license?.subscription?.licenseType?.toString()),
        olpPartnerId = license?.subscription?.partnerId,
        olpPartnerUnitId = license?.subscription?.partnerUnitId,
        olpProductFamilyId = license?.subscription?.productFamilyId?.toLong(),
        olpProductId = license?.subscription?.productId,
        olpSku = license?.subscription?.productSku,
        olpFeatureSetId = license?.subscription?.featureSetting?.featureSetId?.toLong(),
        productSerialNumber = license?.subscription?.psn,
        block = {
            ttl { Long.MAX_VALUE }
            licenseInfoEventData {
                // The order matters: a null license gives NOT_SET first. A non-null license
                // without a subscription fails the trial check and therefore counts as PAID.
                avAlphaLicensingType {
                    when {
                        license == null -> LicenseMode.NOT_SET
                        license.subscription?.trial == true -> LicenseMode.TRIAL
                        else -> LicenseMode.PAID
                    }
                }
                // Only an explicit true gives AUTO_RENEWAL, so false and a missing subscription or
                // flag all give MANUAL_RENEWAL.
                subscriptionMode {
                    when (license?.subscription?.autoRenew) {
                        true -> SubscriptionMode.AUTO_RENEWAL
                        else -> SubscriptionMode.MANUAL_RENEWAL
                    }
                }
            }
        }
    )

    companion object {
        // Used both to create the channel and by the resolver. On Android a changed id registers a
        // separate channel rather than renaming the existing one.
        const val CAMPAIGN_NOTIFICATION_CHANNEL_ID = "CampaignNotificationChannel"
    }
}
