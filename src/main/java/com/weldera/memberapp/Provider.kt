/*
 * Hands out shared dependencies through one process-wide object. Some accessors return
 * library-held singletons, such as the account manager, campaigns, license flow and client params.
 * Others build a new instance on every call, such as the region locator, OkHttpClient, Safeguard,
 * property manager, Adobe analytics and consent repository. The only mutable state is the campaign
 * session id, which is shared by every caller in the process.
 */
package com.weldera.memberapp

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.avast.android.burger.singleton.BurgerHolder
import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.notifications.providers.shepherd2.Shepherd2NotificationsSafeguardConfigProvider
import com.avast.android.notifications.safeguard.Safeguard
import com.avast.android.notifications.safeguard.SafeguardConfig
import com.avast.android.purchaseflow.tracking.tracker.TrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.tracking2.burger.BurgerTracker
import com.avast.android.utils.common.hardware.ProfileIdProvider
import com.avast.android.utils.config.ConfigProvider
import com.avast.android.utils.okhttp3.TimeoutDns
import com.rendavia.mobile.params.ClientParamsProvider
import com.rendavia.mobile.params.singleton.ClientParamsProviderHolder
import com.pritario.analytics.adobe.AdobeAnalytics
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.pritario.appsdk.App
import com.pritario.appsdk.requireApp
import com.pritario.consent.ConsentRepository
import com.pritario.license.provider.LicenseProvider
import com.pritario.license.provider.model.License
import com.pritario.regionlocator.RegionLocator
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.propertymanager.PropertyManager
import java.time.Clock
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * A simple holder for methods providing some shared dependencies.
 */
object Provider {

    /**
     * Null until it is set or first requested.
     */
    private var campaignSessionId: String? = null

    /**
     * Set the campaign session id.
     */
    fun setCampaignSessionId(campaignSessionId: String?) {
        // Storing null or an empty string makes the next getCampaignSessionId call generate a new
        // id.
        this.campaignSessionId = campaignSessionId
    }

    /**
     * Returns the campaign session id, generating a random one when none is set.
     */
    fun getCampaignSessionId(): String? {
        // A null or empty stored id is replaced by a random UUID string, which is then kept and
        // returned on later calls until set again.
        if (campaignSessionId.isNullOrEmpty()) {
            // runCatching turns any exception from UUID generation into null, so the getter can
            // still return null.
            campaignSessionId = kotlin.runCatching { UUID.randomUUID().toString() }.getOrNull()
        }
        return campaignSessionId
    }

    val accountManager: AccountManager get() = AccountManager.instance

    /**
     * Builds a new RegionLocator on each call.
     */
    fun getRegionLocator(context: Context): RegionLocator = RegionLocator(context)

    /**
     * Suspends while the country is looked up, using a freshly built locator each time.
     */
    suspend fun getRegionLocatorCountry(context: Context): String? =
        getRegionLocator(context).getCountry()

    fun getAppSDk(baseContext: Context): App = baseContext.requireApp()

    /**
     * Creates a new InstallUuidProvider on each call and reads its uuid.
     */
    fun getInstallUuid(context: Context): String = InstallUuidProvider(context).uuid

    fun getProfileId(context: Context): String = ProfileIdProvider.getProfileId(context)

    /**
     * Returns LicenseProvider's shared licenseFlow, so all callers observe the same stream.
     */
    fun getLicenseLiveData(context: Context): Flow<License> =
        LicenseProvider.instance.licenseFlow

    fun getCampaigns(): Campaigns = CampaignsImpl.getInstance()

    /**
     * Wraps the singleton Burger instance in a new BurgerTracker on each call.
     */
    fun getBurgerTracker(): BurgerTracker = BurgerTracker(BurgerHolder.getInstance())

    fun getTrackingFunnel(tracker: Tracker<in DomainEvent>): TrackingFunnel =
        TrackingFunnel(tracker)

    fun getSafeguardConfig(context: Context): SafeguardConfig =
        SafeguardConfig(context, storageDirectory = context.noBackupFilesDir)

    fun getShepherd2NotificationsSafeguardConfigProvider(): Shepherd2NotificationsSafeguardConfigProvider =
        Shepherd2NotificationsSafeguardConfigProvider()

    /**
     * Constructs a new Safeguard on each call from the given config and config provider.
     */
    fun getSafeguard(
        safeguardConfig: SafeguardConfig,
        configProvider: ConfigProvider<*>
    ): Safeguard =
        Safeguard(
            safeguardConfig,
            configProvider
        )

    /**
     * Returns the same flow as getLicenseLiveData.
     */
    fun getLicenseFlow(context: Context) = getLicenseLiveData(context)

    fun isPurchaseComplete(catalogAction: String) =
        catalogAction.equals("purchase", ignoreCase = true)

    /**
     * The ProviderKt license extensions take their current time from this UTC clock.
     */
    fun getClockUTC(): Clock = Clock.systemUTC()

    /**
     * Each call builds a new client that retries on connection failure, uses a 5 second DNS
     * timeout and a 5 second connect timeout, and has a 2 * 1024 * 1024 = 2,097,152 byte cache in
     * the app cache directory.
     */
    fun getOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .dns(TimeoutDns(5, TimeUnit.SECONDS))
        .connectTimeout(5, TimeUnit.SECONDS)
        .cache(Cache(context.cacheDir, 2 * 1024 * 1024))
        .addInterceptor(
            HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT).apply {
                // BASIC logs request and response lines without headers or bodies.
                level = HttpLoggingInterceptor.Level.BASIC
            }
        ).build()

    fun getPropertyManager(): PropertyManager = PropertyManager()

    /**
     * Returns the same App as getAppSDk, used here as a lifecycle owner.
     */
    fun getAppLifecycleOwner(context: Context): App = context.requireApp()

    fun getAppLifecycleCoroutineScope(context: Context): LifecycleCoroutineScope =
        getAppLifecycleOwner(context).lifecycleScope

    fun getFirebaseRemoteConfigFetcher(): FirebaseRemoteConfigFetcher =
        FirebaseRemoteConfigFetcher.getInstance()

    fun getAdobeAnalytics(): AdobeAnalytics = AdobeAnalytics()

    fun getConsentRepository(context: Context): ConsentRepository =
        ConsentRepository(context)

    fun getClientParamsProvider(): ClientParamsProvider {
        // Returns the instance kept by ClientParamsProviderHolder.
        return ClientParamsProviderHolder.getInstance()
    }
}
