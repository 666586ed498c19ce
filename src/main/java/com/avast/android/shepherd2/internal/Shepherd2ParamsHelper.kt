/*
 * Gathers the values that Shepherd2 sends to its server as ClientParameters. The constructor reads
 * one params Bundle into read-only fields, together with values from Settings, package info and
 * device data. The Bundle is the main one, or the last SDK bundle when the main one is null or
 * empty. When resolveCountry is set and no country is in the bundle, the constructor asks
 * RegionLocatorListener for one and writes the result back into that bundle. buildShepherd2Params
 * then adds data from each SDK bundle, decides which values go out as null, and returns null when
 * no hardware ID is present. Device fields live in the companion object, so every instance shares
 * them; they are filled from the shell at most once, by the first instance that finds them not
 * final.
 */
package com.avast.android.shepherd2.internal

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.avast.android.shepherd2.LH
import com.avast.android.shepherd2.Shepherd2
import com.avast.android.shepherd2.internal.regionlocator.RegionLocatorListener
import com.avast.android.utils.android.PackageUtils
import com.avast.android.utils.common.ClientParamsUtils
import com.avast.android.utils.device.DeviceUtils
import com.avast.mobile.ipm.ClientParameters
import java.util.Arrays
import java.util.Collections
import java.util.concurrent.TimeUnit

/**
 * The tags are sent as a list in the built parameters. resolveCountry only turns on the country
 * lookup in init, and only when the bundle carries no country value.
 */
@SuppressLint("ObsoleteSdkInt")
class Shepherd2ParamsHelper(
    val context: Context,
    val tags: Set<String>,
    resolveCountry: Boolean = false
) {

    private val isPremium: Boolean
    private val partnerId: String?
    private val burgerProductId: Long
    private val referrer: String?
    private val oemPartner: String?
    private val uuid: String?
    private val hardwareId: String?
    private val installationGuid: String?
    private val avgMachineId: String?
    private val alphaLicenceFeatures: List<String>?
    private val alphaLicenceType: Long
    /**
     * deviceType and the four flags below are read as Int, with -1 marking a missing key, and
     * widened to Long. This lets valueOrNullIfInvalid turn -1 into null when the parameters are
     * built.
     */
    private val deviceType: Long
    private val isProductDevelopmentResearchEnabled: Long
    private val isSalesOnlineContentAvailable: Long
    private val isThirdPartyAnalyticsEnabled: Long
    private val isThirdPartyOfferEnabled: Long
    private val otherAppsActiveFeatures: List<String>?
    private val licenseSubscriptionLength: Int
    /**
     * Epoch milliseconds, or -1 when missing. It is sent as a count of remaining days, not as a
     * timestamp.
     */
    private val licenseExpirationTimestamp: Long
    /**
     * Stays -1 when the key is missing, which buildShepherd2Params sends as null.
     */
    private val connectionsCountThirtyDays: Long
    private val mobileAppAlphaLicenseType: String?
    private val appsFlyerId: String?
    private val amcVersion: List<Int>?
    private val configurationVersion: Int
    /**
     * configurationName and configurationId are sent as null when they equal the
     * SHEPHERD_DEFAULT_CONFIG_* constants. configurationVersion is always sent as it is.
     */
    private val configurationName: String?
    private val configurationId: Long
    private val activeTests: String?
    private val activeSegments: String?
    private val applicationId: String
    /**
     * The installation timestamp comes from PackageUtils, not from the bundle. daysSinceInstall is
     * derived from it once, at construction.
     */
    private val installationTimestamp: Long
    private val daysSinceInstall: Long
    private val eulaAccepted: Boolean
    private val containerId: String?
    private val activeProducts: List<String>?
    private val avAlphaLicensingType: String?
    private val daysSinceLastPayment: Long?
    private val licensesCount: Long?
    private val licensesLeft: Long?
    private val nonActiveProducts: List<String>?
    private val olpAccountId: String?
    private val olpAccountOwner: Boolean
    private val olpFreeLicenseExpirationTimestamp: Long?
    private val olpLicenseAttributes: List<String>?
    private val olpLicenseEndTimestamp: Long?
    private val olpLicenseEndWithGraceTimestamp: Long?
    private val olpLicenseIsTrial: Boolean
    private val olpLicenseStartTimestamp: Long?
    private val olpLicenseState: String?
    private val olpLicenseType: String?
    private val olpPartnerId: Long?
    private val olpPartnerUnitId: Long?
    private val olpProductFamilyId: Long?
    private val olpProductId: Long?
    private val olpSku: String?
    private val olpFeatureSetId: Long?
    private val previousProductSerialNumber: String?
    private val previousOlpLicenseType: String?
    private val previousSubscriptionMode: Long?
    private val previousOlpLicenseIsTrial: Boolean
    private val previousOlpLicenseState: String?
    private val previousOlpLicenseStartTimestamp: Long?
    private val previousOlpLicenseEndTimestamp: Long?
    private val productSerialNumber: String?
    private val resellerId: Long?
    private val sharedLicense: Boolean?
    private val stackVersion: Long?
    private val subscriptionMode: Long?
    private val olpEndpointId: String?
    private val olpFingerprint: String?
    private val hasAutoRenewPaymentFailure: Boolean?
    private val isoCountryLocation: String?

    init {
        // without a main params bundle the last SDK params bundle is used
        var bundle: Bundle? = Shepherd2.getParamsBundle()
        // The loop visits every SDK bundle and keeps the last one in the map's iteration order.
        // With one registered SDK, that is just its bundle; with several, the choice depends on
        // map order.
        if (bundle == null || bundle.isEmpty) {
            for (sdk in Shepherd2.getSdkParamsBundles().keys) {
                bundle = Shepherd2.getSdkParamsBundles()[sdk]
            }
        }
        // Throws NullPointerException when there is neither a main bundle nor any SDK bundle. An
        // empty bundle is allowed and only logged below.
        val params = bundle!!

        if (params.isEmpty) {
            LH.shepherd2.w("Shepherd2 params bundle is empty.")
        }

        oemPartner = params.getString("intent.extra.common.OEM_PARTNER")
        // getBoolean without a default yields false for a missing key.
        isPremium = params.getBoolean("intent.extra.common.IS_PREMIUM")
        partnerId = params.getString("intent.extra.common.PARTNER_ID")
        // -1 marks a missing id, and valueOrNullIfInvalid later turns it into null.
        burgerProductId = params.getLong("intent.extra.common.BURGER_PRODUCT_ID", -1L)
        referrer = params.getString("intent.extra.common.REFERRER")
        uuid = params.getString("intent.extra.common.UUID")
        // This PROFILE_ID value is the only one checkRequiredParameters demands. If it is null or
        // empty, buildShepherd2Params returns null.
        hardwareId = params.getString("intent.extra.common.PROFILE_ID")
        installationGuid = params.getString("intent.extra.common.INSTALLATION_GUID")
        avgMachineId = params.getString("intent.extra.common.AVG_MACHINE_ID")
        alphaLicenceFeatures = params.getStringArrayList("intent.extra.common.LICENCE_FEATURES")
        alphaLicenceType = params.getInt("intent.extra.common.LICENCE_TYPE", -1).toLong()
        deviceType = params.getInt("intent.extra.common.DEVICE_TYPE", -1).toLong()
        isProductDevelopmentResearchEnabled =
            params.getInt("intent.extra.common.IS_PRODUCT_DEVELOPMENT_RESEARCH_ENABLED", -1)
                .toLong()
        isSalesOnlineContentAvailable =
            params.getInt("intent.extra.common.IS_SALES_ONLINE_CONTENT_ENABLED", -1).toLong()
        isThirdPartyAnalyticsEnabled =
            params.getInt("intent.extra.common.IS_THIRD_PARTY_ANALYTICS_ENABLED", -1).toLong()
        isThirdPartyOfferEnabled =
            params.getInt("intent.extra.common.IS_THIRD_PARTY_OFFER_ENABLED", -1).toLong()
        otherAppsActiveFeatures =
            params.getStringArrayList("intent.extra.common.OTHER_APPS_ACTIVE_FEATURES")
        licenseSubscriptionLength =
            params.getInt("intent.extra.common.LICENSE_SUBSCRIPTION_LENGTH", -1)
        licenseExpirationTimestamp =
            params.getLong("intent.extra.common.LICENSE_EXPIRATION_TIMESTAMP", -1L)
        connectionsCountThirtyDays =
            params.getLong("intent.extra.common.CONNECTION_COUNT_THIRTY_DAYS", -1L)
        // The "NotSet" default applies when the key is missing or maps to null. An empty string
        // stored under the key is later sent as null.
        mobileAppAlphaLicenseType =
            params.getString("intent.extra.common.MOBILE_APP_ALPHA_LICENSE_TYPE", DEFAULT_ALPHA_LICENSE_TYPE)
        appsFlyerId = params.getString("intent.extra.common.APPS_FLYER_ID", null)
        amcVersion = params.getIntegerArrayList("intent.extra.common.CAMPAIGNS_VERSION")
        // isDeviceInfoFinal is shared by all instances. The shell property lookup runs only while
        // it is false, and this block sets it true after the first lookup, so later instances
        // reuse the stored values.
        if (!isDeviceInfoFinal) {
            Utils.getDevicePropertiesFromShell().run {
                setDeviceInfo(this)
            }
            isDeviceInfoFinal = true
        }
        // Each config value is read from the Settings singleton when the helper is constructed. A
        // later change to Settings is not seen by this instance.
        configurationVersion = Settings.getInstance(context).shepherd2ConfigVersion
        configurationName = Settings.getInstance(context).shepherd2ConfigName
        configurationId = Settings.getInstance(context).shepherd2ConfigId
        // The active test variants come from the current Shepherd2 config as a single string. An
        // empty string is sent as null.
        activeTests = Shepherd2.getConfig().activeTestVariantsAsString
        activeSegments = Settings.getInstance(context).segments
        // A package name ending in ".debug" is sent without that suffix, so debug and release
        // builds report the same application id.
        applicationId = getPackageNameWithoutDebugSuffix(context)
        // This must run before the next line, because daysSinceInstall reads
        // installationTimestamp.
        installationTimestamp = getInstallationTimestamp()
        daysSinceInstall = getDaysSinceInstall(installationTimestamp)
        eulaAccepted = params.getBoolean("intent.extra.common.EULA_ACCEPTED", false)
        containerId = params.getString("intent.extra.common.CONTAINER_ID", null)
        activeProducts = params.getStringArrayList("intent.extra.common.ACTIVE_PRODUCTS")
        avAlphaLicensingType = params.getString("intent.extra.common.AV_ALPHA_LICENSING_TYPE")
        // Bundle.getLong without a default returns 0 for a missing key. So this field, and the
        // other Long? fields read this way below, hold 0 rather than null when absent and are sent
        // as 0.
        daysSinceLastPayment = params.getLong("intent.extra.common.DAYS_SINCE_LAST_PAYMENT")
        licensesCount = params.getLong("intent.extra.common.LICENSES_COUNT")
        licensesLeft = params.getLong("intent.extra.common.LICENSES_LEFT")
        nonActiveProducts = params.getStringArrayList("intent.extra.common.LICENSE_TYPE")
        olpAccountId = params.getString("intent.extra.common.OLP_ACCOUNT_ID")
        // Missing boolean keys yield false, so olpAccountOwner and the trial flags below are never
        // null.
        olpAccountOwner = params.getBoolean("intent.extra.common.OLP_ACCOUNT_OWNER")
        olpFreeLicenseExpirationTimestamp =
            params.getLong("intent.extra.common.OLP_FREE_LICENSE_EXPIRATION_TIMESTAMP")
        olpLicenseAttributes = params.getStringArrayList("intent.extra.common.OLP_LICENSE_ATTRIBUTES")
        olpLicenseEndTimestamp = params.getLong("intent.extra.common.OLP_LICENSE_END_TIMESTAMP")
        olpLicenseEndWithGraceTimestamp =
            params.getLong("intent.extra.common.OLP_LICENSE_END_WITH_GRACE_TIMESTAMP")
        olpLicenseIsTrial = params.getBoolean("intent.extra.common.OLP_LICENSE_IS_TRIAL")
        olpLicenseStartTimestamp = params.getLong("intent.extra.common.OLP_LICENSE_START_TIMESTAMP")
        olpLicenseState = params.getString("intent.extra.common.OLP_LICENSE_STATE")
        olpLicenseType = params.getString("intent.extra.common.OLP_LICENSE_TYPE")
        olpPartnerId = params.getLong("intent.extra.common.OLP_PARTNER_ID")
        olpPartnerUnitId = params.getLong("intent.extra.common.OLP_PARTNER_UNIT_ID")
        olpProductFamilyId = params.getLong("intent.extra.common.OLP_PRODUCT_FAMILY_ID")
        olpProductId = params.getLong("intent.extra.common.OLP_PRODUCT_ID")
        olpSku = params.getString("intent.extra.common.OLP_SKU")
        olpFeatureSetId = params.getLong("intent.extra.common.OLP_FEATURE_SET_ID")
        previousProductSerialNumber = params.getString("intent.extra.common.PREVIOUS_PRODUCT_SERIAL_NUMBER")
        previousOlpLicenseType = params.getString("intent.extra.common.PREVIOUS_OLP_LICENSE_TYPE")
        previousSubscriptionMode = params.getLong("intent.extra.common.PREVIOUS_SUBSCRIPTION_MODE")
        previousOlpLicenseIsTrial = params.getBoolean("intent.extra.common.PREVIOUS_OLP_LICENSE_IS_TRIAL")
        previousOlpLicenseState = params.getString("intent.extra.common.PREVIOUS_OLP_LICENSE_STATE")
        previousOlpLicenseStartTimestamp =
            params.getLong("intent.extra.common.PREVIOUS_OLP_LICENSESTART_TIMESTAMP")
        previousOlpLicenseEndTimestamp =
            params.getLong("intent.extra.common.PREVIOUS_OLP_LICENSE_END_TIMESTAMP")
        productSerialNumber = params.getString("intent.extra.common.PRODUCT_SERIAL_NUMBER")
        resellerId = params.getLong("intent.extra.common.RESELLER_ID")
        // sharedLicense is declared Boolean?, but getBoolean always returns a value, so a missing
        // key gives false.
        sharedLicense = params.getBoolean("intent.extra.common.SHARED_LICENSE")
        stackVersion = params.getLong("intent.extra.common.STACK_VERSION")
        subscriptionMode = params.getLong("intent.extra.common.SUBSCRIPTION_MODE")
        olpEndpointId = params.getString("intent.extra.common.OLP_ENDPOINT_ID")
        olpFingerprint = params.getString("intent.extra.common.OLP_FINGERPRINT")
        hasAutoRenewPaymentFailure =
            params.getBoolean("intent.extra.common.OLP_HAS_AUTO_RENEW_PAYMENT_FAILURE")

        // fetch country location if none was sent and save it in the params bundle
        val locationCountry = params.getString("intent.extra.common.REGION_LOCATOR_COUNTRY")
        // The lookup runs only when the caller asked for it and the bundle has no country, or an
        // empty one. Otherwise the else branch takes the bundle value as it is, including null.
        if (resolveCountry && (locationCountry.isNullOrEmpty())) {
            LH.shepherd2.w("Country location unset. Resolving country...")

            // The locator result is awaited through get(). Any exception it throws is caught by
            // runCatching, logged, and leaves the country null.
            val regionLocatorService = RegionLocatorListener.getInstance(context)
            var resolvedCountry: String? = null
            runCatching {
                resolvedCountry = regionLocatorService.getCountry().get()
                if (resolvedCountry.isNullOrEmpty()) {
                    // error() throws IllegalStateException, so an empty or null answer goes
                    // through the same onFailure logging path as a failed lookup.
                    error("Locator did not resolve to any country.")
                }
                LH.shepherd2.d("Country location resolved to: $resolvedCountry.")
            }.onFailure {
                LH.shepherd2.w("Country location missing. Reason: ${it.message}")
            }
            // This is null when resolution failed. The value, null or not, is then stored back
            // under the country key in the bundle this instance read.
            isoCountryLocation = resolvedCountry
            params.putString("intent.extra.common.REGION_LOCATOR_COUNTRY", resolvedCountry)
        } else {
            // This branch logs whatever the bundle held, which can be null when resolveCountry is
            // false.
            LH.shepherd2.d("Country location cached to: $locationCountry.")
            isoCountryLocation = locationCountry
        }
    }

    /**
     * Returns null when checkRequiredParameters fails. Otherwise it builds a ClientParameters from
     * positional arguments that mix constructor fields, SDK bundle data, package info and device
     * info. Each SDK bundle present adds its enum name to sdkNamesList in a fixed order: AV, AT,
     * HNS, AWF, FEED, URLI, SL. The AV, HNS, URLI and SL bundles also supply an SDK version.
     * Values equal to their missing marker (-1, an empty string, the default config name or id)
     * become null, and null lists become empty lists.
     */
    fun buildShepherd2Params(): ClientParameters? {
        if (!checkRequiredParameters()) {
            return null
        }

        // currentCaller feeds both the VPS lookup and the app id sent as the first argument.
        val currentCaller = Shepherd2.currentCaller()

        val sdkParamsBundles = Shepherd2.getSdkParamsBundles()
        val sdkNamesList = mutableListOf<String>()

        // The VPS version starts from the main bundle, and only when the caller is one of the
        // AVAST_AVS or AVG_AVS apps. If an AV SDK bundle exists, the next block replaces it with
        // that bundle's value, even when that value is null.
        var vpsVersion = getVpsVersion(currentCaller)

        val avSdkBundle = sdkParamsBundles[Shepherd2.Sdk.AV_SDK]
        val avSdkVersion = avSdkBundle?.let {
            sdkNamesList.add(Shepherd2.Sdk.AV_SDK.name)
            vpsVersion = it.getString("intent.extra.ams.VPS_VERSION")
            // The AV SDK version is passed through valueOrNullIfEmpty, so an empty string becomes
            // null.
            it.getString("intent.extra.common.SDK_VERSION").valueOrNullIfEmpty()
        }

        // The AT, AWF and FEED bundles add only their names here. They also supply their API keys
        // through getSdkApiKey in the call below.
        val atSdkBundle = sdkParamsBundles[Shepherd2.Sdk.AT_SDK]?.apply {
            sdkNamesList.add(Shepherd2.Sdk.AT_SDK.name)
        }

        val hnsSdkBundle = sdkParamsBundles[Shepherd2.Sdk.HNS_SDK]
        val hnsSdkVersion = hnsSdkBundle?.let {
            sdkNamesList.add(Shepherd2.Sdk.HNS_SDK.name)
            it.getString("intent.extra.common.SDK_VERSION")
        }

        val awfSdkBundle = sdkParamsBundles[Shepherd2.Sdk.AWF_SDK]?.apply {
            sdkNamesList.add(Shepherd2.Sdk.AWF_SDK.name)
        }

        val feedSdkBundle = sdkParamsBundles[Shepherd2.Sdk.FEED_SDK]?.apply {
            sdkNamesList.add(Shepherd2.Sdk.FEED_SDK.name)
        }

        val urliSdkBundle = sdkParamsBundles[Shepherd2.Sdk.URLI_SDK]
        val urliSdkVersion = urliSdkBundle?.let {
            sdkNamesList.add(Shepherd2.Sdk.URLI_SDK.name)
            // A missing URLI version is read as an empty string and sent as is. Unlike the AV and
            // HNS versions, it is not turned into null.
            it.getString("intent.extra.common.SDK_VERSION", "")
        }

        val slSdkVersion = sdkParamsBundles[Shepherd2.Sdk.SL_SDK]?.let {
            sdkNamesList.add(Shepherd2.Sdk.SL_SDK.name)
            it.getString("intent.extra.common.SDK_VERSION")
        }

        // With no current caller but, for example, only an HNS bundle present, the app is
        // ANDROID_MOBILE_SDK. With a caller, its own id is used. With neither a caller nor any SDK
        // bundle, the app is null.
        val app: Long? = if (currentCaller == null && sdkNamesList.isNotEmpty())
            Shepherd2.App.ANDROID_MOBILE_SDK.id
        else currentCaller?.id

        // Reads the installed package's version data, with a reflection fallback, for the version
        // arguments below.
        val packageProductParams: PackageProductParams = getPackageProductParams(context)

        // apply hard coded policy on what value is sent / what is null
        return ClientParameters(
            app,
            packageProductParams.productVersionPrimary,
            packageProductParams.productVersionSecondary,
            null,
            licensesCount,
            licenseSubscriptionLength.toLong().valueOrNullIfInvalid(),
            null,
            getRemainingDaysUntilExpiration(licenseExpirationTimestamp),
            ClientParamsUtils.getIpmLanguage(),
            ClientParamsUtils.getIpmOsRegionalSettings(),
            emptyList(),
            null,
            daysSinceInstall,
            containerId.valueOrNullIfEmpty(),
            alphaLicenceType.valueOrNullIfInvalid(),
            null,
            resellerId,
            null,
            isSalesOnlineContentAvailable.valueOrNullIfInvalid(),
            vpsVersion,
            null,
            PLATFORM_ANDROID,
            null,
            deviceType.valueOrNullIfInvalid(),
            getMobileCarrier(context),
            deviceModel,
            deviceManufacturer,
            null,
            null,
            null,
            emptyList(),
            null,
            configurationName.valueOrNullIfDefault(),
            configurationVersion.toLong(),
            hardwareId.valueOrNullIfEmpty(),
            partnerId.valueOrNullIfEmpty(),
            null,
            packageProductParams.marketingVersion,
            packageProductParams.internalVersion,
            applicationId.valueOrNullIfEmpty(),
            tags.toList(),
            sdkNamesList,
            null,
            referrer.valueOrNullIfEmpty(),
            deviceId,
            deviceBrand,
            deviceApiLevel.toLong(),
            Build.VERSION.RELEASE,
            activeProducts ?: emptyList(),
            null,
            uuid.valueOrNullIfEmpty(),
            null,
            avgMachineId.valueOrNullIfEmpty(),
            activeTests.valueOrNullIfEmpty(),
            null,
            configurationId.valueOrNullIfDefault(),
            installationGuid.valueOrNullIfEmpty(),
            null,
            alphaLicenceFeatures ?: emptyList(),
            activeSegments.valueOrNullIfEmpty(),
            installationTimestamp,
            isThirdPartyOfferEnabled.valueOrNullIfInvalid(),
            isProductDevelopmentResearchEnabled.valueOrNullIfInvalid(),
            otherAppsActiveFeatures ?: emptyList(),
            isThirdPartyAnalyticsEnabled.valueOrNullIfInvalid(),
            packageProductParams.applicationVersion,
            connectionsCountThirtyDays.valueOrNullIfInvalid(),
            getSdkApiKey(avSdkBundle),
            getSdkApiKey(atSdkBundle),
            getSdkApiKey(hnsSdkBundle),
            getSdkApiKey(awfSdkBundle),
            getSdkApiKey(feedSdkBundle),
            getSdkApiKey(urliSdkBundle),
            avAlphaLicensingType,
            eulaAccepted,
            subscriptionMode,
            null,
            null,
            null,
            avSdkVersion,
            hnsSdkVersion.valueOrNullIfEmpty(),
            slSdkVersion,
            licensesLeft,
            sharedLicense,
            urliSdkVersion,
            mobileAppAlphaLicenseType.valueOrNullIfEmpty(),
            appsFlyerId,
            nonActiveProducts ?: emptyList(),
            daysSinceLastPayment,
            amcVersion ?: emptyList(),
            stackVersion,
            productSerialNumber,
            olpLicenseStartTimestamp,
            olpLicenseEndTimestamp,
            olpLicenseEndWithGraceTimestamp,
            olpLicenseType,
            olpLicenseIsTrial,
            olpLicenseState,
            olpAccountId,
            olpPartnerId,
            olpSku,
            previousProductSerialNumber,
            previousOlpLicenseType,
            previousSubscriptionMode,
            previousOlpLicenseIsTrial,
            previousOlpLicenseState,
            previousOlpLicenseStartTimestamp,
            previousOlpLicenseEndTimestamp,
            olpFreeLicenseExpirationTimestamp,
            olpProductId,
            olpProductFamilyId,
            olpLicenseAttributes ?: emptyList(),
            null,
            olpAccountOwner,
            null,
            olpFingerprint,
            olpEndpointId,
            isoCountryLocation,
            olpFeatureSetId,
            olpPartnerUnitId,
            burgerProductId.valueOrNullIfInvalid(),
            null,
            null,
            null,
            null,
            hasAutoRenewPaymentFailure,
        )
    }

    /**
     * Converts expiration timestamp value to the remaining days until expiration.
     *
     * @param expirationTimestamp in millis or -1 for unset
     * @return days (even starts at 0 for the day of expiration) or null for invalid expiration timestamp
     */
    private fun getRemainingDaysUntilExpiration(expirationTimestamp: Long): Long? =
        if (expirationTimestamp == -1L) null else TimeUnit.MILLISECONDS.toDays(
            expirationTimestamp - System.currentTimeMillis()
        ).toInt().toLong()

    /**
     * Truncates toward zero: an install 50 hours ago gives 2, and one 20 hours ago gives 0.
     */
    private fun getDaysSinceInstall(installationTimestamp: Long): Long =
        TimeUnit.MILLISECONDS.toDays(System.currentTimeMillis() - installationTimestamp)

    /**
     * Asks PackageUtils about the context's own package name, which keeps any debug suffix, unlike
     * applicationId.
     */
    private fun getInstallationTimestamp(): Long =
        context.run { PackageUtils.getAppInstallTimestamp(this, this.packageName) }

    /**
     * Checks supplied parameters and returns if all required values are valid.
     */
    private fun checkRequiredParameters(): Boolean =
        !TextUtils.isEmpty(hardwareId)

    /**
     * For example, "com.example.app.debug" becomes "com.example.app"; a name without the suffix is
     * returned unchanged.
     */
    private fun getPackageNameWithoutDebugSuffix(context: Context): String =
        context.packageName.run {
            if (endsWith(SUFFIX_DEBUG)) {
                substring(0, length - SUFFIX_DEBUG.length)
            } else {
                this
            }
        }

    /**
     * The safe cast and ?. return null when no telephony service is available. Otherwise the
     * result is the SIM operator name reported by TelephonyManager.
     */
    private fun getMobileCarrier(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperatorName

    /**
     * Only callers listed in AVAST_AVS or AVG_AVS get a VPS version from the main bundle. Every
     * other caller, including null, gets null.
     */
    private fun getVpsVersion(app: Shepherd2.App?): String? {
        if ((AVAST_AVS.contains(app) || AVG_AVS.contains(app))) {
            if (Shepherd2.getParamsBundle().containsKey("intent.extra.ams.VPS_VERSION")) {
                return Shepherd2.getParamsBundle().getString("intent.extra.ams.VPS_VERSION")
                    ?: null.also {
                        LH.shepherd2.w("Params bundle has VPS version key but null value")
                    }
            }
        }
        return null
    }

    /**
     * A null bundle gives null. A bundle without an API key gives an empty string, which is sent
     * as is.
     */
    private fun getSdkApiKey(sdkBundle: Bundle?): String? =
        sdkBundle?.getString("intent.extra.common.API_KEY", "")

    /**
     * Each stored device value is passed to Utils.lookupDeviceProperty along with its matching
     * system property name from the shell map. The result replaces the companion field that every
     * instance sends.
     */
    private fun setDeviceInfo(props: HashMap<String, String>) {
        deviceId = Utils.lookupDeviceProperty(deviceId, props, "ro.build.id")
        deviceBrand = Utils.lookupDeviceProperty(deviceBrand, props, "ro.product.brand")
        deviceManufacturer =
            Utils.lookupDeviceProperty(deviceManufacturer, props, "ro.product.manufacturer")
        deviceModel = Utils.lookupDeviceProperty(deviceModel, props, "ro.product.model")
        deviceApiLevel = Utils.lookupDeviceProperty(deviceApiLevel, props, "ro.build.version.sdk")
    }

    /**
     * The defaults stay in place (0 and an empty marketing version) when neither PackageManager
     * nor BuildConfig yields a version.
     */
    private fun getPackageProductParams(context: Context): PackageProductParams {
        var internalVersion = 0L
        var productVersionPrimary = 0L
        var productVersionSecondary = 0L
        var marketingVersion = ""

        val packageName = context.packageName
        try {
            val pi = context.packageManager.getPackageInfo(packageName, 0)
            marketingVersion = pi.versionName
            // versionCode is the Int-valued PackageInfo field, widened to Long for
            // internalVersion.
            internalVersion = pi.versionCode.toLong()
        } catch (ex: RuntimeException) {
            // Only a RuntimeException whose message is exactly "Package manager has died" triggers
            // the fallback. Any other RuntimeException is rethrown to the caller.
            if ("Package manager has died" != ex.message) throw ex

            // fall back to the version from the app's BuildConfig
            try {
                // Loads the BuildConfig class named after the context's package name. A missing
                // class or field is caught and ignored, which keeps the defaults.
                val clazz = Class.forName("${context.packageName}.BuildConfig")

                // get(null) reads a static field. The marketing version and the internal version
                // are both replaced only when both fields are non-null.
                val version = clazz.getField("VERSION").get(null) as String?
                val versionCode = clazz.getField("VERSION_CODE").get(null) as Int?

                if (version != null && versionCode != null) {
                    marketingVersion = version
                    internalVersion = versionCode.toLong()
                }
            } catch (ignore: ClassNotFoundException) {
            } catch (ignore: NoSuchFieldException) {
            } catch (ignore: IllegalAccessException) {
            } catch (ignore: PackageManager.NameNotFoundException) {
            }
        }

        // Holds every version-code segment and is sent as applicationVersion. It stays empty when
        // getVersionCodeSegments returns null.
        var applicationVersion: MutableList<Int> = mutableListOf()

        // split the version code into primary and secondary product version
        DeviceUtils.getVersionCodeSegments(context)?.apply {
            // Indexes 0 and 1 are read, so this step needs at least two segments.
            productVersionPrimary = this[0].toLong()
            productVersionSecondary = this[1].toLong()
            applicationVersion.addAll(toList())
        }

        return PackageProductParams(
            marketingVersion = marketingVersion,
            internalVersion = internalVersion,
            productVersionPrimary = productVersionPrimary,
            productVersionSecondary = productVersionSecondary,
            applicationVersion = applicationVersion
        )
    }

    /**
     * Carries the version values from getPackageProductParams to the ClientParameters call.
     */
    private data class PackageProductParams(
        val marketingVersion: String,
        val internalVersion: Long,
        val productVersionPrimary: Long,
        val productVersionSecondary: Long,
        val applicationVersion: List<Int>,
    )

    /**
     * Maps null and "" to null, so the server never gets an empty string through this helper.
     */
    private fun String?.valueOrNullIfEmpty(): String? =
        if (isNullOrEmpty()) null else this

    /**
     * Maps the default config name to null. Any other name, including null, is returned unchanged.
     */
    private fun String?.valueOrNullIfDefault(
        defaultValue: String = SHEPHERD_DEFAULT_CONFIG_NAME
    ): String? =
        if (this == defaultValue) null else this

    /**
     * With the default marker, -1 becomes null and any other value passes through. For example, a
     * missing subscription length is stored as -1 and sent as null.
     */
    private fun Long.valueOrNullIfInvalid(invalidValue: Long = -1): Long? =
        if (this == invalidValue) null else this

    /**
     * A configuration id equal to SHEPHERD_DEFAULT_CONFIG_ID is sent as null.
     */
    private fun Long.valueOrNullIfDefault(defaultValue: Long = SHEPHERD_DEFAULT_CONFIG_ID): Long? =
        if (this == defaultValue) null else this

    companion object {
        /**
         * Used when the bundle has no mobile alpha license type, so this field is sent as "NotSet"
         * rather than null.
         */
        private const val DEFAULT_ALPHA_LICENSE_TYPE = "NotSet"
        private const val PLATFORM_ANDROID = "Android"
        private const val SHEPHERD_DEFAULT_CONFIG_NAME = ""
        private const val SHEPHERD_DEFAULT_CONFIG_VERSION = 0
        private const val SHEPHERD_DEFAULT_CONFIG_ID = 0L
        /**
         * Removed from the end of the package name to form applicationId.
         */
        private const val SUFFIX_DEBUG = ".debug"

        private val SYNC_LOCK = Object()

        private val SYNC_LOCK2 = Object()

        // device info from Build is final unless one of the values is reported as unknown
        private var isDeviceInfoFinal: Boolean =
            !"unknown".equals(Build.ID, ignoreCase = true) &&
                !"unknown".equals(Build.BRAND, ignoreCase = true) &&
                !"unknown".equals(Build.MANUFACTURER, ignoreCase = true) &&
                !"unknown".equals(Build.MODEL, ignoreCase = true)
        /**
         * These fields start from Build, and setDeviceInfo may replace them once. They are
         * process-wide and read by every buildShepherd2Params call.
         */
        private var deviceId: String = Build.ID
        private var deviceBrand: String = Build.BRAND
        private var deviceManufacturer: String = Build.MANUFACTURER
        private var deviceModel: String = Build.MODEL

        /**
         * Sent as deviceApiLevel widened to Long, while the OS release string comes directly from
         * Build.VERSION.RELEASE.
         */
        @SuppressLint("ObsoleteSdkInt")
        private var deviceApiLevel: Int = Build.VERSION.SDK_INT

        /**
         * One of the two caller lists that getVpsVersion accepts.
         */
        private val AVAST_AVS =
            Collections.unmodifiableList(Arrays.asList(Shepherd2.App.MOBILE_SECURITY5))

        private val ACL = Collections.unmodifiableList(
            Arrays.asList(
                Shepherd2.App.CLEANER,
                Shepherd2.App.AIRCEL_CLEANER,
                Shepherd2.App.DEMO_CLEANER,
                Shepherd2.App.ACL_TIMWE,
                Shepherd2.App.AVG_CLEANER,
                Shepherd2.App.AVG_SONY_CLEANER,
                Shepherd2.App.CCLEANER
            )
        )

        /**
         * The second list that getVpsVersion accepts, checked alongside AVAST_AVS.
         */
        private val AVG_AVS =
            Collections.unmodifiableList(Arrays.asList(Shepherd2.App.AVG_ANTIVIRUS, Shepherd2.App.AVG_SONY_ANTIVIRUS))

        /**
         * Attempts to find value for a given params key. If not found in bundle,
         * tries in respective SDK params bundles.
         */
        @JvmStatic
        fun getValueFromParams(
            key: String?,
            paramsBundle: Bundle?,
            sdkParamsBundles: Map<Shepherd2.Sdk, Bundle>?
        ): String? {
            // The main bundle is checked first. Only when its value is null are the SDK bundles
            // searched.
            var value = paramsBundle?.getString(key)
            if (value == null && sdkParamsBundles != null) {
                // look into SDK params bundles
                for (sdkBundle in sdkParamsBundles.entries) {
                    // The first non-null value wins, in the map's iteration order. If no bundle
                    // has the key, or both arguments are null, the result is null.
                    value = sdkBundle.value.getString(key)
                    if (value != null) {
                        break
                    }
                }
            }
            return value
        }
    }
}
