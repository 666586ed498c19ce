package com.avast.android.campaigns.internal.http

import androidx.annotation.WorkerThread
import com.avast.android.campaigns.AccountEmailProvider
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.CountryProvider
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.ABTestManager
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.event.util.EventUtility
import com.avast.mobile.ipm.ClientParameters
import com.rendavia.mobile.params.ClientParamsProvider
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Builds the client parameters sent with campaign requests. The country and account email
 * providers are optional. Without the country provider the country code stays null; the
 * ClientParameters message has no field for an anonymized license identifier, so the email is not
 * sent.
 */
class ClientParamsHelper @Inject constructor(
    private val campaignsConfig: CampaignsConfig,
    private val settings: Settings,
    private val eventRepository: EventRepository,
    private val abTestManager: ABTestManager,
    private val countryProvider: CountryProvider?,
    private val accountEmailProvider: AccountEmailProvider?,
    private val clientParamsProvider: ClientParamsProvider
) {

    // Starts from the proto built by ClientParamsProvider and fills in campaign and license data
    // read from the event repository; blocks while the country is resolved, so not for the main thread
    @WorkerThread
    fun prepareCommonClientParams(): ClientParameters {
        // Read once so the feature list, license mode and fallback fields below all come from the
        // same license event.
        val lastLicenseInfo = eventRepository.getLastLicenseInfo()
        val lastColpLicenseInfo = eventRepository.getLastColpLicenseInfo()
        // Null when there is no COLP license info. Every field fed from it is then null, and its
        // list fields are empty.
        val licenseInfoEventData = lastColpLicenseInfo?.licenseInfoEventData
        // Looked up only when there is no license info. Otherwise licenseMode gets null for this
        // event and the repository is not queried.
        val lastSubscriptionChangedEvent =
            if (lastLicenseInfo == null) eventRepository.getLastEvent("subscription_changed") else null

        // copy() keeps every field the provider already set and overwrites only those named here.
        // Most license fields come from the COLP data, but created_ts, auto_renewal and sku_name
        // come from the last plain license info. Active products fall back to a one-item list
        // holding that license's product name, then to an empty list. Auto-renewal is sent as 1 or
        // 0, or null when there is no license info.
        return clientParamsProvider.buildClientParamsProto().copy(
            product = campaignsConfig.product,
            external_cid = campaignsConfig.guid,
            internal_cid = campaignsConfig.guid,
            profile_id = campaignsConfig.profileId,
            active_campaigns_ids = settings.activeCampaignsEncoded,
            partnerId = campaignsConfig.partnerIdProvider.getPartnerId(),
            olp_license_feature_set_ids_active = eventRepository.getLatestFeatures(lastLicenseInfo),
            olp_already_owned_sku_features = EventUtility.decodeActiveFeatures(eventRepository.getLastEvent("other_apps_features_changed")),
            ab_tests = abTestManager.getRemoteConfigActiveTests(),
            config_version = settings.remoteConfigVersion().toLong(),
            license_mode = EventUtility.licenseMode(lastLicenseInfo, lastSubscriptionChangedEvent).value,
            campaignLibrary = CampaignsImpl.libraryVersion(),
            licenseType = eventRepository.getLastLicenseTypeEvent()?.toInt()?.toLong(),
            period = 1L,
            alpha_file_format_id = settings.alphaContainerId,
            anonymized_account_uuid = settings.accountUuid,
            activeProducts = licenseInfoEventData?.activeProducts
                ?: lastLicenseInfo?.licenseInfoEventData?.productName?.let { listOf(it) }
                ?: emptyList(),
            avAlphaLicensingType = licenseInfoEventData?.avAlphaLicensingType?.value,
            daysSinceLastPayment = licenseInfoEventData?.daysSinceLastPayment,
            licensesCount = licenseInfoEventData?.licensesCount,
            licensesLeft = licenseInfoEventData?.licensesLeft,
            nonActiveProducts = licenseInfoEventData?.nonActiveProducts ?: emptyList(),
            olpAccountId = licenseInfoEventData?.olpAccountId,
            olpAccountOwner = licenseInfoEventData?.olpAccountOwner,
            olpFreeLicenseExpirationTimestamp = licenseInfoEventData?.olpFreeLicenseExpirationTimestamp,
            olpLicenseAttributes = licenseInfoEventData?.olpLicenseAttributes ?: emptyList(),
            olpLicenseEndTimestamp = licenseInfoEventData?.olpLicenseEndTimestamp,
            olpLicenseEndWithGraceTimestamp = licenseInfoEventData?.olpLicenseEndWithGraceTimestamp,
            olpLicenseIsTrial = licenseInfoEventData?.olpLicenseIsTrial,
            olpLicenseStartTimestamp = licenseInfoEventData?.olpLicenseStartTimestamp,
            olpLicenseState = licenseInfoEventData?.olpLicenseState,
            olpLicenseType = licenseInfoEventData?.olpLicenseType?.value,
            olpPartnerId = licenseInfoEventData?.olpPartnerId,
            olpPartnerUnitId = licenseInfoEventData?.olpPartnerUnitId,
            olpProductFamilyId = licenseInfoEventData?.olpProductFamilyId,
            olpProductId = licenseInfoEventData?.olpProductId,
            olpSku = licenseInfoEventData?.olpSku,
            previousProductSerialNumber = licenseInfoEventData?.previousProductSerialNumber,
            previousOlpLicenseType = licenseInfoEventData?.previousOlpLicenseType?.value,
            previousSubscriptionMode = licenseInfoEventData?.previousSubscriptionMode?.value,
            previousOlpLicenseIsTrial = licenseInfoEventData?.previousOlpLicenseIsTrial,
            previousOlpLicenseState = licenseInfoEventData?.previousOlpLicenseState,
            previousOlpLicenseStartTimestamp = licenseInfoEventData?.previousOlpLicenseStartTimestamp,
            previousOlpLicenseEndTimestamp = licenseInfoEventData?.previousOlpLicenseEndTimestamp,
            productSerialNumber = licenseInfoEventData?.productSerialNumber,
            resellerId = licenseInfoEventData?.resellerId,
            sharedLicense = licenseInfoEventData?.sharedLicense,
            stackVersion = licenseInfoEventData?.stackVersion,
            subscriptionMode = licenseInfoEventData?.subscriptionMode?.value,
            isoCountryLocation = runBlocking { countryProvider?.resolveCountry() },
            olpFeatureSetId = licenseInfoEventData?.olpFeatureSetId,
            licenseCreatedTimestamp = lastLicenseInfo?.licenseInfoEventData?.createdTimestamp,
            autoRenewalStatus = lastLicenseInfo?.licenseInfoEventData?.let { if (it.autoRenewal) 1L else 0L },
            licenseName = lastLicenseInfo?.licenseInfoEventData?.sku,
            hasAutoRenewPaymentFailure = licenseInfoEventData?.hasAutoRenewPaymentFailure
        )
    }
}
