/*
 * Gathers in one singleton the accessors the licensing screens use to reach license providers,
 * analytics, remote and static configuration, platform values and view models. Most members are
 * getters or factory functions that build a new object on every call. The current LicenseProvider
 * is read on each access and cast to narrower provider kinds, and getEffectiveOnboardOptions turns
 * off an onboarding option when the matching cast yields null. The only state kept here is the
 * parsed static settings, loaded on the first getStaticSettings call and then reused.
 */
package com.pritario.feature.licensing

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asFlow
import androidx.lifecycle.SavedStateHandle

import com.avast.android.campaigns.Campaigns
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.shepherd2.Shepherd2Config
import com.avast.android.utils.device.ConnectivityStateProvider
import com.google.gson.Gson
import com.weldera.idppm.IDPPMHostActivity
import com.weldera.idppm.model.IDPPMResponse
import com.pritario.analytics.firebaseremoteconfig.FirebaseRemoteConfigFetcher
import com.pritario.appsdk.EntryPoints
import com.pritario.appsdk.Feature
import com.pritario.appsdk.findWithId
import com.pritario.appsdk.getFeatureFlow
import com.pritario.appsdk.requireApp
import com.pritario.consent.ConsentRepository
import com.pritario.feature.licensing.about.AboutViewModel
import com.pritario.feature.licensing.free.FreeLicenseViewModel
import com.pritario.feature.licensing.iap.Campaign
import com.pritario.feature.licensing.iap.LicenseWebViewViewModel
import com.pritario.feature.licensing.iap.PlansSpec2ViewModel
import com.pritario.feature.licensing.iap.PlansViewModel
import com.pritario.feature.licensing.login.LoginViewModel
import com.pritario.feature.licensing.paywall.ExpiredViewModel
import com.pritario.feature.licensing.paywall.ExpiringViewModel
import com.pritario.feature.licensing.paywall.GetPlansViewModel
import com.pritario.feature.licensing.paywall.MainViewModel
import com.pritario.feature.licensing.paywall.OnboardingViewModel
import com.pritario.feature.licensing.paywall.RedeemSubscriptionViewModel
import com.pritario.feature.licensing.paywall.UpdateLicenseViewModel
import com.pritario.feature.licensing.paywall.UserSetup
import com.pritario.feature.licensing.picker.LicensePickerViewModel
import com.pritario.feature.licensing.profile.LicensingViewModel
import com.pritario.feature.licensing.prompt.NotificationController
import com.pritario.feature.licensing.prompt.RequestInAppMessagesViewModel
import com.pritario.feature.licensing.upsell.UpsellCardViewModel
import com.pritario.feature.licensing.walletkey.ActivateWalletKeyViewModel
import com.pritario.license.provider.FreeLicenseProvider
import com.pritario.license.provider.LicenseProvider
import com.pritario.license.provider.RegisteredLicenseProvider
import com.pritario.license.provider.StoreClient
import com.pritario.license.provider.StoreLicenseProvider
import com.pritario.license.provider.UpdateLicenseProvider
import com.pritario.license.provider.WebLicenseProvider
import com.pritario.license.provider.model.License
import com.pritario.license.provider.model.StoreCatalogAction
import com.pritario.license.provider.model.StoreCatalogItem
import com.pritario.licensing.analytics.Analytics
import com.pritario.licensing.analytics.AnalyticsSession
import com.pritario.referrer.ReferrerParams
import com.pritario.regionlocator.RegionLocator
import com.evtevo.authenticator.account.AccountManager
import com.lanretro.android.lifecycle.Lifecycle
import com.lanretro.propertymanager.PropertyManager

import java.time.LocalDate
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull

// Central access point for the objects and view models the licensing feature consumes from the app infrastructure.
internal object Provider {

    /**
     * Cache for getStaticSettings: null until its first call, then holds the parsed object;
     * nothing shown here clears it.
     */
    private var staticSettings: StaticSettings? = null

    /**
     * Read from LicenseProvider.instance on every access instead of being stored, so the casts
     * below always test the current instance.
     */
    val licenseProvider: LicenseProvider get() = LicenseProvider.instance

    /**
     * The safe cast gives null when the active provider is not a StoreLicenseProvider; the three
     * getters below and registeredLicenseProvider work the same way, and
     * getEffectiveOnboardOptions relies on these nulls.
     */
    val storeLicenseProvider: StoreLicenseProvider? get() = licenseProvider as? StoreLicenseProvider

    val freeLicenseProvider: FreeLicenseProvider? get() = licenseProvider as? FreeLicenseProvider

    val updateLicenseProvider: UpdateLicenseProvider? get() = licenseProvider as? UpdateLicenseProvider

    val webLicenseProvider: WebLicenseProvider? get() = licenseProvider as? WebLicenseProvider

    val registeredLicenseProvider get() = licenseProvider as? RegisteredLicenseProvider

    val licenseFlow: Flow<License?> get() = LicenseProvider.instance.licenseFlow
    /**
     * Unlike the provider getters, analyticsSession and analytics are read once, when the object
     * is initialized, and then kept.
     */
    val analyticsSession: AnalyticsSession = AnalyticsSession.instance
    val analytics: Analytics = Analytics.instance

    // Remote config overrides the static settings where present; purchase and sign-in come from static settings only
    fun getEffectiveOnboardOptions(context: Context): OnboardOptions {
        // rc may be null, and then every option falls back to the static value. Example:
        // rc.walletKey = false and sc.walletKey = true gives false; with rc null it gives true,
        // but only if registeredLicenseProvider is non-null.
        val rc = remoteConfig.getOnboardOptions()
        val sc: OnboardOptions = getStaticSettings(context).onboardOptions
        // Purchase has no remote override and also needs the store-capable provider.
        val purchase = sc.purchase && storeLicenseProvider != null
        val productKey = (rc?.productKey ?: sc.productKey) && webLicenseProvider != null
        val walletKey: Boolean = (rc?.walletKey ?: sc.walletKey) && registeredLicenseProvider != null
        val partnerCode: Boolean = (rc?.partnerCode ?: sc.partnerCode) && webLicenseProvider != null
        val serviceProvider: Boolean = (rc?.serviceProvider ?: sc.serviceProvider) && webLicenseProvider != null
        // Sign-in needs either the web provider or the registered provider.
        val signIn: Boolean = sc.signIn && (webLicenseProvider != null || registeredLicenseProvider != null)
        // Arguments are positional in the order purchase, productKey, partnerCode, walletKey,
        // signIn, serviceProvider, which differs from the order computed above, so it must match
        // the OnboardOptions constructor.
        return OnboardOptions(purchase, productKey, partnerCode, walletKey, signIn, serviceProvider)
    }

    /**
     * Builds a new PropertyManager for each call, because the propertyManager getter creates one
     * on every access.
     */
    fun getAllowedDomainRegexList(context: Context) = propertyManager.getAllowedDomainRegexList(context)

    /**
     * This and each get...ViewModel factory below constructs a new instance per call; nothing is
     * cached here, so the caller decides how long it lives.
     */
    fun getAboutViewModel(context: Context) = AboutViewModel(context)

    /**
     * Creates a new Subscription on every call and returns only its activeStateFlow.
     */
    fun getActiveStateFlow(context: Context) = getSubscription(context).activeStateFlow

    fun getUpsellCardViewModel(savedStateHandle: SavedStateHandle) = UpsellCardViewModel(savedStateHandle)

    fun getUpdateLicenseViewModel(context: Context, savedStateHandle: SavedStateHandle) = UpdateLicenseViewModel(context, savedStateHandle)

    fun getLicensingViewModel(context: Context) = LicensingViewModel(context)

    fun getGetPlansViewModel(context: Context, savedStateHandle: SavedStateHandle, initialStoreCatalogAction: StoreCatalogAction, hashtags: String) =
        GetPlansViewModel(context, savedStateHandle, initialStoreCatalogAction, hashtags)

    fun getPlansViewModel(context: Context, savedStateHandle: SavedStateHandle) =
        PlansViewModel(context, savedStateHandle)

    fun getPlansSpec2ViewModel(products: List<StoreCatalogItem>) =
        PlansSpec2ViewModel(products)

    fun getExpiredViewModel(context: Context, savedStateHandle: SavedStateHandle, plansLayout: PlansLayout, deepLinkCampaign: Campaign? = null) =
        ExpiredViewModel(context, savedStateHandle, plansLayout, deepLinkCampaign)

    fun getExpiringViewModel(context: Context) = ExpiringViewModel(context)

    fun getOnboardingViewModel(context: Context, savedStateHandle: SavedStateHandle, plansLayout: PlansLayout, deepLinkCampaign: Campaign? = null) =
        OnboardingViewModel(context, savedStateHandle, plansLayout, deepLinkCampaign)

    fun getMainViewModel(context: Context, savedStateHandle: SavedStateHandle, deepLink: DeepLink? = null) =
        MainViewModel(context, savedStateHandle, deepLink)

    fun getFreeLicenseViewModel(savedStateHandle: SavedStateHandle) =
        FreeLicenseViewModel(savedStateHandle)

    fun getLicensePickerViewModel(savedStateHandle: SavedStateHandle) =
        LicensePickerViewModel(savedStateHandle)

    fun getLicenseWebViewViewModel(context: Context, savedStateHandle: SavedStateHandle) =
        LicenseWebViewViewModel(context, savedStateHandle)

    fun getActivateWalletKeyViewModel(savedStateHandle: SavedStateHandle) =
        ActivateWalletKeyViewModel(savedStateHandle)

    fun getLoginViewModel(savedStateHandle: SavedStateHandle) =
        LoginViewModel(savedStateHandle)

    fun getRedeemSubscriptionViewModel(context: Context, savedStateHandle: SavedStateHandle) =
        RedeemSubscriptionViewModel(context, savedStateHandle)

    fun getRequestInAppMessagesViewModel(context: Context) =
        RequestInAppMessagesViewModel(context)

    fun getSubscription(context: Context) = Subscription(context)

    fun getPreferences(context: Context) = Preferences(context)

    fun getConsentRepository(context: Context) = ConsentRepository(context)

    val accountManager get() = AccountManager.instance

    /**
     * Takes index 0 of the configuration's LocaleList, its highest-priority locale.
     */
    fun getAppLocale(context: Context): Locale =
        context.resources.configuration.locales[0]

    /**
     * Returns the label's resource id, not its text; Android reports 0 when the label is not a
     * string resource.
     */
    fun getAppName(context: Context): Int =
        context.applicationInfo.labelRes

    fun getAppVersion(context: Context) = context.requireApp().versionName

    /**
     * Returns the CampaignsImpl object itself, not a copy.
     */
    val campaigns: Campaigns get() = CampaignsImpl

    fun getCampaignsBillingProvider(storeClient: StoreClient) = CampaignsBillingProvider(storeClient)

    /**
     * A new RemoteConfig on every access, so each getEffectiveOnboardOptions call reads through a
     * fresh one.
     */
    val remoteConfig: RemoteConfig get() = RemoteConfig()

    val loginBotClient get() = LoginBotClient

    /**
     * Re-read on each access from a new Calendar in the default time zone, in the range 1 to 366.
     */
    val dayOfYear get() = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)

    /**
     * Current date in the system default time zone, taken at each access.
     */
    val localDate: LocalDate get() = LocalDate.now()

    val firebaseRemoteConfigFetcher get() = FirebaseRemoteConfigFetcher.getInstance()

    val propertyManager get() = PropertyManager()

    fun getStoreClient(context: Context) = StoreClient(context)

    /**
     * A new Lifecycle on every access.
     */
    val nortonLifecycle get() = Lifecycle()

    @SuppressLint("DiscouragedApi")
    fun getStaticSettings(context: Context): StaticSettings {
        if (staticSettings == null) {
            // The "licensing.config" property gives the name of a raw resource; when it is null or
            // empty, no resource is read.
            val res = propertyManager.getProperty("licensing.config")
            val cfg = if (!res.isNullOrEmpty()) context.getRawResByNameBlocking(res) else ""
            // Parsed only on the first call; later calls return the same object, whatever Context
            // they pass.
            staticSettings = Gson().fromJson(cfg, StaticSettings::class.java)
            LH.lf.d("staticSettings=$staticSettings")
        }
        // The non-null assertion throws if parsing left the cache null.
        return staticSettings!!
    }

    /**
     * mapNotNull drops emissions where the "licensing" feature is absent or has no
     * managedSettings. flatMapLatest then follows only the newest managedSettings LiveData, turned
     * into a flow with asFlow, and stops collecting the previous one when a new one arrives.
     */
    fun getManagedSettingsFlow(context: Context) =
        context.requireApp().getFeatureFlow(setOf("licensing")).mapNotNull { features ->
            features.findWithId<Feature>("licensing")?.managedSettings
        }.flatMapLatest { child ->
            child.asFlow()
        }

    fun getFeatureManagedSettings(context: Context, lifecycleOwner: LifecycleOwner) =
        FeatureManagedSettings(context, lifecycleOwner)

    fun getLicensingSetupStatus(context: Context, userSetupStateFlow: StateFlow<UserSetup>) =
        LicensingSetupStatus(context, userSetupStateFlow)

    val shepherdConfig: Shepherd2Config get() = Shepherd2.getConfig()

    /**
     * The !! throws when no feature with id "licensing" is registered, and the cast throws
     * ClassCastException when that feature is not a LicensingFeature.
     */
    fun getLicensingFeature(context: Context) =
        context.requireApp().features.findWithId<Feature>("licensing")!! as LicensingFeature

    fun getNotificationController(context: Context) =
        NotificationController(context)

    fun getEntryPointHandler(context: Context, entryPoints: EntryPoints) =
        EntryPointHandler(context, entryPoints)

    /**
     * Suspends until RegionLocator returns a country, using a new locator per call.
     */
    suspend fun getRegionLocatorCountry(context: Context) = RegionLocator(context).getCountry()

    fun getReferrerParams(context: Context) = ReferrerParams(context)

    /**
     * Always null here, so callers have to cope with no registry.
     */
    val activityResultRegistry: ActivityResultRegistry? get() = null

    /**
     * API 33 added the class-typed getParcelableExtra and older versions use the untyped overload.
     * Either way the result is null when the ActivityResult has no data Intent or no such extra.
     */
    fun getIdvResponse(activityResult: ActivityResult): IDPPMResponse? {
        return if (Build.VERSION.SDK_INT >= 33) {
            activityResult.data?.getParcelableExtra(IDPPMHostActivity.INTENT_RESULT, IDPPMResponse::class.java)
        } else {
            activityResult.data?.getParcelableExtra<IDPPMResponse>(IDPPMHostActivity.INTENT_RESULT)
        }
    }

    /**
     * price goes through microsToPrice only when non-null and otherwise stays null. licenseKey and
     * licenseId are always wrapped in GenLicenseInfo, even when both are null. replacementMode
     * defaults to UNKNOWN.
     */
    fun createPurchaseInfo(productId: String, licenseKey: String? = null, licenseId: String? = null,
                           price: Long? = null, currency: String? = null, purchaseToken: String? = null, replacementMode: GoogleReplacementMode = GoogleReplacementMode.UNKNOWN) =
        PurchaseInfo(productId, price?.microsToPrice(), currency, LicenseInformation.GenLicenseInfo(licenseKey, licenseId), purchaseToken, replacementMode)

    /**
     * Casts applicationContext to Application, since getInstance takes an Application rather than
     * a plain Context.
     */
    fun getConnectivityStateProvider(context: Context) =
        ConnectivityStateProvider.getInstance(context.applicationContext as Application)
}
