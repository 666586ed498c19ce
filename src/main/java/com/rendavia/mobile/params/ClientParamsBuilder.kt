/*
 * Collects the parameters that describe the app, device, license and consents and turns them into
 * one ClientParameters message. init stores the internal, static and dynamic sets. The update
 * methods change the gen or alpha license parts of the dynamic set in place.
 * buildClientParamsProto reads everything at once and needs init to have run first. The blocking
 * variants wrap the suspending ones in runBlocking for callers outside coroutines.
 */
package com.rendavia.mobile.params

import com.avast.mobile.ipm.ClientParameters
import com.rendavia.mobile.params.dynamic.AlphaLicenseParameters
import com.rendavia.mobile.params.dynamic.GenLicenseParameters
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.concurrent.TimeUnit

/**
 * Holds the static, internal and dynamic parameters and builds the ClientParameters message from
 * them. Every read and update of the parameters goes through one lock.
 */
abstract class ClientParamsBuilder {
    /**
     * A coroutine Mutex is not reentrant, so code that holds it must not call another locked
     * method of this class, or it suspends forever.
     */
    private val lock = Mutex()
    /**
     * Null until init; it is the only field without a usable default, so it alone records whether
     * init has run.
     */
    private var internalParameters: InternalParameters? = null
    /**
     * The static and dynamic sets start as empty defaults, so updates made before init change
     * these defaults and are then thrown away when init replaces them.
     */
    private var staticParameters: StaticParameters = StaticParameters()
    private var dynamicParameters: DynamicParameters = DynamicParameters()

    /**
     * Replaces all three sets together; calling it again swaps them out wholesale and drops any
     * earlier updates.
     */
    suspend fun init(
        internalParameters: InternalParameters,
        initAndroidStaticParameters: StaticParameters,
        initDynamicParameters: DynamicParameters
    ) = lock.withLock {
        this.internalParameters = internalParameters
        staticParameters = initAndroidStaticParameters
        dynamicParameters = initDynamicParameters
    }

    /**
     * The lambda mutates the current genLicenseParameters object in place while the lock is held;
     * a later init replaces that object.
     */
    suspend fun updateGenLicenseParameters(update: GenLicenseParameters.() -> Unit) =
        lock.withLock { dynamicParameters.genLicenseParameters.update() }

    suspend fun updateAlphaLicenseParameters(update: AlphaLicenseParameters.() -> Unit) =
        lock.withLock { dynamicParameters.alphaLicenseParameters.update() }

    /**
     * Blocks the calling thread until the lock is acquired and the update has run. The plain
     * function type can be passed where a receiver lambda is expected because Kotlin treats both
     * function types as interchangeable when they take the parameters object first.
     */
    fun updateGenLicenseParametersBlocking(update: (GenLicenseParameters) -> Unit) =
        runBlocking { updateGenLicenseParameters(update) }

    fun updateAlphaLicenseParametersBlocking(update: (AlphaLicenseParameters) -> Unit) =
        runBlocking { updateAlphaLicenseParameters(update) }

    /**
     * Fails with IllegalStateException before init. -1 (the unset marker of the dynamic
     * parameters) is sent as null.
     */
    fun buildClientParamsProto(): ClientParameters = runBlocking {
        // runBlocking around withLock makes the build a blocking call that waits for any init or
        // update in progress to finish.
        lock.withLock {
            val internal = checkNotNull(internalParameters) { "ClientParamsBuilder is not initialized" }
            val version = internal.versionParameters
            val device = internal.deviceInfo
            val alpha = dynamicParameters.alphaLicenseParameters
            val application = dynamicParameters.applicationParameters
            val consents = dynamicParameters.consentsParameters
            val gen = dynamicParameters.genLicenseParameters
            // A missing sdkParameters gives an empty set, which leaves usedSdks empty and every
            // SDK key and version null.
            val sdks = staticParameters.sdkParameters?.sdkSet.orEmpty()
            // Returns the key of the first SDK with the given name, or null; when names repeat,
            // later entries are ignored.
            fun apiKey(name: String) = sdks.firstOrNull { it.name == name }?.apiKey

            // Version segments 0 and 1 become the primary and secondary version, or null when
            // there are fewer segments. Where a nullable Boolean is converted with ?.toLong(), the
            // private extension sends true as 1 and false as 0, and null stays null. activeTests
            // joins the tests with commas, so [a, b] gives "a,b". campaignLibrary is empty when
            // amcVersion is null.
            ClientParameters(
                productVersionPrimary = version.versionSegments.getOrNull(0)?.toLong(),
                productVersionSecondary = version.versionSegments.getOrNull(1)?.toLong(),
                licensesCount = gen.licensesCount,
                licenseSubscriptionLength = alpha.licenseSubscriptionLength?.toLong(),
                licenseSubscriptionDaysCount = alpha.licenseExpirationTimestamp?.let {
                    // Days left until expiry, truncated toward zero: an expiry 36 hours ahead
                    // gives 1, and one 36 hours past gives -1. Because this reads the current
                    // clock, the value can change from one build to the next.
                    TimeUnit.MILLISECONDS.toDays(it - System.currentTimeMillis())
                },
                programLanguageIsoCode = device.language(),
                osRegionalSettings = device.regionalInfo(),
                licenseName = alpha.licenseName,
                containerId = alpha.containerId,
                licenseType = alpha.alphaLicenseType.takeIf { it != -1 }?.toLong(),
                autoRenewalStatus = alpha.autoRenewalStatus,
                resellerId = application.resellerId,
                licenseCreatedTimestamp = alpha.licenseCreatedTimestamp,
                isSalesOnlineContentEnabled = application.salesOnlineContentAvailable?.toLong(),
                partnerId = application.partnerId,
                platform = device.platform.name,
                deviceType = application.deviceType.takeIf { it != -1 }?.toLong(),
                mobileCarrier = device.mobileCarrier(),
                deviceModel = device.deviceModel,
                deviceManufacturer = device.deviceManufacturer,
                marketingVersion = version.versionName,
                internalVersion = version.versionCode,
                applicationId = device.applicationId,
                usedSdks = sdks.map { it.name },
                mobileReferer = application.referer,
                androidBuildNumber = device.androidBuildNumber,
                androidBuildBrand = device.androidBuildBrand,
                androidBuildApiLevel = device.androidBuildApiLevel?.toLong(),
                mobileOSVersion = device.deviceOsVersion,
                activeProducts = alpha.activeProducts,
                uuid = application.uuid,
                avgHardwareId = alpha.avgMachineId,
                activeTests = application.hardcodedTests?.joinToString(","),
                activeFeatures = alpha.alphaLicenseFeatures,
                installationTimestamp = device.installationTimestamp,
                isThirdPartyOfferEnabled = application.offer3rdPartyEnabled?.toLong(),
                isProductDevelopmentResearchEnabled = consents.productDevResearchEnabled?.toLong(),
                otherAppsActiveFeatures = alpha.otherAppsActiveFeatures,
                isThirdPartyAnalyticsEnabled = consents.analytics3rdPartyEnabled?.toLong(),
                applicationVersion = version.versionSegments.toList(),
                secureLineConnectionsCountLastThirtyDays = alpha.connectionsCountThirtyDays,
                androidAvSdkApiKey = apiKey(Sdk.Antivirus.NAME),
                androidAatSdkApiKey = apiKey(Sdk.AntiTheft.NAME),
                androidHnsSdkApiKey = apiKey(Sdk.Hns.NAME),
                androidAwfSdkApiKey = apiKey(Sdk.Awf.NAME),
                androidFeedSdkApiKey = apiKey(Sdk.Feed.NAME),
                androidUrlInfoSdkApiKey = apiKey(Sdk.UrlInfo.NAME),
                avAlphaLicensingType = alpha.avAlphaLicensingType,
                eulaAccepted = consents.eulaAccepted,
                subscriptionMode = alpha.subscriptionMode,
                avSDKVersion = sdks.filterIsInstance<Sdk.Antivirus>().firstOrNull()?.sdkVersion,
                hnsSDKVersion = sdks.filterIsInstance<Sdk.Hns>().firstOrNull()?.sdkVersion,
                licensesLeft = gen.licensesLeft,
                sharedLicense = alpha.sharedLicense,
                androidUrlInfoSdkVersion = sdks.filterIsInstance<Sdk.UrlInfo>().firstOrNull()?.sdkVersion,
                mobileAppAlphaLicenseType = alpha.mobileAppAlphaLicenseType,
                appsFlyerId = application.appsFlyerId,
                nonActiveProducts = gen.nonActiveProducts,
                daysSinceLastPayment = alpha.daysSinceLastPayment,
                campaignLibrary = application.amcVersion?.toList().orEmpty(),
                stackVersion = application.stackVersion,
                productSerialNumber = gen.productSerialNumber,
                olpLicenseStartTimestamp = gen.olpLicenseStartTimestamp,
                olpLicenseEndTimestamp = gen.olpLicenseEndTimestamp,
                olpLicenseEndWithGraceTimestamp = gen.olpLicenseEndWithGraceTimestamp,
                olpLicenseType = gen.olpLicenseType,
                olpLicenseIsTrial = gen.olpLicenseIsTrial,
                olpLicenseState = gen.olpLicenseState,
                olpAccountId = gen.olpAccountId,
                olpPartnerId = gen.olpPartnerId,
                olpSku = gen.olpSku,
                previousProductSerialNumber = gen.previousProductSerialNumber,
                previousOlpLicenseType = gen.previousOlpLicenseType,
                previousSubscriptionMode = gen.previousSubscriptionMode,
                previousOlpLicenseIsTrial = gen.previousOlpLicenseIsTrial,
                previousOlpLicenseState = gen.previousOlpLicenseState,
                previousOlpLicenseStartTimestamp = gen.previousOlpLicenseStartTimestamp,
                previousOlpLicenseEndTimestamp = gen.previousOlpLicenseEndTimestamp,
                olpFreeLicenseExpirationTimestamp = gen.olpFreeLicenseExpirationTimestamp,
                olpProductId = gen.olpProductId,
                olpProductFamilyId = gen.olpProductFamilyId,
                olpLicenseAttributes = gen.olpLicenseAttributes,
                olpAccountOwner = gen.olpAccountOwner,
                olpFingerprint = staticParameters.fingerprint,
                olpEndpointId = staticParameters.endpointId,
                olpFeatureSetId = gen.olpFeatureSetId,
                clientBurgerProductId = staticParameters.burgerProductId,
                hasAutoRenewPaymentFailure = gen.hasAutoRenewPaymentFailure
            )
        }
    }

    /**
     * Maps true to 1 and false to 0 for fields that the message carries as numbers.
     */
    private fun Boolean.toLong(): Long = if (this) 1L else 0L
}
