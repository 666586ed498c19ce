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
import okio.ByteString.Companion.encodeUtf8

/**
 * Builds the client parameters sent with campaign requests. The country and account email
 * providers are optional. Without them the country code and the anonymized license identifier stay
 * null.
 */
internal class ClientParamsHelper @Inject constructor(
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
        val lastLicenseInfo = eventRepository.lastLicenseInfo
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
        // 0, or null when there is no license info. The email is sent only as the hex SHA-512 of
        // its UTF-8 bytes, a 128-character string.
        return clientParamsProvider.buildClientParamsProto().copy(
            product = campaignsConfig.product,
            external_cid = campaignsConfig.guid,
            internal_cid = campaignsConfig.guid,
            profile_id = campaignsConfig.profileId,
            active_campaigns_ids = settings.activeCampaignsEncoded,
            partner_id = campaignsConfig.partnerIdProvider.getPartnerId(),
            olp_license_feature_set_ids_active = eventRepository.getLatestFeatures(lastLicenseInfo),
            olp_already_owned_sku_features = EventUtility.decodeActiveFeatures(eventRepository.getLastEvent("other_apps_features_changed")),
            ab_tests = abTestManager.getRemoteConfigActiveTests(),
            config_version = settings.remoteConfigVersion(),
            license_mode = EventUtility.licenseMode(lastLicenseInfo, lastSubscriptionChangedEvent).value,
            campaigns_lib_version = CampaignsImpl.libraryVersion(),
            alpha_license_type = eventRepository.getLastLicenseTypeEvent()?.toInt()?.toLong(),
            period = 1L,
            alpha_file_format_id = settings.alphaContainerId,
            anonymized_account_uuid = settings.accountUuid,
            sdk_license_info_active_products = licenseInfoEventData?.activeProducts
                ?: lastLicenseInfo?.licenseInfoEventData?.productName?.let { listOf(it) }
                ?: emptyList(),
            sdk_license_info_av_alpha_licensing_type = licenseInfoEventData?.avAlphaLicensingType?.value,
            sdk_license_info_days_since_last_payment = licenseInfoEventData?.daysSinceLastPayment,
            sdk_license_info_licenses_count = licenseInfoEventData?.licensesCount,
            sdk_license_info_licenses_left = licenseInfoEventData?.licensesLeft,
            sdk_license_info_non_active_products = licenseInfoEventData?.nonActiveProducts ?: emptyList(),
            sdk_license_info_olp_account_id = licenseInfoEventData?.olpAccountId,
            sdk_license_info_olp_account_owner = licenseInfoEventData?.olpAccountOwner,
            sdk_license_info_olp_free_license_expiration_ts = licenseInfoEventData?.olpFreeLicenseExpirationTimestamp,
            sdk_license_info_olp_license_attributes = licenseInfoEventData?.olpLicenseAttributes ?: emptyList(),
            sdk_license_info_olp_license_end_ts = licenseInfoEventData?.olpLicenseEndTimestamp,
            sdk_license_info_olp_license_end_with_grace_ts = licenseInfoEventData?.olpLicenseEndWithGraceTimestamp,
            sdk_license_info_olp_license_is_trial = licenseInfoEventData?.olpLicenseIsTrial,
            sdk_license_info_olp_license_start_ts = licenseInfoEventData?.olpLicenseStartTimestamp,
            sdk_license_info_olp_license_state = licenseInfoEventData?.olpLicenseState,
            sdk_license_info_olp_license_type = licenseInfoEventData?.olpLicenseType?.value,
            sdk_license_info_olp_partner_id = licenseInfoEventData?.olpPartnerId,
            sdk_license_info_olp_partner_unit_id = licenseInfoEventData?.olpPartnerUnitId,
            sdk_license_info_olp_product_family_id = licenseInfoEventData?.olpProductFamilyId,
            sdk_license_info_olp_product_id = licenseInfoEventData?.olpProductId,
            sdk_license_info_olp_sku = licenseInfoEventData?.olpSku,
            sdk_license_info_previous_product_serial_number = licenseInfoEventData?.previousProductSerialNumber,
            sdk_license_info_previous_olp_license_type = licenseInfoEventData?.previousOlpLicenseType?.value,
            sdk_license_info_previous_subscription_mode = licenseInfoEventData?.previousSubscriptionMode?.value,
            sdk_license_info_previous_olp_license_is_trial = licenseInfoEventData?.previousOlpLicenseIsTrial,
            sdk_license_info_previous_olp_license_state = licenseInfoEventData?.previousOlpLicenseState,
            sdk_license_info_previous_olp_license_start_ts = licenseInfoEventData?.previousOlpLicenseStartTimestamp,
            sdk_license_info_previous_olp_license_end_ts = licenseInfoEventData?.previousOlpLicenseEndTimestamp,
            sdk_license_info_product_serial_number = licenseInfoEventData?.productSerialNumber,
            sdk_license_info_reseller_id = licenseInfoEventData?.resellerId,
            sdk_license_info_shared_license = licenseInfoEventData?.sharedLicense,
            sdk_stack_version = licenseInfoEventData?.stackVersion,
            sdk_license_info_subscription_mode = licenseInfoEventData?.subscriptionMode?.value,
            sdk_country_code = runBlocking { countryProvider?.resolveCountry() },
            sdk_license_info_olp_feature_set_ids = licenseInfoEventData?.olpFeatureSetId,
            sdk_license_info_created_ts = lastLicenseInfo?.licenseInfoEventData?.createdTimestamp,
            sdk_license_info_auto_renewal = lastLicenseInfo?.licenseInfoEventData?.let { if (it.autoRenewal) 1L else 0L },
            anonymized_olp_license_identifier = accountEmailProvider?.getEmail()
                ?.let { email -> email.encodeUtf8().sha512().hex() },
            sdk_license_info_olp_sku_name = lastLicenseInfo?.licenseInfoEventData?.sku,
            sdk_license_info_has_auto_renew_payment_failure = licenseInfoEventData?.hasAutoRenewPaymentFailure
        )
    }
}
