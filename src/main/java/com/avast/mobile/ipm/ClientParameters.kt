package com.avast.mobile.ipm

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Client parameters sent (Base64 of the encoded message) with remote-config and messaging requests.
 * Fields are numbered in the order the config client fills them.
 */
public class ClientParameters(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val product: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val productVersionPrimary: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val productVersionSecondary: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val productBuildNumber: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licensesCount: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licenseSubscriptionLength: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val licenseNumber: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licenseSubscriptionDaysCount: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val programLanguageIsoCode: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val osRegionalSettings: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val olp_license_feature_set_ids_active: List<String> = emptyList(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val licenseName: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val daysSinceInstall: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val containerId: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licenseType: Long? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val autoRenewalStatus: Long? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val resellerId: Long? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licenseCreatedTimestamp: Long? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val isSalesOnlineContentEnabled: Long? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val vpsVersion: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val partnerId: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val platform: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val amsGuid: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val deviceType: Long? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobileCarrier: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val deviceModel: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val deviceManufacturer: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val element: Long? = null,
  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val feedId: Long? = null,
  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val feedProtocolVersion: Long? = null,
  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val olp_already_owned_sku_features: List<String> = emptyList(),
  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val screenDpi: Long? = null,
  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val configurationName: String? = null,
  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val configurationVersion: Long? = null,
  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobileHardwareId: String? = null,
  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobilePartnerID: String? = null,
  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val campaign: String? = null,
  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val marketingVersion: String? = null,
  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val internalVersion: Long? = null,
  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val applicationId: String? = null,
  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val tags: List<String> = emptyList(),
  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val usedSdks: List<String> = emptyList(),
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val campaignCategory: String? = null,
  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobileReferer: String? = null,
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidBuildNumber: String? = null,
  @field:WireField(
    tag = 46,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidBuildBrand: String? = null,
  @field:WireField(
    tag = 47,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val androidBuildApiLevel: Long? = null,
  @field:WireField(
    tag = 48,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobileOSVersion: String? = null,
  @field:WireField(
    tag = 49,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val activeProducts: List<String> = emptyList(),
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val messagingId: String? = null,
  @field:WireField(
    tag = 51,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val uuid: String? = null,
  @field:WireField(
    tag = 52,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val elementId: Long? = null,
  @field:WireField(
    tag = 53,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val avgHardwareId: String? = null,
  @field:WireField(
    tag = 54,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val activeTests: String? = null,
  @field:WireField(
    tag = 55,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val external_cid: String? = null,
  @field:WireField(
    tag = 56,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val configurationId: Long? = null,
  @field:WireField(
    tag = 57,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val applicationGuid: String? = null,
  @field:WireField(
    tag = 58,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val internal_cid: String? = null,
  @field:WireField(
    tag = 59,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val activeFeatures: List<String> = emptyList(),
  @field:WireField(
    tag = 60,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val activeSegments: String? = null,
  @field:WireField(
    tag = 61,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val installationTimestamp: Long? = null,
  @field:WireField(
    tag = 62,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val isThirdPartyOfferEnabled: Long? = null,
  @field:WireField(
    tag = 63,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val isProductDevelopmentResearchEnabled: Long? = null,
  @field:WireField(
    tag = 64,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val otherAppsActiveFeatures: List<String> = emptyList(),
  @field:WireField(
    tag = 65,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val isThirdPartyAnalyticsEnabled: Long? = null,
  @field:WireField(
    tag = 66,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  public val applicationVersion: List<Int> = emptyList(),
  @field:WireField(
    tag = 67,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val secureLineConnectionsCountLastThirtyDays: Long? = null,
  @field:WireField(
    tag = 68,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidAvSdkApiKey: String? = null,
  @field:WireField(
    tag = 69,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidAatSdkApiKey: String? = null,
  @field:WireField(
    tag = 70,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidHnsSdkApiKey: String? = null,
  @field:WireField(
    tag = 71,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidAwfSdkApiKey: String? = null,
  @field:WireField(
    tag = 72,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidFeedSdkApiKey: String? = null,
  @field:WireField(
    tag = 73,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidUrlInfoSdkApiKey: String? = null,
  @field:WireField(
    tag = 74,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val avAlphaLicensingType: String? = null,
  @field:WireField(
    tag = 75,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val eulaAccepted: Boolean? = null,
  @field:WireField(
    tag = 76,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val subscriptionMode: Long? = null,
  @field:WireField(
    tag = 77,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val profile_id: String? = null,
  @field:WireField(
    tag = 78,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val active_campaigns_ids: String? = null,
  @field:WireField(
    tag = 79,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val ab_tests: String? = null,
  @field:WireField(
    tag = 80,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val avSDKVersion: String? = null,
  @field:WireField(
    tag = 81,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val hnsSDKVersion: String? = null,
  @field:WireField(
    tag = 82,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val aslblSDKVersion: String? = null,
  @field:WireField(
    tag = 83,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val licensesLeft: Long? = null,
  @field:WireField(
    tag = 84,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val sharedLicense: Boolean? = null,
  @field:WireField(
    tag = 85,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val androidUrlInfoSdkVersion: String? = null,
  @field:WireField(
    tag = 86,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val mobileAppAlphaLicenseType: String? = null,
  @field:WireField(
    tag = 87,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val appsFlyerId: String? = null,
  @field:WireField(
    tag = 88,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val nonActiveProducts: List<String> = emptyList(),
  @field:WireField(
    tag = 89,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val daysSinceLastPayment: Long? = null,
  @field:WireField(
    tag = 90,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REPEATED
  )
  public val campaignLibrary: List<Int> = emptyList(),
  @field:WireField(
    tag = 91,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val stackVersion: Long? = null,
  @field:WireField(
    tag = 92,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val productSerialNumber: String? = null,
  @field:WireField(
    tag = 93,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpLicenseStartTimestamp: Long? = null,
  @field:WireField(
    tag = 94,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpLicenseEndTimestamp: Long? = null,
  @field:WireField(
    tag = 95,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpLicenseEndWithGraceTimestamp: Long? = null,
  @field:WireField(
    tag = 96,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpLicenseType: String? = null,
  @field:WireField(
    tag = 97,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val olpLicenseIsTrial: Boolean? = null,
  @field:WireField(
    tag = 98,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpLicenseState: String? = null,
  @field:WireField(
    tag = 99,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpAccountId: String? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpPartnerId: Long? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpSku: String? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val previousProductSerialNumber: String? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val previousOlpLicenseType: String? = null,
  @field:WireField(
    tag = 104,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val previousSubscriptionMode: Long? = null,
  @field:WireField(
    tag = 105,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val previousOlpLicenseIsTrial: Boolean? = null,
  @field:WireField(
    tag = 106,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val previousOlpLicenseState: String? = null,
  @field:WireField(
    tag = 107,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val previousOlpLicenseStartTimestamp: Long? = null,
  @field:WireField(
    tag = 108,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val previousOlpLicenseEndTimestamp: Long? = null,
  @field:WireField(
    tag = 109,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpFreeLicenseExpirationTimestamp: Long? = null,
  @field:WireField(
    tag = 110,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpProductId: Long? = null,
  @field:WireField(
    tag = 111,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpProductFamilyId: Long? = null,
  @field:WireField(
    tag = 112,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  public val olpLicenseAttributes: List<String> = emptyList(),
  @field:WireField(
    tag = 113,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val config_version: Long? = null,
  @field:WireField(
    tag = 114,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val olpAccountOwner: Boolean? = null,
  @field:WireField(
    tag = 115,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val license_mode: String? = null,
  @field:WireField(
    tag = 116,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpFingerprint: String? = null,
  @field:WireField(
    tag = 117,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val olpEndpointId: String? = null,
  @field:WireField(
    tag = 118,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val isoCountryLocation: String? = null,
  @field:WireField(
    tag = 119,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpFeatureSetId: Long? = null,
  @field:WireField(
    tag = 120,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val olpPartnerUnitId: Long? = null,
  @field:WireField(
    tag = 121,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val clientBurgerProductId: Long? = null,
  @field:WireField(
    tag = 122,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val campaigns_lib_version: String? = null,
  @field:WireField(
    tag = 123,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public val period: Long? = null,
  @field:WireField(
    tag = 124,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val alpha_file_format_id: String? = null,
  @field:WireField(
    tag = 125,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val anonymized_account_uuid: String? = null,
  @field:WireField(
    tag = 126,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public val hasAutoRenewPaymentFailure: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ClientParameters, ClientParameters.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product = product
    builder.productVersionPrimary = productVersionPrimary
    builder.productVersionSecondary = productVersionSecondary
    builder.productBuildNumber = productBuildNumber
    builder.licensesCount = licensesCount
    builder.licenseSubscriptionLength = licenseSubscriptionLength
    builder.licenseNumber = licenseNumber
    builder.licenseSubscriptionDaysCount = licenseSubscriptionDaysCount
    builder.programLanguageIsoCode = programLanguageIsoCode
    builder.osRegionalSettings = osRegionalSettings
    builder.olp_license_feature_set_ids_active = olp_license_feature_set_ids_active
    builder.licenseName = licenseName
    builder.daysSinceInstall = daysSinceInstall
    builder.containerId = containerId
    builder.licenseType = licenseType
    builder.autoRenewalStatus = autoRenewalStatus
    builder.resellerId = resellerId
    builder.licenseCreatedTimestamp = licenseCreatedTimestamp
    builder.isSalesOnlineContentEnabled = isSalesOnlineContentEnabled
    builder.vpsVersion = vpsVersion
    builder.partnerId = partnerId
    builder.platform = platform
    builder.amsGuid = amsGuid
    builder.deviceType = deviceType
    builder.mobileCarrier = mobileCarrier
    builder.deviceModel = deviceModel
    builder.deviceManufacturer = deviceManufacturer
    builder.element = element
    builder.feedId = feedId
    builder.feedProtocolVersion = feedProtocolVersion
    builder.olp_already_owned_sku_features = olp_already_owned_sku_features
    builder.screenDpi = screenDpi
    builder.configurationName = configurationName
    builder.configurationVersion = configurationVersion
    builder.mobileHardwareId = mobileHardwareId
    builder.mobilePartnerID = mobilePartnerID
    builder.campaign = campaign
    builder.marketingVersion = marketingVersion
    builder.internalVersion = internalVersion
    builder.applicationId = applicationId
    builder.tags = tags
    builder.usedSdks = usedSdks
    builder.campaignCategory = campaignCategory
    builder.mobileReferer = mobileReferer
    builder.androidBuildNumber = androidBuildNumber
    builder.androidBuildBrand = androidBuildBrand
    builder.androidBuildApiLevel = androidBuildApiLevel
    builder.mobileOSVersion = mobileOSVersion
    builder.activeProducts = activeProducts
    builder.messagingId = messagingId
    builder.uuid = uuid
    builder.elementId = elementId
    builder.avgHardwareId = avgHardwareId
    builder.activeTests = activeTests
    builder.external_cid = external_cid
    builder.configurationId = configurationId
    builder.applicationGuid = applicationGuid
    builder.internal_cid = internal_cid
    builder.activeFeatures = activeFeatures
    builder.activeSegments = activeSegments
    builder.installationTimestamp = installationTimestamp
    builder.isThirdPartyOfferEnabled = isThirdPartyOfferEnabled
    builder.isProductDevelopmentResearchEnabled = isProductDevelopmentResearchEnabled
    builder.otherAppsActiveFeatures = otherAppsActiveFeatures
    builder.isThirdPartyAnalyticsEnabled = isThirdPartyAnalyticsEnabled
    builder.applicationVersion = applicationVersion
    builder.secureLineConnectionsCountLastThirtyDays = secureLineConnectionsCountLastThirtyDays
    builder.androidAvSdkApiKey = androidAvSdkApiKey
    builder.androidAatSdkApiKey = androidAatSdkApiKey
    builder.androidHnsSdkApiKey = androidHnsSdkApiKey
    builder.androidAwfSdkApiKey = androidAwfSdkApiKey
    builder.androidFeedSdkApiKey = androidFeedSdkApiKey
    builder.androidUrlInfoSdkApiKey = androidUrlInfoSdkApiKey
    builder.avAlphaLicensingType = avAlphaLicensingType
    builder.eulaAccepted = eulaAccepted
    builder.subscriptionMode = subscriptionMode
    builder.profile_id = profile_id
    builder.active_campaigns_ids = active_campaigns_ids
    builder.ab_tests = ab_tests
    builder.avSDKVersion = avSDKVersion
    builder.hnsSDKVersion = hnsSDKVersion
    builder.aslblSDKVersion = aslblSDKVersion
    builder.licensesLeft = licensesLeft
    builder.sharedLicense = sharedLicense
    builder.androidUrlInfoSdkVersion = androidUrlInfoSdkVersion
    builder.mobileAppAlphaLicenseType = mobileAppAlphaLicenseType
    builder.appsFlyerId = appsFlyerId
    builder.nonActiveProducts = nonActiveProducts
    builder.daysSinceLastPayment = daysSinceLastPayment
    builder.campaignLibrary = campaignLibrary
    builder.stackVersion = stackVersion
    builder.productSerialNumber = productSerialNumber
    builder.olpLicenseStartTimestamp = olpLicenseStartTimestamp
    builder.olpLicenseEndTimestamp = olpLicenseEndTimestamp
    builder.olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp
    builder.olpLicenseType = olpLicenseType
    builder.olpLicenseIsTrial = olpLicenseIsTrial
    builder.olpLicenseState = olpLicenseState
    builder.olpAccountId = olpAccountId
    builder.olpPartnerId = olpPartnerId
    builder.olpSku = olpSku
    builder.previousProductSerialNumber = previousProductSerialNumber
    builder.previousOlpLicenseType = previousOlpLicenseType
    builder.previousSubscriptionMode = previousSubscriptionMode
    builder.previousOlpLicenseIsTrial = previousOlpLicenseIsTrial
    builder.previousOlpLicenseState = previousOlpLicenseState
    builder.previousOlpLicenseStartTimestamp = previousOlpLicenseStartTimestamp
    builder.previousOlpLicenseEndTimestamp = previousOlpLicenseEndTimestamp
    builder.olpFreeLicenseExpirationTimestamp = olpFreeLicenseExpirationTimestamp
    builder.olpProductId = olpProductId
    builder.olpProductFamilyId = olpProductFamilyId
    builder.olpLicenseAttributes = olpLicenseAttributes
    builder.config_version = config_version
    builder.olpAccountOwner = olpAccountOwner
    builder.license_mode = license_mode
    builder.olpFingerprint = olpFingerprint
    builder.olpEndpointId = olpEndpointId
    builder.isoCountryLocation = isoCountryLocation
    builder.olpFeatureSetId = olpFeatureSetId
    builder.olpPartnerUnitId = olpPartnerUnitId
    builder.clientBurgerProductId = clientBurgerProductId
    builder.campaigns_lib_version = campaigns_lib_version
    builder.period = period
    builder.alpha_file_format_id = alpha_file_format_id
    builder.anonymized_account_uuid = anonymized_account_uuid
    builder.hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientParameters) return false
    if (unknownFields != other.unknownFields) return false
    if (product != other.product) return false
    if (productVersionPrimary != other.productVersionPrimary) return false
    if (productVersionSecondary != other.productVersionSecondary) return false
    if (productBuildNumber != other.productBuildNumber) return false
    if (licensesCount != other.licensesCount) return false
    if (licenseSubscriptionLength != other.licenseSubscriptionLength) return false
    if (licenseNumber != other.licenseNumber) return false
    if (licenseSubscriptionDaysCount != other.licenseSubscriptionDaysCount) return false
    if (programLanguageIsoCode != other.programLanguageIsoCode) return false
    if (osRegionalSettings != other.osRegionalSettings) return false
    if (olp_license_feature_set_ids_active != other.olp_license_feature_set_ids_active) return false
    if (licenseName != other.licenseName) return false
    if (daysSinceInstall != other.daysSinceInstall) return false
    if (containerId != other.containerId) return false
    if (licenseType != other.licenseType) return false
    if (autoRenewalStatus != other.autoRenewalStatus) return false
    if (resellerId != other.resellerId) return false
    if (licenseCreatedTimestamp != other.licenseCreatedTimestamp) return false
    if (isSalesOnlineContentEnabled != other.isSalesOnlineContentEnabled) return false
    if (vpsVersion != other.vpsVersion) return false
    if (partnerId != other.partnerId) return false
    if (platform != other.platform) return false
    if (amsGuid != other.amsGuid) return false
    if (deviceType != other.deviceType) return false
    if (mobileCarrier != other.mobileCarrier) return false
    if (deviceModel != other.deviceModel) return false
    if (deviceManufacturer != other.deviceManufacturer) return false
    if (element != other.element) return false
    if (feedId != other.feedId) return false
    if (feedProtocolVersion != other.feedProtocolVersion) return false
    if (olp_already_owned_sku_features != other.olp_already_owned_sku_features) return false
    if (screenDpi != other.screenDpi) return false
    if (configurationName != other.configurationName) return false
    if (configurationVersion != other.configurationVersion) return false
    if (mobileHardwareId != other.mobileHardwareId) return false
    if (mobilePartnerID != other.mobilePartnerID) return false
    if (campaign != other.campaign) return false
    if (marketingVersion != other.marketingVersion) return false
    if (internalVersion != other.internalVersion) return false
    if (applicationId != other.applicationId) return false
    if (tags != other.tags) return false
    if (usedSdks != other.usedSdks) return false
    if (campaignCategory != other.campaignCategory) return false
    if (mobileReferer != other.mobileReferer) return false
    if (androidBuildNumber != other.androidBuildNumber) return false
    if (androidBuildBrand != other.androidBuildBrand) return false
    if (androidBuildApiLevel != other.androidBuildApiLevel) return false
    if (mobileOSVersion != other.mobileOSVersion) return false
    if (activeProducts != other.activeProducts) return false
    if (messagingId != other.messagingId) return false
    if (uuid != other.uuid) return false
    if (elementId != other.elementId) return false
    if (avgHardwareId != other.avgHardwareId) return false
    if (activeTests != other.activeTests) return false
    if (external_cid != other.external_cid) return false
    if (configurationId != other.configurationId) return false
    if (applicationGuid != other.applicationGuid) return false
    if (internal_cid != other.internal_cid) return false
    if (activeFeatures != other.activeFeatures) return false
    if (activeSegments != other.activeSegments) return false
    if (installationTimestamp != other.installationTimestamp) return false
    if (isThirdPartyOfferEnabled != other.isThirdPartyOfferEnabled) return false
    if (isProductDevelopmentResearchEnabled != other.isProductDevelopmentResearchEnabled) return false
    if (otherAppsActiveFeatures != other.otherAppsActiveFeatures) return false
    if (isThirdPartyAnalyticsEnabled != other.isThirdPartyAnalyticsEnabled) return false
    if (applicationVersion != other.applicationVersion) return false
    if (secureLineConnectionsCountLastThirtyDays != other.secureLineConnectionsCountLastThirtyDays) return false
    if (androidAvSdkApiKey != other.androidAvSdkApiKey) return false
    if (androidAatSdkApiKey != other.androidAatSdkApiKey) return false
    if (androidHnsSdkApiKey != other.androidHnsSdkApiKey) return false
    if (androidAwfSdkApiKey != other.androidAwfSdkApiKey) return false
    if (androidFeedSdkApiKey != other.androidFeedSdkApiKey) return false
    if (androidUrlInfoSdkApiKey != other.androidUrlInfoSdkApiKey) return false
    if (avAlphaLicensingType != other.avAlphaLicensingType) return false
    if (eulaAccepted != other.eulaAccepted) return false
    if (subscriptionMode != other.subscriptionMode) return false
    if (profile_id != other.profile_id) return false
    if (active_campaigns_ids != other.active_campaigns_ids) return false
    if (ab_tests != other.ab_tests) return false
    if (avSDKVersion != other.avSDKVersion) return false
    if (hnsSDKVersion != other.hnsSDKVersion) return false
    if (aslblSDKVersion != other.aslblSDKVersion) return false
    if (licensesLeft != other.licensesLeft) return false
    if (sharedLicense != other.sharedLicense) return false
    if (androidUrlInfoSdkVersion != other.androidUrlInfoSdkVersion) return false
    if (mobileAppAlphaLicenseType != other.mobileAppAlphaLicenseType) return false
    if (appsFlyerId != other.appsFlyerId) return false
    if (nonActiveProducts != other.nonActiveProducts) return false
    if (daysSinceLastPayment != other.daysSinceLastPayment) return false
    if (campaignLibrary != other.campaignLibrary) return false
    if (stackVersion != other.stackVersion) return false
    if (productSerialNumber != other.productSerialNumber) return false
    if (olpLicenseStartTimestamp != other.olpLicenseStartTimestamp) return false
    if (olpLicenseEndTimestamp != other.olpLicenseEndTimestamp) return false
    if (olpLicenseEndWithGraceTimestamp != other.olpLicenseEndWithGraceTimestamp) return false
    if (olpLicenseType != other.olpLicenseType) return false
    if (olpLicenseIsTrial != other.olpLicenseIsTrial) return false
    if (olpLicenseState != other.olpLicenseState) return false
    if (olpAccountId != other.olpAccountId) return false
    if (olpPartnerId != other.olpPartnerId) return false
    if (olpSku != other.olpSku) return false
    if (previousProductSerialNumber != other.previousProductSerialNumber) return false
    if (previousOlpLicenseType != other.previousOlpLicenseType) return false
    if (previousSubscriptionMode != other.previousSubscriptionMode) return false
    if (previousOlpLicenseIsTrial != other.previousOlpLicenseIsTrial) return false
    if (previousOlpLicenseState != other.previousOlpLicenseState) return false
    if (previousOlpLicenseStartTimestamp != other.previousOlpLicenseStartTimestamp) return false
    if (previousOlpLicenseEndTimestamp != other.previousOlpLicenseEndTimestamp) return false
    if (olpFreeLicenseExpirationTimestamp != other.olpFreeLicenseExpirationTimestamp) return false
    if (olpProductId != other.olpProductId) return false
    if (olpProductFamilyId != other.olpProductFamilyId) return false
    if (olpLicenseAttributes != other.olpLicenseAttributes) return false
    if (config_version != other.config_version) return false
    if (olpAccountOwner != other.olpAccountOwner) return false
    if (license_mode != other.license_mode) return false
    if (olpFingerprint != other.olpFingerprint) return false
    if (olpEndpointId != other.olpEndpointId) return false
    if (isoCountryLocation != other.isoCountryLocation) return false
    if (olpFeatureSetId != other.olpFeatureSetId) return false
    if (olpPartnerUnitId != other.olpPartnerUnitId) return false
    if (clientBurgerProductId != other.clientBurgerProductId) return false
    if (campaigns_lib_version != other.campaigns_lib_version) return false
    if (period != other.period) return false
    if (alpha_file_format_id != other.alpha_file_format_id) return false
    if (anonymized_account_uuid != other.anonymized_account_uuid) return false
    if (hasAutoRenewPaymentFailure != other.hasAutoRenewPaymentFailure) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product?.hashCode() ?: 0)
      result = result * 37 + (productVersionPrimary?.hashCode() ?: 0)
      result = result * 37 + (productVersionSecondary?.hashCode() ?: 0)
      result = result * 37 + (productBuildNumber?.hashCode() ?: 0)
      result = result * 37 + (licensesCount?.hashCode() ?: 0)
      result = result * 37 + (licenseSubscriptionLength?.hashCode() ?: 0)
      result = result * 37 + (licenseNumber?.hashCode() ?: 0)
      result = result * 37 + (licenseSubscriptionDaysCount?.hashCode() ?: 0)
      result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
      result = result * 37 + (osRegionalSettings?.hashCode() ?: 0)
      result = result * 37 + olp_license_feature_set_ids_active.hashCode()
      result = result * 37 + (licenseName?.hashCode() ?: 0)
      result = result * 37 + (daysSinceInstall?.hashCode() ?: 0)
      result = result * 37 + (containerId?.hashCode() ?: 0)
      result = result * 37 + (licenseType?.hashCode() ?: 0)
      result = result * 37 + (autoRenewalStatus?.hashCode() ?: 0)
      result = result * 37 + (resellerId?.hashCode() ?: 0)
      result = result * 37 + (licenseCreatedTimestamp?.hashCode() ?: 0)
      result = result * 37 + (isSalesOnlineContentEnabled?.hashCode() ?: 0)
      result = result * 37 + (vpsVersion?.hashCode() ?: 0)
      result = result * 37 + (partnerId?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (amsGuid?.hashCode() ?: 0)
      result = result * 37 + (deviceType?.hashCode() ?: 0)
      result = result * 37 + (mobileCarrier?.hashCode() ?: 0)
      result = result * 37 + (deviceModel?.hashCode() ?: 0)
      result = result * 37 + (deviceManufacturer?.hashCode() ?: 0)
      result = result * 37 + (element?.hashCode() ?: 0)
      result = result * 37 + (feedId?.hashCode() ?: 0)
      result = result * 37 + (feedProtocolVersion?.hashCode() ?: 0)
      result = result * 37 + olp_already_owned_sku_features.hashCode()
      result = result * 37 + (screenDpi?.hashCode() ?: 0)
      result = result * 37 + (configurationName?.hashCode() ?: 0)
      result = result * 37 + (configurationVersion?.hashCode() ?: 0)
      result = result * 37 + (mobileHardwareId?.hashCode() ?: 0)
      result = result * 37 + (mobilePartnerID?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (marketingVersion?.hashCode() ?: 0)
      result = result * 37 + (internalVersion?.hashCode() ?: 0)
      result = result * 37 + (applicationId?.hashCode() ?: 0)
      result = result * 37 + tags.hashCode()
      result = result * 37 + usedSdks.hashCode()
      result = result * 37 + (campaignCategory?.hashCode() ?: 0)
      result = result * 37 + (mobileReferer?.hashCode() ?: 0)
      result = result * 37 + (androidBuildNumber?.hashCode() ?: 0)
      result = result * 37 + (androidBuildBrand?.hashCode() ?: 0)
      result = result * 37 + (androidBuildApiLevel?.hashCode() ?: 0)
      result = result * 37 + (mobileOSVersion?.hashCode() ?: 0)
      result = result * 37 + activeProducts.hashCode()
      result = result * 37 + (messagingId?.hashCode() ?: 0)
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (elementId?.hashCode() ?: 0)
      result = result * 37 + (avgHardwareId?.hashCode() ?: 0)
      result = result * 37 + (activeTests?.hashCode() ?: 0)
      result = result * 37 + (external_cid?.hashCode() ?: 0)
      result = result * 37 + (configurationId?.hashCode() ?: 0)
      result = result * 37 + (applicationGuid?.hashCode() ?: 0)
      result = result * 37 + (internal_cid?.hashCode() ?: 0)
      result = result * 37 + activeFeatures.hashCode()
      result = result * 37 + (activeSegments?.hashCode() ?: 0)
      result = result * 37 + (installationTimestamp?.hashCode() ?: 0)
      result = result * 37 + (isThirdPartyOfferEnabled?.hashCode() ?: 0)
      result = result * 37 + (isProductDevelopmentResearchEnabled?.hashCode() ?: 0)
      result = result * 37 + otherAppsActiveFeatures.hashCode()
      result = result * 37 + (isThirdPartyAnalyticsEnabled?.hashCode() ?: 0)
      result = result * 37 + applicationVersion.hashCode()
      result = result * 37 + (secureLineConnectionsCountLastThirtyDays?.hashCode() ?: 0)
      result = result * 37 + (androidAvSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (androidAatSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (androidHnsSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (androidAwfSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (androidFeedSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (androidUrlInfoSdkApiKey?.hashCode() ?: 0)
      result = result * 37 + (avAlphaLicensingType?.hashCode() ?: 0)
      result = result * 37 + (eulaAccepted?.hashCode() ?: 0)
      result = result * 37 + (subscriptionMode?.hashCode() ?: 0)
      result = result * 37 + (profile_id?.hashCode() ?: 0)
      result = result * 37 + (active_campaigns_ids?.hashCode() ?: 0)
      result = result * 37 + (ab_tests?.hashCode() ?: 0)
      result = result * 37 + (avSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (hnsSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (aslblSDKVersion?.hashCode() ?: 0)
      result = result * 37 + (licensesLeft?.hashCode() ?: 0)
      result = result * 37 + (sharedLicense?.hashCode() ?: 0)
      result = result * 37 + (androidUrlInfoSdkVersion?.hashCode() ?: 0)
      result = result * 37 + (mobileAppAlphaLicenseType?.hashCode() ?: 0)
      result = result * 37 + (appsFlyerId?.hashCode() ?: 0)
      result = result * 37 + nonActiveProducts.hashCode()
      result = result * 37 + (daysSinceLastPayment?.hashCode() ?: 0)
      result = result * 37 + campaignLibrary.hashCode()
      result = result * 37 + (stackVersion?.hashCode() ?: 0)
      result = result * 37 + (productSerialNumber?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseStartTimestamp?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseEndTimestamp?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseEndWithGraceTimestamp?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseType?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseIsTrial?.hashCode() ?: 0)
      result = result * 37 + (olpLicenseState?.hashCode() ?: 0)
      result = result * 37 + (olpAccountId?.hashCode() ?: 0)
      result = result * 37 + (olpPartnerId?.hashCode() ?: 0)
      result = result * 37 + (olpSku?.hashCode() ?: 0)
      result = result * 37 + (previousProductSerialNumber?.hashCode() ?: 0)
      result = result * 37 + (previousOlpLicenseType?.hashCode() ?: 0)
      result = result * 37 + (previousSubscriptionMode?.hashCode() ?: 0)
      result = result * 37 + (previousOlpLicenseIsTrial?.hashCode() ?: 0)
      result = result * 37 + (previousOlpLicenseState?.hashCode() ?: 0)
      result = result * 37 + (previousOlpLicenseStartTimestamp?.hashCode() ?: 0)
      result = result * 37 + (previousOlpLicenseEndTimestamp?.hashCode() ?: 0)
      result = result * 37 + (olpFreeLicenseExpirationTimestamp?.hashCode() ?: 0)
      result = result * 37 + (olpProductId?.hashCode() ?: 0)
      result = result * 37 + (olpProductFamilyId?.hashCode() ?: 0)
      result = result * 37 + olpLicenseAttributes.hashCode()
      result = result * 37 + (config_version?.hashCode() ?: 0)
      result = result * 37 + (olpAccountOwner?.hashCode() ?: 0)
      result = result * 37 + (license_mode?.hashCode() ?: 0)
      result = result * 37 + (olpFingerprint?.hashCode() ?: 0)
      result = result * 37 + (olpEndpointId?.hashCode() ?: 0)
      result = result * 37 + (isoCountryLocation?.hashCode() ?: 0)
      result = result * 37 + (olpFeatureSetId?.hashCode() ?: 0)
      result = result * 37 + (olpPartnerUnitId?.hashCode() ?: 0)
      result = result * 37 + (clientBurgerProductId?.hashCode() ?: 0)
      result = result * 37 + (campaigns_lib_version?.hashCode() ?: 0)
      result = result * 37 + (period?.hashCode() ?: 0)
      result = result * 37 + (alpha_file_format_id?.hashCode() ?: 0)
      result = result * 37 + (anonymized_account_uuid?.hashCode() ?: 0)
      result = result * 37 + (hasAutoRenewPaymentFailure?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (product != null) result += """product=$product"""
    if (productVersionPrimary != null) result += """productVersionPrimary=$productVersionPrimary"""
    if (productVersionSecondary != null) result += """productVersionSecondary=$productVersionSecondary"""
    if (productBuildNumber != null) result += """productBuildNumber=$productBuildNumber"""
    if (licensesCount != null) result += """licensesCount=$licensesCount"""
    if (licenseSubscriptionLength != null) result += """licenseSubscriptionLength=$licenseSubscriptionLength"""
    if (licenseNumber != null) result += """licenseNumber=${sanitize(licenseNumber)}"""
    if (licenseSubscriptionDaysCount != null) result += """licenseSubscriptionDaysCount=$licenseSubscriptionDaysCount"""
    if (programLanguageIsoCode != null) result += """programLanguageIsoCode=${sanitize(programLanguageIsoCode)}"""
    if (osRegionalSettings != null) result += """osRegionalSettings=${sanitize(osRegionalSettings)}"""
    if (olp_license_feature_set_ids_active.isNotEmpty()) result += """olp_license_feature_set_ids_active=${sanitize(olp_license_feature_set_ids_active)}"""
    if (licenseName != null) result += """licenseName=${sanitize(licenseName)}"""
    if (daysSinceInstall != null) result += """daysSinceInstall=$daysSinceInstall"""
    if (containerId != null) result += """containerId=${sanitize(containerId)}"""
    if (licenseType != null) result += """licenseType=$licenseType"""
    if (autoRenewalStatus != null) result += """autoRenewalStatus=$autoRenewalStatus"""
    if (resellerId != null) result += """resellerId=$resellerId"""
    if (licenseCreatedTimestamp != null) result += """licenseCreatedTimestamp=$licenseCreatedTimestamp"""
    if (isSalesOnlineContentEnabled != null) result += """isSalesOnlineContentEnabled=$isSalesOnlineContentEnabled"""
    if (vpsVersion != null) result += """vpsVersion=${sanitize(vpsVersion)}"""
    if (partnerId != null) result += """partnerId=${sanitize(partnerId)}"""
    if (platform != null) result += """platform=${sanitize(platform)}"""
    if (amsGuid != null) result += """amsGuid=${sanitize(amsGuid)}"""
    if (deviceType != null) result += """deviceType=$deviceType"""
    if (mobileCarrier != null) result += """mobileCarrier=${sanitize(mobileCarrier)}"""
    if (deviceModel != null) result += """deviceModel=${sanitize(deviceModel)}"""
    if (deviceManufacturer != null) result += """deviceManufacturer=${sanitize(deviceManufacturer)}"""
    if (element != null) result += """element=$element"""
    if (feedId != null) result += """feedId=$feedId"""
    if (feedProtocolVersion != null) result += """feedProtocolVersion=$feedProtocolVersion"""
    if (olp_already_owned_sku_features.isNotEmpty()) result += """olp_already_owned_sku_features=${sanitize(olp_already_owned_sku_features)}"""
    if (screenDpi != null) result += """screenDpi=$screenDpi"""
    if (configurationName != null) result += """configurationName=${sanitize(configurationName)}"""
    if (configurationVersion != null) result += """configurationVersion=$configurationVersion"""
    if (mobileHardwareId != null) result += """mobileHardwareId=${sanitize(mobileHardwareId)}"""
    if (mobilePartnerID != null) result += """mobilePartnerID=${sanitize(mobilePartnerID)}"""
    if (campaign != null) result += """campaign=${sanitize(campaign)}"""
    if (marketingVersion != null) result += """marketingVersion=${sanitize(marketingVersion)}"""
    if (internalVersion != null) result += """internalVersion=$internalVersion"""
    if (applicationId != null) result += """applicationId=${sanitize(applicationId)}"""
    if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
    if (usedSdks.isNotEmpty()) result += """usedSdks=${sanitize(usedSdks)}"""
    if (campaignCategory != null) result += """campaignCategory=${sanitize(campaignCategory)}"""
    if (mobileReferer != null) result += """mobileReferer=${sanitize(mobileReferer)}"""
    if (androidBuildNumber != null) result += """androidBuildNumber=${sanitize(androidBuildNumber)}"""
    if (androidBuildBrand != null) result += """androidBuildBrand=${sanitize(androidBuildBrand)}"""
    if (androidBuildApiLevel != null) result += """androidBuildApiLevel=$androidBuildApiLevel"""
    if (mobileOSVersion != null) result += """mobileOSVersion=${sanitize(mobileOSVersion)}"""
    if (activeProducts.isNotEmpty()) result += """activeProducts=${sanitize(activeProducts)}"""
    if (messagingId != null) result += """messagingId=${sanitize(messagingId)}"""
    if (uuid != null) result += """uuid=${sanitize(uuid)}"""
    if (elementId != null) result += """elementId=$elementId"""
    if (avgHardwareId != null) result += """avgHardwareId=${sanitize(avgHardwareId)}"""
    if (activeTests != null) result += """activeTests=${sanitize(activeTests)}"""
    if (external_cid != null) result += """external_cid=${sanitize(external_cid)}"""
    if (configurationId != null) result += """configurationId=$configurationId"""
    if (applicationGuid != null) result += """applicationGuid=${sanitize(applicationGuid)}"""
    if (internal_cid != null) result += """internal_cid=${sanitize(internal_cid)}"""
    if (activeFeatures.isNotEmpty()) result += """activeFeatures=${sanitize(activeFeatures)}"""
    if (activeSegments != null) result += """activeSegments=${sanitize(activeSegments)}"""
    if (installationTimestamp != null) result += """installationTimestamp=$installationTimestamp"""
    if (isThirdPartyOfferEnabled != null) result += """isThirdPartyOfferEnabled=$isThirdPartyOfferEnabled"""
    if (isProductDevelopmentResearchEnabled != null) result += """isProductDevelopmentResearchEnabled=$isProductDevelopmentResearchEnabled"""
    if (otherAppsActiveFeatures.isNotEmpty()) result += """otherAppsActiveFeatures=${sanitize(otherAppsActiveFeatures)}"""
    if (isThirdPartyAnalyticsEnabled != null) result += """isThirdPartyAnalyticsEnabled=$isThirdPartyAnalyticsEnabled"""
    if (applicationVersion.isNotEmpty()) result += """applicationVersion=${applicationVersion}"""
    if (secureLineConnectionsCountLastThirtyDays != null) result += """secureLineConnectionsCountLastThirtyDays=$secureLineConnectionsCountLastThirtyDays"""
    if (androidAvSdkApiKey != null) result += """androidAvSdkApiKey=${sanitize(androidAvSdkApiKey)}"""
    if (androidAatSdkApiKey != null) result += """androidAatSdkApiKey=${sanitize(androidAatSdkApiKey)}"""
    if (androidHnsSdkApiKey != null) result += """androidHnsSdkApiKey=${sanitize(androidHnsSdkApiKey)}"""
    if (androidAwfSdkApiKey != null) result += """androidAwfSdkApiKey=${sanitize(androidAwfSdkApiKey)}"""
    if (androidFeedSdkApiKey != null) result += """androidFeedSdkApiKey=${sanitize(androidFeedSdkApiKey)}"""
    if (androidUrlInfoSdkApiKey != null) result += """androidUrlInfoSdkApiKey=${sanitize(androidUrlInfoSdkApiKey)}"""
    if (avAlphaLicensingType != null) result += """avAlphaLicensingType=${sanitize(avAlphaLicensingType)}"""
    if (eulaAccepted != null) result += """eulaAccepted=$eulaAccepted"""
    if (subscriptionMode != null) result += """subscriptionMode=$subscriptionMode"""
    if (profile_id != null) result += """profile_id=${sanitize(profile_id)}"""
    if (active_campaigns_ids != null) result += """active_campaigns_ids=${sanitize(active_campaigns_ids)}"""
    if (ab_tests != null) result += """ab_tests=${sanitize(ab_tests)}"""
    if (avSDKVersion != null) result += """avSDKVersion=${sanitize(avSDKVersion)}"""
    if (hnsSDKVersion != null) result += """hnsSDKVersion=${sanitize(hnsSDKVersion)}"""
    if (aslblSDKVersion != null) result += """aslblSDKVersion=${sanitize(aslblSDKVersion)}"""
    if (licensesLeft != null) result += """licensesLeft=$licensesLeft"""
    if (sharedLicense != null) result += """sharedLicense=$sharedLicense"""
    if (androidUrlInfoSdkVersion != null) result += """androidUrlInfoSdkVersion=${sanitize(androidUrlInfoSdkVersion)}"""
    if (mobileAppAlphaLicenseType != null) result += """mobileAppAlphaLicenseType=${sanitize(mobileAppAlphaLicenseType)}"""
    if (appsFlyerId != null) result += """appsFlyerId=${sanitize(appsFlyerId)}"""
    if (nonActiveProducts.isNotEmpty()) result += """nonActiveProducts=${sanitize(nonActiveProducts)}"""
    if (daysSinceLastPayment != null) result += """daysSinceLastPayment=$daysSinceLastPayment"""
    if (campaignLibrary.isNotEmpty()) result += """campaignLibrary=${campaignLibrary}"""
    if (stackVersion != null) result += """stackVersion=$stackVersion"""
    if (productSerialNumber != null) result += """productSerialNumber=${sanitize(productSerialNumber)}"""
    if (olpLicenseStartTimestamp != null) result += """olpLicenseStartTimestamp=$olpLicenseStartTimestamp"""
    if (olpLicenseEndTimestamp != null) result += """olpLicenseEndTimestamp=$olpLicenseEndTimestamp"""
    if (olpLicenseEndWithGraceTimestamp != null) result += """olpLicenseEndWithGraceTimestamp=$olpLicenseEndWithGraceTimestamp"""
    if (olpLicenseType != null) result += """olpLicenseType=${sanitize(olpLicenseType)}"""
    if (olpLicenseIsTrial != null) result += """olpLicenseIsTrial=$olpLicenseIsTrial"""
    if (olpLicenseState != null) result += """olpLicenseState=${sanitize(olpLicenseState)}"""
    if (olpAccountId != null) result += """olpAccountId=${sanitize(olpAccountId)}"""
    if (olpPartnerId != null) result += """olpPartnerId=$olpPartnerId"""
    if (olpSku != null) result += """olpSku=${sanitize(olpSku)}"""
    if (previousProductSerialNumber != null) result += """previousProductSerialNumber=${sanitize(previousProductSerialNumber)}"""
    if (previousOlpLicenseType != null) result += """previousOlpLicenseType=${sanitize(previousOlpLicenseType)}"""
    if (previousSubscriptionMode != null) result += """previousSubscriptionMode=$previousSubscriptionMode"""
    if (previousOlpLicenseIsTrial != null) result += """previousOlpLicenseIsTrial=$previousOlpLicenseIsTrial"""
    if (previousOlpLicenseState != null) result += """previousOlpLicenseState=${sanitize(previousOlpLicenseState)}"""
    if (previousOlpLicenseStartTimestamp != null) result += """previousOlpLicenseStartTimestamp=$previousOlpLicenseStartTimestamp"""
    if (previousOlpLicenseEndTimestamp != null) result += """previousOlpLicenseEndTimestamp=$previousOlpLicenseEndTimestamp"""
    if (olpFreeLicenseExpirationTimestamp != null) result += """olpFreeLicenseExpirationTimestamp=$olpFreeLicenseExpirationTimestamp"""
    if (olpProductId != null) result += """olpProductId=$olpProductId"""
    if (olpProductFamilyId != null) result += """olpProductFamilyId=$olpProductFamilyId"""
    if (olpLicenseAttributes.isNotEmpty()) result += """olpLicenseAttributes=${sanitize(olpLicenseAttributes)}"""
    if (config_version != null) result += """config_version=$config_version"""
    if (olpAccountOwner != null) result += """olpAccountOwner=$olpAccountOwner"""
    if (license_mode != null) result += """license_mode=${sanitize(license_mode)}"""
    if (olpFingerprint != null) result += """olpFingerprint=${sanitize(olpFingerprint)}"""
    if (olpEndpointId != null) result += """olpEndpointId=${sanitize(olpEndpointId)}"""
    if (isoCountryLocation != null) result += """isoCountryLocation=${sanitize(isoCountryLocation)}"""
    if (olpFeatureSetId != null) result += """olpFeatureSetId=$olpFeatureSetId"""
    if (olpPartnerUnitId != null) result += """olpPartnerUnitId=$olpPartnerUnitId"""
    if (clientBurgerProductId != null) result += """clientBurgerProductId=$clientBurgerProductId"""
    if (campaigns_lib_version != null) result += """campaigns_lib_version=${sanitize(campaigns_lib_version)}"""
    if (period != null) result += """period=$period"""
    if (alpha_file_format_id != null) result += """alpha_file_format_id=${sanitize(alpha_file_format_id)}"""
    if (anonymized_account_uuid != null) result += """anonymized_account_uuid=${sanitize(anonymized_account_uuid)}"""
    if (hasAutoRenewPaymentFailure != null) result += """hasAutoRenewPaymentFailure=$hasAutoRenewPaymentFailure"""
    return result.joinToString(prefix = "ClientParameters{", separator = ", ", postfix = "}")
  }

  public fun copy(
    product: Long? = this.product,
    productVersionPrimary: Long? = this.productVersionPrimary,
    productVersionSecondary: Long? = this.productVersionSecondary,
    productBuildNumber: Long? = this.productBuildNumber,
    licensesCount: Long? = this.licensesCount,
    licenseSubscriptionLength: Long? = this.licenseSubscriptionLength,
    licenseNumber: String? = this.licenseNumber,
    licenseSubscriptionDaysCount: Long? = this.licenseSubscriptionDaysCount,
    programLanguageIsoCode: String? = this.programLanguageIsoCode,
    osRegionalSettings: String? = this.osRegionalSettings,
    olp_license_feature_set_ids_active: List<String> = this.olp_license_feature_set_ids_active,
    licenseName: String? = this.licenseName,
    daysSinceInstall: Long? = this.daysSinceInstall,
    containerId: String? = this.containerId,
    licenseType: Long? = this.licenseType,
    autoRenewalStatus: Long? = this.autoRenewalStatus,
    resellerId: Long? = this.resellerId,
    licenseCreatedTimestamp: Long? = this.licenseCreatedTimestamp,
    isSalesOnlineContentEnabled: Long? = this.isSalesOnlineContentEnabled,
    vpsVersion: String? = this.vpsVersion,
    partnerId: String? = this.partnerId,
    platform: String? = this.platform,
    amsGuid: String? = this.amsGuid,
    deviceType: Long? = this.deviceType,
    mobileCarrier: String? = this.mobileCarrier,
    deviceModel: String? = this.deviceModel,
    deviceManufacturer: String? = this.deviceManufacturer,
    element: Long? = this.element,
    feedId: Long? = this.feedId,
    feedProtocolVersion: Long? = this.feedProtocolVersion,
    olp_already_owned_sku_features: List<String> = this.olp_already_owned_sku_features,
    screenDpi: Long? = this.screenDpi,
    configurationName: String? = this.configurationName,
    configurationVersion: Long? = this.configurationVersion,
    mobileHardwareId: String? = this.mobileHardwareId,
    mobilePartnerID: String? = this.mobilePartnerID,
    campaign: String? = this.campaign,
    marketingVersion: String? = this.marketingVersion,
    internalVersion: Long? = this.internalVersion,
    applicationId: String? = this.applicationId,
    tags: List<String> = this.tags,
    usedSdks: List<String> = this.usedSdks,
    campaignCategory: String? = this.campaignCategory,
    mobileReferer: String? = this.mobileReferer,
    androidBuildNumber: String? = this.androidBuildNumber,
    androidBuildBrand: String? = this.androidBuildBrand,
    androidBuildApiLevel: Long? = this.androidBuildApiLevel,
    mobileOSVersion: String? = this.mobileOSVersion,
    activeProducts: List<String> = this.activeProducts,
    messagingId: String? = this.messagingId,
    uuid: String? = this.uuid,
    elementId: Long? = this.elementId,
    avgHardwareId: String? = this.avgHardwareId,
    activeTests: String? = this.activeTests,
    external_cid: String? = this.external_cid,
    configurationId: Long? = this.configurationId,
    applicationGuid: String? = this.applicationGuid,
    internal_cid: String? = this.internal_cid,
    activeFeatures: List<String> = this.activeFeatures,
    activeSegments: String? = this.activeSegments,
    installationTimestamp: Long? = this.installationTimestamp,
    isThirdPartyOfferEnabled: Long? = this.isThirdPartyOfferEnabled,
    isProductDevelopmentResearchEnabled: Long? = this.isProductDevelopmentResearchEnabled,
    otherAppsActiveFeatures: List<String> = this.otherAppsActiveFeatures,
    isThirdPartyAnalyticsEnabled: Long? = this.isThirdPartyAnalyticsEnabled,
    applicationVersion: List<Int> = this.applicationVersion,
    secureLineConnectionsCountLastThirtyDays: Long? = this.secureLineConnectionsCountLastThirtyDays,
    androidAvSdkApiKey: String? = this.androidAvSdkApiKey,
    androidAatSdkApiKey: String? = this.androidAatSdkApiKey,
    androidHnsSdkApiKey: String? = this.androidHnsSdkApiKey,
    androidAwfSdkApiKey: String? = this.androidAwfSdkApiKey,
    androidFeedSdkApiKey: String? = this.androidFeedSdkApiKey,
    androidUrlInfoSdkApiKey: String? = this.androidUrlInfoSdkApiKey,
    avAlphaLicensingType: String? = this.avAlphaLicensingType,
    eulaAccepted: Boolean? = this.eulaAccepted,
    subscriptionMode: Long? = this.subscriptionMode,
    profile_id: String? = this.profile_id,
    active_campaigns_ids: String? = this.active_campaigns_ids,
    ab_tests: String? = this.ab_tests,
    avSDKVersion: String? = this.avSDKVersion,
    hnsSDKVersion: String? = this.hnsSDKVersion,
    aslblSDKVersion: String? = this.aslblSDKVersion,
    licensesLeft: Long? = this.licensesLeft,
    sharedLicense: Boolean? = this.sharedLicense,
    androidUrlInfoSdkVersion: String? = this.androidUrlInfoSdkVersion,
    mobileAppAlphaLicenseType: String? = this.mobileAppAlphaLicenseType,
    appsFlyerId: String? = this.appsFlyerId,
    nonActiveProducts: List<String> = this.nonActiveProducts,
    daysSinceLastPayment: Long? = this.daysSinceLastPayment,
    campaignLibrary: List<Int> = this.campaignLibrary,
    stackVersion: Long? = this.stackVersion,
    productSerialNumber: String? = this.productSerialNumber,
    olpLicenseStartTimestamp: Long? = this.olpLicenseStartTimestamp,
    olpLicenseEndTimestamp: Long? = this.olpLicenseEndTimestamp,
    olpLicenseEndWithGraceTimestamp: Long? = this.olpLicenseEndWithGraceTimestamp,
    olpLicenseType: String? = this.olpLicenseType,
    olpLicenseIsTrial: Boolean? = this.olpLicenseIsTrial,
    olpLicenseState: String? = this.olpLicenseState,
    olpAccountId: String? = this.olpAccountId,
    olpPartnerId: Long? = this.olpPartnerId,
    olpSku: String? = this.olpSku,
    previousProductSerialNumber: String? = this.previousProductSerialNumber,
    previousOlpLicenseType: String? = this.previousOlpLicenseType,
    previousSubscriptionMode: Long? = this.previousSubscriptionMode,
    previousOlpLicenseIsTrial: Boolean? = this.previousOlpLicenseIsTrial,
    previousOlpLicenseState: String? = this.previousOlpLicenseState,
    previousOlpLicenseStartTimestamp: Long? = this.previousOlpLicenseStartTimestamp,
    previousOlpLicenseEndTimestamp: Long? = this.previousOlpLicenseEndTimestamp,
    olpFreeLicenseExpirationTimestamp: Long? = this.olpFreeLicenseExpirationTimestamp,
    olpProductId: Long? = this.olpProductId,
    olpProductFamilyId: Long? = this.olpProductFamilyId,
    olpLicenseAttributes: List<String> = this.olpLicenseAttributes,
    config_version: Long? = this.config_version,
    olpAccountOwner: Boolean? = this.olpAccountOwner,
    license_mode: String? = this.license_mode,
    olpFingerprint: String? = this.olpFingerprint,
    olpEndpointId: String? = this.olpEndpointId,
    isoCountryLocation: String? = this.isoCountryLocation,
    olpFeatureSetId: Long? = this.olpFeatureSetId,
    olpPartnerUnitId: Long? = this.olpPartnerUnitId,
    clientBurgerProductId: Long? = this.clientBurgerProductId,
    campaigns_lib_version: String? = this.campaigns_lib_version,
    period: Long? = this.period,
    alpha_file_format_id: String? = this.alpha_file_format_id,
    anonymized_account_uuid: String? = this.anonymized_account_uuid,
    hasAutoRenewPaymentFailure: Boolean? = this.hasAutoRenewPaymentFailure,
    unknownFields: ByteString = this.unknownFields,
  ): ClientParameters = ClientParameters(product, productVersionPrimary, productVersionSecondary, productBuildNumber, licensesCount, licenseSubscriptionLength, licenseNumber, licenseSubscriptionDaysCount, programLanguageIsoCode, osRegionalSettings, olp_license_feature_set_ids_active, licenseName, daysSinceInstall, containerId, licenseType, autoRenewalStatus, resellerId, licenseCreatedTimestamp, isSalesOnlineContentEnabled, vpsVersion, partnerId, platform, amsGuid, deviceType, mobileCarrier, deviceModel, deviceManufacturer, element, feedId, feedProtocolVersion, olp_already_owned_sku_features, screenDpi, configurationName, configurationVersion, mobileHardwareId, mobilePartnerID, campaign, marketingVersion, internalVersion, applicationId, tags, usedSdks, campaignCategory, mobileReferer, androidBuildNumber, androidBuildBrand, androidBuildApiLevel, mobileOSVersion, activeProducts, messagingId, uuid, elementId, avgHardwareId, activeTests, external_cid, configurationId, applicationGuid, internal_cid, activeFeatures, activeSegments, installationTimestamp, isThirdPartyOfferEnabled, isProductDevelopmentResearchEnabled, otherAppsActiveFeatures, isThirdPartyAnalyticsEnabled, applicationVersion, secureLineConnectionsCountLastThirtyDays, androidAvSdkApiKey, androidAatSdkApiKey, androidHnsSdkApiKey, androidAwfSdkApiKey, androidFeedSdkApiKey, androidUrlInfoSdkApiKey, avAlphaLicensingType, eulaAccepted, subscriptionMode, profile_id, active_campaigns_ids, ab_tests, avSDKVersion, hnsSDKVersion, aslblSDKVersion, licensesLeft, sharedLicense, androidUrlInfoSdkVersion, mobileAppAlphaLicenseType, appsFlyerId, nonActiveProducts, daysSinceLastPayment, campaignLibrary, stackVersion, productSerialNumber, olpLicenseStartTimestamp, olpLicenseEndTimestamp, olpLicenseEndWithGraceTimestamp, olpLicenseType, olpLicenseIsTrial, olpLicenseState, olpAccountId, olpPartnerId, olpSku, previousProductSerialNumber, previousOlpLicenseType, previousSubscriptionMode, previousOlpLicenseIsTrial, previousOlpLicenseState, previousOlpLicenseStartTimestamp, previousOlpLicenseEndTimestamp, olpFreeLicenseExpirationTimestamp, olpProductId, olpProductFamilyId, olpLicenseAttributes, config_version, olpAccountOwner, license_mode, olpFingerprint, olpEndpointId, isoCountryLocation, olpFeatureSetId, olpPartnerUnitId, clientBurgerProductId, campaigns_lib_version, period, alpha_file_format_id, anonymized_account_uuid, hasAutoRenewPaymentFailure, unknownFields)

  public class Builder : Message.Builder<ClientParameters, Builder>() {
    @JvmField
    public var product: Long? = null

    @JvmField
    public var productVersionPrimary: Long? = null

    @JvmField
    public var productVersionSecondary: Long? = null

    @JvmField
    public var productBuildNumber: Long? = null

    @JvmField
    public var licensesCount: Long? = null

    @JvmField
    public var licenseSubscriptionLength: Long? = null

    @JvmField
    public var licenseNumber: String? = null

    @JvmField
    public var licenseSubscriptionDaysCount: Long? = null

    @JvmField
    public var programLanguageIsoCode: String? = null

    @JvmField
    public var osRegionalSettings: String? = null

    @JvmField
    public var olp_license_feature_set_ids_active: List<String> = emptyList()

    @JvmField
    public var licenseName: String? = null

    @JvmField
    public var daysSinceInstall: Long? = null

    @JvmField
    public var containerId: String? = null

    @JvmField
    public var licenseType: Long? = null

    @JvmField
    public var autoRenewalStatus: Long? = null

    @JvmField
    public var resellerId: Long? = null

    @JvmField
    public var licenseCreatedTimestamp: Long? = null

    @JvmField
    public var isSalesOnlineContentEnabled: Long? = null

    @JvmField
    public var vpsVersion: String? = null

    @JvmField
    public var partnerId: String? = null

    @JvmField
    public var platform: String? = null

    @JvmField
    public var amsGuid: String? = null

    @JvmField
    public var deviceType: Long? = null

    @JvmField
    public var mobileCarrier: String? = null

    @JvmField
    public var deviceModel: String? = null

    @JvmField
    public var deviceManufacturer: String? = null

    @JvmField
    public var element: Long? = null

    @JvmField
    public var feedId: Long? = null

    @JvmField
    public var feedProtocolVersion: Long? = null

    @JvmField
    public var olp_already_owned_sku_features: List<String> = emptyList()

    @JvmField
    public var screenDpi: Long? = null

    @JvmField
    public var configurationName: String? = null

    @JvmField
    public var configurationVersion: Long? = null

    @JvmField
    public var mobileHardwareId: String? = null

    @JvmField
    public var mobilePartnerID: String? = null

    @JvmField
    public var campaign: String? = null

    @JvmField
    public var marketingVersion: String? = null

    @JvmField
    public var internalVersion: Long? = null

    @JvmField
    public var applicationId: String? = null

    @JvmField
    public var tags: List<String> = emptyList()

    @JvmField
    public var usedSdks: List<String> = emptyList()

    @JvmField
    public var campaignCategory: String? = null

    @JvmField
    public var mobileReferer: String? = null

    @JvmField
    public var androidBuildNumber: String? = null

    @JvmField
    public var androidBuildBrand: String? = null

    @JvmField
    public var androidBuildApiLevel: Long? = null

    @JvmField
    public var mobileOSVersion: String? = null

    @JvmField
    public var activeProducts: List<String> = emptyList()

    @JvmField
    public var messagingId: String? = null

    @JvmField
    public var uuid: String? = null

    @JvmField
    public var elementId: Long? = null

    @JvmField
    public var avgHardwareId: String? = null

    @JvmField
    public var activeTests: String? = null

    @JvmField
    public var external_cid: String? = null

    @JvmField
    public var configurationId: Long? = null

    @JvmField
    public var applicationGuid: String? = null

    @JvmField
    public var internal_cid: String? = null

    @JvmField
    public var activeFeatures: List<String> = emptyList()

    @JvmField
    public var activeSegments: String? = null

    @JvmField
    public var installationTimestamp: Long? = null

    @JvmField
    public var isThirdPartyOfferEnabled: Long? = null

    @JvmField
    public var isProductDevelopmentResearchEnabled: Long? = null

    @JvmField
    public var otherAppsActiveFeatures: List<String> = emptyList()

    @JvmField
    public var isThirdPartyAnalyticsEnabled: Long? = null

    @JvmField
    public var applicationVersion: List<Int> = emptyList()

    @JvmField
    public var secureLineConnectionsCountLastThirtyDays: Long? = null

    @JvmField
    public var androidAvSdkApiKey: String? = null

    @JvmField
    public var androidAatSdkApiKey: String? = null

    @JvmField
    public var androidHnsSdkApiKey: String? = null

    @JvmField
    public var androidAwfSdkApiKey: String? = null

    @JvmField
    public var androidFeedSdkApiKey: String? = null

    @JvmField
    public var androidUrlInfoSdkApiKey: String? = null

    @JvmField
    public var avAlphaLicensingType: String? = null

    @JvmField
    public var eulaAccepted: Boolean? = null

    @JvmField
    public var subscriptionMode: Long? = null

    @JvmField
    public var profile_id: String? = null

    @JvmField
    public var active_campaigns_ids: String? = null

    @JvmField
    public var ab_tests: String? = null

    @JvmField
    public var avSDKVersion: String? = null

    @JvmField
    public var hnsSDKVersion: String? = null

    @JvmField
    public var aslblSDKVersion: String? = null

    @JvmField
    public var licensesLeft: Long? = null

    @JvmField
    public var sharedLicense: Boolean? = null

    @JvmField
    public var androidUrlInfoSdkVersion: String? = null

    @JvmField
    public var mobileAppAlphaLicenseType: String? = null

    @JvmField
    public var appsFlyerId: String? = null

    @JvmField
    public var nonActiveProducts: List<String> = emptyList()

    @JvmField
    public var daysSinceLastPayment: Long? = null

    @JvmField
    public var campaignLibrary: List<Int> = emptyList()

    @JvmField
    public var stackVersion: Long? = null

    @JvmField
    public var productSerialNumber: String? = null

    @JvmField
    public var olpLicenseStartTimestamp: Long? = null

    @JvmField
    public var olpLicenseEndTimestamp: Long? = null

    @JvmField
    public var olpLicenseEndWithGraceTimestamp: Long? = null

    @JvmField
    public var olpLicenseType: String? = null

    @JvmField
    public var olpLicenseIsTrial: Boolean? = null

    @JvmField
    public var olpLicenseState: String? = null

    @JvmField
    public var olpAccountId: String? = null

    @JvmField
    public var olpPartnerId: Long? = null

    @JvmField
    public var olpSku: String? = null

    @JvmField
    public var previousProductSerialNumber: String? = null

    @JvmField
    public var previousOlpLicenseType: String? = null

    @JvmField
    public var previousSubscriptionMode: Long? = null

    @JvmField
    public var previousOlpLicenseIsTrial: Boolean? = null

    @JvmField
    public var previousOlpLicenseState: String? = null

    @JvmField
    public var previousOlpLicenseStartTimestamp: Long? = null

    @JvmField
    public var previousOlpLicenseEndTimestamp: Long? = null

    @JvmField
    public var olpFreeLicenseExpirationTimestamp: Long? = null

    @JvmField
    public var olpProductId: Long? = null

    @JvmField
    public var olpProductFamilyId: Long? = null

    @JvmField
    public var olpLicenseAttributes: List<String> = emptyList()

    @JvmField
    public var config_version: Long? = null

    @JvmField
    public var olpAccountOwner: Boolean? = null

    @JvmField
    public var license_mode: String? = null

    @JvmField
    public var olpFingerprint: String? = null

    @JvmField
    public var olpEndpointId: String? = null

    @JvmField
    public var isoCountryLocation: String? = null

    @JvmField
    public var olpFeatureSetId: Long? = null

    @JvmField
    public var olpPartnerUnitId: Long? = null

    @JvmField
    public var clientBurgerProductId: Long? = null

    @JvmField
    public var campaigns_lib_version: String? = null

    @JvmField
    public var period: Long? = null

    @JvmField
    public var alpha_file_format_id: String? = null

    @JvmField
    public var anonymized_account_uuid: String? = null

    @JvmField
    public var hasAutoRenewPaymentFailure: Boolean? = null

    public fun product(product: Long?): Builder {
      this.product = product
      return this
    }

    public fun productVersionPrimary(productVersionPrimary: Long?): Builder {
      this.productVersionPrimary = productVersionPrimary
      return this
    }

    public fun productVersionSecondary(productVersionSecondary: Long?): Builder {
      this.productVersionSecondary = productVersionSecondary
      return this
    }

    public fun productBuildNumber(productBuildNumber: Long?): Builder {
      this.productBuildNumber = productBuildNumber
      return this
    }

    public fun licensesCount(licensesCount: Long?): Builder {
      this.licensesCount = licensesCount
      return this
    }

    public fun licenseSubscriptionLength(licenseSubscriptionLength: Long?): Builder {
      this.licenseSubscriptionLength = licenseSubscriptionLength
      return this
    }

    public fun licenseNumber(licenseNumber: String?): Builder {
      this.licenseNumber = licenseNumber
      return this
    }

    public fun licenseSubscriptionDaysCount(licenseSubscriptionDaysCount: Long?): Builder {
      this.licenseSubscriptionDaysCount = licenseSubscriptionDaysCount
      return this
    }

    public fun programLanguageIsoCode(programLanguageIsoCode: String?): Builder {
      this.programLanguageIsoCode = programLanguageIsoCode
      return this
    }

    public fun osRegionalSettings(osRegionalSettings: String?): Builder {
      this.osRegionalSettings = osRegionalSettings
      return this
    }

    public fun olp_license_feature_set_ids_active(olp_license_feature_set_ids_active: List<String>): Builder {
      this.olp_license_feature_set_ids_active = olp_license_feature_set_ids_active
      return this
    }

    public fun licenseName(licenseName: String?): Builder {
      this.licenseName = licenseName
      return this
    }

    public fun daysSinceInstall(daysSinceInstall: Long?): Builder {
      this.daysSinceInstall = daysSinceInstall
      return this
    }

    public fun containerId(containerId: String?): Builder {
      this.containerId = containerId
      return this
    }

    public fun licenseType(licenseType: Long?): Builder {
      this.licenseType = licenseType
      return this
    }

    public fun autoRenewalStatus(autoRenewalStatus: Long?): Builder {
      this.autoRenewalStatus = autoRenewalStatus
      return this
    }

    public fun resellerId(resellerId: Long?): Builder {
      this.resellerId = resellerId
      return this
    }

    public fun licenseCreatedTimestamp(licenseCreatedTimestamp: Long?): Builder {
      this.licenseCreatedTimestamp = licenseCreatedTimestamp
      return this
    }

    public fun isSalesOnlineContentEnabled(isSalesOnlineContentEnabled: Long?): Builder {
      this.isSalesOnlineContentEnabled = isSalesOnlineContentEnabled
      return this
    }

    public fun vpsVersion(vpsVersion: String?): Builder {
      this.vpsVersion = vpsVersion
      return this
    }

    public fun partnerId(partnerId: String?): Builder {
      this.partnerId = partnerId
      return this
    }

    public fun platform(platform: String?): Builder {
      this.platform = platform
      return this
    }

    public fun amsGuid(amsGuid: String?): Builder {
      this.amsGuid = amsGuid
      return this
    }

    public fun deviceType(deviceType: Long?): Builder {
      this.deviceType = deviceType
      return this
    }

    public fun mobileCarrier(mobileCarrier: String?): Builder {
      this.mobileCarrier = mobileCarrier
      return this
    }

    public fun deviceModel(deviceModel: String?): Builder {
      this.deviceModel = deviceModel
      return this
    }

    public fun deviceManufacturer(deviceManufacturer: String?): Builder {
      this.deviceManufacturer = deviceManufacturer
      return this
    }

    public fun element(element: Long?): Builder {
      this.element = element
      return this
    }

    public fun feedId(feedId: Long?): Builder {
      this.feedId = feedId
      return this
    }

    public fun feedProtocolVersion(feedProtocolVersion: Long?): Builder {
      this.feedProtocolVersion = feedProtocolVersion
      return this
    }

    public fun olp_already_owned_sku_features(olp_already_owned_sku_features: List<String>): Builder {
      this.olp_already_owned_sku_features = olp_already_owned_sku_features
      return this
    }

    public fun screenDpi(screenDpi: Long?): Builder {
      this.screenDpi = screenDpi
      return this
    }

    public fun configurationName(configurationName: String?): Builder {
      this.configurationName = configurationName
      return this
    }

    public fun configurationVersion(configurationVersion: Long?): Builder {
      this.configurationVersion = configurationVersion
      return this
    }

    public fun mobileHardwareId(mobileHardwareId: String?): Builder {
      this.mobileHardwareId = mobileHardwareId
      return this
    }

    public fun mobilePartnerID(mobilePartnerID: String?): Builder {
      this.mobilePartnerID = mobilePartnerID
      return this
    }

    public fun campaign(campaign: String?): Builder {
      this.campaign = campaign
      return this
    }

    public fun marketingVersion(marketingVersion: String?): Builder {
      this.marketingVersion = marketingVersion
      return this
    }

    public fun internalVersion(internalVersion: Long?): Builder {
      this.internalVersion = internalVersion
      return this
    }

    public fun applicationId(applicationId: String?): Builder {
      this.applicationId = applicationId
      return this
    }

    public fun tags(tags: List<String>): Builder {
      this.tags = tags
      return this
    }

    public fun usedSdks(usedSdks: List<String>): Builder {
      this.usedSdks = usedSdks
      return this
    }

    public fun campaignCategory(campaignCategory: String?): Builder {
      this.campaignCategory = campaignCategory
      return this
    }

    public fun mobileReferer(mobileReferer: String?): Builder {
      this.mobileReferer = mobileReferer
      return this
    }

    public fun androidBuildNumber(androidBuildNumber: String?): Builder {
      this.androidBuildNumber = androidBuildNumber
      return this
    }

    public fun androidBuildBrand(androidBuildBrand: String?): Builder {
      this.androidBuildBrand = androidBuildBrand
      return this
    }

    public fun androidBuildApiLevel(androidBuildApiLevel: Long?): Builder {
      this.androidBuildApiLevel = androidBuildApiLevel
      return this
    }

    public fun mobileOSVersion(mobileOSVersion: String?): Builder {
      this.mobileOSVersion = mobileOSVersion
      return this
    }

    public fun activeProducts(activeProducts: List<String>): Builder {
      this.activeProducts = activeProducts
      return this
    }

    public fun messagingId(messagingId: String?): Builder {
      this.messagingId = messagingId
      return this
    }

    public fun uuid(uuid: String?): Builder {
      this.uuid = uuid
      return this
    }

    public fun elementId(elementId: Long?): Builder {
      this.elementId = elementId
      return this
    }

    public fun avgHardwareId(avgHardwareId: String?): Builder {
      this.avgHardwareId = avgHardwareId
      return this
    }

    public fun activeTests(activeTests: String?): Builder {
      this.activeTests = activeTests
      return this
    }

    public fun external_cid(external_cid: String?): Builder {
      this.external_cid = external_cid
      return this
    }

    public fun configurationId(configurationId: Long?): Builder {
      this.configurationId = configurationId
      return this
    }

    public fun applicationGuid(applicationGuid: String?): Builder {
      this.applicationGuid = applicationGuid
      return this
    }

    public fun internal_cid(internal_cid: String?): Builder {
      this.internal_cid = internal_cid
      return this
    }

    public fun activeFeatures(activeFeatures: List<String>): Builder {
      this.activeFeatures = activeFeatures
      return this
    }

    public fun activeSegments(activeSegments: String?): Builder {
      this.activeSegments = activeSegments
      return this
    }

    public fun installationTimestamp(installationTimestamp: Long?): Builder {
      this.installationTimestamp = installationTimestamp
      return this
    }

    public fun isThirdPartyOfferEnabled(isThirdPartyOfferEnabled: Long?): Builder {
      this.isThirdPartyOfferEnabled = isThirdPartyOfferEnabled
      return this
    }

    public fun isProductDevelopmentResearchEnabled(isProductDevelopmentResearchEnabled: Long?): Builder {
      this.isProductDevelopmentResearchEnabled = isProductDevelopmentResearchEnabled
      return this
    }

    public fun otherAppsActiveFeatures(otherAppsActiveFeatures: List<String>): Builder {
      this.otherAppsActiveFeatures = otherAppsActiveFeatures
      return this
    }

    public fun isThirdPartyAnalyticsEnabled(isThirdPartyAnalyticsEnabled: Long?): Builder {
      this.isThirdPartyAnalyticsEnabled = isThirdPartyAnalyticsEnabled
      return this
    }

    public fun applicationVersion(applicationVersion: List<Int>): Builder {
      this.applicationVersion = applicationVersion
      return this
    }

    public fun secureLineConnectionsCountLastThirtyDays(secureLineConnectionsCountLastThirtyDays: Long?): Builder {
      this.secureLineConnectionsCountLastThirtyDays = secureLineConnectionsCountLastThirtyDays
      return this
    }

    public fun androidAvSdkApiKey(androidAvSdkApiKey: String?): Builder {
      this.androidAvSdkApiKey = androidAvSdkApiKey
      return this
    }

    public fun androidAatSdkApiKey(androidAatSdkApiKey: String?): Builder {
      this.androidAatSdkApiKey = androidAatSdkApiKey
      return this
    }

    public fun androidHnsSdkApiKey(androidHnsSdkApiKey: String?): Builder {
      this.androidHnsSdkApiKey = androidHnsSdkApiKey
      return this
    }

    public fun androidAwfSdkApiKey(androidAwfSdkApiKey: String?): Builder {
      this.androidAwfSdkApiKey = androidAwfSdkApiKey
      return this
    }

    public fun androidFeedSdkApiKey(androidFeedSdkApiKey: String?): Builder {
      this.androidFeedSdkApiKey = androidFeedSdkApiKey
      return this
    }

    public fun androidUrlInfoSdkApiKey(androidUrlInfoSdkApiKey: String?): Builder {
      this.androidUrlInfoSdkApiKey = androidUrlInfoSdkApiKey
      return this
    }

    public fun avAlphaLicensingType(avAlphaLicensingType: String?): Builder {
      this.avAlphaLicensingType = avAlphaLicensingType
      return this
    }

    public fun eulaAccepted(eulaAccepted: Boolean?): Builder {
      this.eulaAccepted = eulaAccepted
      return this
    }

    public fun subscriptionMode(subscriptionMode: Long?): Builder {
      this.subscriptionMode = subscriptionMode
      return this
    }

    public fun profile_id(profile_id: String?): Builder {
      this.profile_id = profile_id
      return this
    }

    public fun active_campaigns_ids(active_campaigns_ids: String?): Builder {
      this.active_campaigns_ids = active_campaigns_ids
      return this
    }

    public fun ab_tests(ab_tests: String?): Builder {
      this.ab_tests = ab_tests
      return this
    }

    public fun avSDKVersion(avSDKVersion: String?): Builder {
      this.avSDKVersion = avSDKVersion
      return this
    }

    public fun hnsSDKVersion(hnsSDKVersion: String?): Builder {
      this.hnsSDKVersion = hnsSDKVersion
      return this
    }

    public fun aslblSDKVersion(aslblSDKVersion: String?): Builder {
      this.aslblSDKVersion = aslblSDKVersion
      return this
    }

    public fun licensesLeft(licensesLeft: Long?): Builder {
      this.licensesLeft = licensesLeft
      return this
    }

    public fun sharedLicense(sharedLicense: Boolean?): Builder {
      this.sharedLicense = sharedLicense
      return this
    }

    public fun androidUrlInfoSdkVersion(androidUrlInfoSdkVersion: String?): Builder {
      this.androidUrlInfoSdkVersion = androidUrlInfoSdkVersion
      return this
    }

    public fun mobileAppAlphaLicenseType(mobileAppAlphaLicenseType: String?): Builder {
      this.mobileAppAlphaLicenseType = mobileAppAlphaLicenseType
      return this
    }

    public fun appsFlyerId(appsFlyerId: String?): Builder {
      this.appsFlyerId = appsFlyerId
      return this
    }

    public fun nonActiveProducts(nonActiveProducts: List<String>): Builder {
      this.nonActiveProducts = nonActiveProducts
      return this
    }

    public fun daysSinceLastPayment(daysSinceLastPayment: Long?): Builder {
      this.daysSinceLastPayment = daysSinceLastPayment
      return this
    }

    public fun campaignLibrary(campaignLibrary: List<Int>): Builder {
      this.campaignLibrary = campaignLibrary
      return this
    }

    public fun stackVersion(stackVersion: Long?): Builder {
      this.stackVersion = stackVersion
      return this
    }

    public fun productSerialNumber(productSerialNumber: String?): Builder {
      this.productSerialNumber = productSerialNumber
      return this
    }

    public fun olpLicenseStartTimestamp(olpLicenseStartTimestamp: Long?): Builder {
      this.olpLicenseStartTimestamp = olpLicenseStartTimestamp
      return this
    }

    public fun olpLicenseEndTimestamp(olpLicenseEndTimestamp: Long?): Builder {
      this.olpLicenseEndTimestamp = olpLicenseEndTimestamp
      return this
    }

    public fun olpLicenseEndWithGraceTimestamp(olpLicenseEndWithGraceTimestamp: Long?): Builder {
      this.olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp
      return this
    }

    public fun olpLicenseType(olpLicenseType: String?): Builder {
      this.olpLicenseType = olpLicenseType
      return this
    }

    public fun olpLicenseIsTrial(olpLicenseIsTrial: Boolean?): Builder {
      this.olpLicenseIsTrial = olpLicenseIsTrial
      return this
    }

    public fun olpLicenseState(olpLicenseState: String?): Builder {
      this.olpLicenseState = olpLicenseState
      return this
    }

    public fun olpAccountId(olpAccountId: String?): Builder {
      this.olpAccountId = olpAccountId
      return this
    }

    public fun olpPartnerId(olpPartnerId: Long?): Builder {
      this.olpPartnerId = olpPartnerId
      return this
    }

    public fun olpSku(olpSku: String?): Builder {
      this.olpSku = olpSku
      return this
    }

    public fun previousProductSerialNumber(previousProductSerialNumber: String?): Builder {
      this.previousProductSerialNumber = previousProductSerialNumber
      return this
    }

    public fun previousOlpLicenseType(previousOlpLicenseType: String?): Builder {
      this.previousOlpLicenseType = previousOlpLicenseType
      return this
    }

    public fun previousSubscriptionMode(previousSubscriptionMode: Long?): Builder {
      this.previousSubscriptionMode = previousSubscriptionMode
      return this
    }

    public fun previousOlpLicenseIsTrial(previousOlpLicenseIsTrial: Boolean?): Builder {
      this.previousOlpLicenseIsTrial = previousOlpLicenseIsTrial
      return this
    }

    public fun previousOlpLicenseState(previousOlpLicenseState: String?): Builder {
      this.previousOlpLicenseState = previousOlpLicenseState
      return this
    }

    public fun previousOlpLicenseStartTimestamp(previousOlpLicenseStartTimestamp: Long?): Builder {
      this.previousOlpLicenseStartTimestamp = previousOlpLicenseStartTimestamp
      return this
    }

    public fun previousOlpLicenseEndTimestamp(previousOlpLicenseEndTimestamp: Long?): Builder {
      this.previousOlpLicenseEndTimestamp = previousOlpLicenseEndTimestamp
      return this
    }

    public fun olpFreeLicenseExpirationTimestamp(olpFreeLicenseExpirationTimestamp: Long?): Builder {
      this.olpFreeLicenseExpirationTimestamp = olpFreeLicenseExpirationTimestamp
      return this
    }

    public fun olpProductId(olpProductId: Long?): Builder {
      this.olpProductId = olpProductId
      return this
    }

    public fun olpProductFamilyId(olpProductFamilyId: Long?): Builder {
      this.olpProductFamilyId = olpProductFamilyId
      return this
    }

    public fun olpLicenseAttributes(olpLicenseAttributes: List<String>): Builder {
      this.olpLicenseAttributes = olpLicenseAttributes
      return this
    }

    public fun config_version(config_version: Long?): Builder {
      this.config_version = config_version
      return this
    }

    public fun olpAccountOwner(olpAccountOwner: Boolean?): Builder {
      this.olpAccountOwner = olpAccountOwner
      return this
    }

    public fun license_mode(license_mode: String?): Builder {
      this.license_mode = license_mode
      return this
    }

    public fun olpFingerprint(olpFingerprint: String?): Builder {
      this.olpFingerprint = olpFingerprint
      return this
    }

    public fun olpEndpointId(olpEndpointId: String?): Builder {
      this.olpEndpointId = olpEndpointId
      return this
    }

    public fun isoCountryLocation(isoCountryLocation: String?): Builder {
      this.isoCountryLocation = isoCountryLocation
      return this
    }

    public fun olpFeatureSetId(olpFeatureSetId: Long?): Builder {
      this.olpFeatureSetId = olpFeatureSetId
      return this
    }

    public fun olpPartnerUnitId(olpPartnerUnitId: Long?): Builder {
      this.olpPartnerUnitId = olpPartnerUnitId
      return this
    }

    public fun clientBurgerProductId(clientBurgerProductId: Long?): Builder {
      this.clientBurgerProductId = clientBurgerProductId
      return this
    }

    public fun campaigns_lib_version(campaigns_lib_version: String?): Builder {
      this.campaigns_lib_version = campaigns_lib_version
      return this
    }

    public fun period(period: Long?): Builder {
      this.period = period
      return this
    }

    public fun alpha_file_format_id(alpha_file_format_id: String?): Builder {
      this.alpha_file_format_id = alpha_file_format_id
      return this
    }

    public fun anonymized_account_uuid(anonymized_account_uuid: String?): Builder {
      this.anonymized_account_uuid = anonymized_account_uuid
      return this
    }

    public fun hasAutoRenewPaymentFailure(hasAutoRenewPaymentFailure: Boolean?): Builder {
      this.hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure
      return this
    }

    public override fun build(): ClientParameters = ClientParameters(
      product = product,
      productVersionPrimary = productVersionPrimary,
      productVersionSecondary = productVersionSecondary,
      productBuildNumber = productBuildNumber,
      licensesCount = licensesCount,
      licenseSubscriptionLength = licenseSubscriptionLength,
      licenseNumber = licenseNumber,
      licenseSubscriptionDaysCount = licenseSubscriptionDaysCount,
      programLanguageIsoCode = programLanguageIsoCode,
      osRegionalSettings = osRegionalSettings,
      olp_license_feature_set_ids_active = olp_license_feature_set_ids_active,
      licenseName = licenseName,
      daysSinceInstall = daysSinceInstall,
      containerId = containerId,
      licenseType = licenseType,
      autoRenewalStatus = autoRenewalStatus,
      resellerId = resellerId,
      licenseCreatedTimestamp = licenseCreatedTimestamp,
      isSalesOnlineContentEnabled = isSalesOnlineContentEnabled,
      vpsVersion = vpsVersion,
      partnerId = partnerId,
      platform = platform,
      amsGuid = amsGuid,
      deviceType = deviceType,
      mobileCarrier = mobileCarrier,
      deviceModel = deviceModel,
      deviceManufacturer = deviceManufacturer,
      element = element,
      feedId = feedId,
      feedProtocolVersion = feedProtocolVersion,
      olp_already_owned_sku_features = olp_already_owned_sku_features,
      screenDpi = screenDpi,
      configurationName = configurationName,
      configurationVersion = configurationVersion,
      mobileHardwareId = mobileHardwareId,
      mobilePartnerID = mobilePartnerID,
      campaign = campaign,
      marketingVersion = marketingVersion,
      internalVersion = internalVersion,
      applicationId = applicationId,
      tags = tags,
      usedSdks = usedSdks,
      campaignCategory = campaignCategory,
      mobileReferer = mobileReferer,
      androidBuildNumber = androidBuildNumber,
      androidBuildBrand = androidBuildBrand,
      androidBuildApiLevel = androidBuildApiLevel,
      mobileOSVersion = mobileOSVersion,
      activeProducts = activeProducts,
      messagingId = messagingId,
      uuid = uuid,
      elementId = elementId,
      avgHardwareId = avgHardwareId,
      activeTests = activeTests,
      external_cid = external_cid,
      configurationId = configurationId,
      applicationGuid = applicationGuid,
      internal_cid = internal_cid,
      activeFeatures = activeFeatures,
      activeSegments = activeSegments,
      installationTimestamp = installationTimestamp,
      isThirdPartyOfferEnabled = isThirdPartyOfferEnabled,
      isProductDevelopmentResearchEnabled = isProductDevelopmentResearchEnabled,
      otherAppsActiveFeatures = otherAppsActiveFeatures,
      isThirdPartyAnalyticsEnabled = isThirdPartyAnalyticsEnabled,
      applicationVersion = applicationVersion,
      secureLineConnectionsCountLastThirtyDays = secureLineConnectionsCountLastThirtyDays,
      androidAvSdkApiKey = androidAvSdkApiKey,
      androidAatSdkApiKey = androidAatSdkApiKey,
      androidHnsSdkApiKey = androidHnsSdkApiKey,
      androidAwfSdkApiKey = androidAwfSdkApiKey,
      androidFeedSdkApiKey = androidFeedSdkApiKey,
      androidUrlInfoSdkApiKey = androidUrlInfoSdkApiKey,
      avAlphaLicensingType = avAlphaLicensingType,
      eulaAccepted = eulaAccepted,
      subscriptionMode = subscriptionMode,
      profile_id = profile_id,
      active_campaigns_ids = active_campaigns_ids,
      ab_tests = ab_tests,
      avSDKVersion = avSDKVersion,
      hnsSDKVersion = hnsSDKVersion,
      aslblSDKVersion = aslblSDKVersion,
      licensesLeft = licensesLeft,
      sharedLicense = sharedLicense,
      androidUrlInfoSdkVersion = androidUrlInfoSdkVersion,
      mobileAppAlphaLicenseType = mobileAppAlphaLicenseType,
      appsFlyerId = appsFlyerId,
      nonActiveProducts = nonActiveProducts,
      daysSinceLastPayment = daysSinceLastPayment,
      campaignLibrary = campaignLibrary,
      stackVersion = stackVersion,
      productSerialNumber = productSerialNumber,
      olpLicenseStartTimestamp = olpLicenseStartTimestamp,
      olpLicenseEndTimestamp = olpLicenseEndTimestamp,
      olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp,
      olpLicenseType = olpLicenseType,
      olpLicenseIsTrial = olpLicenseIsTrial,
      olpLicenseState = olpLicenseState,
      olpAccountId = olpAccountId,
      olpPartnerId = olpPartnerId,
      olpSku = olpSku,
      previousProductSerialNumber = previousProductSerialNumber,
      previousOlpLicenseType = previousOlpLicenseType,
      previousSubscriptionMode = previousSubscriptionMode,
      previousOlpLicenseIsTrial = previousOlpLicenseIsTrial,
      previousOlpLicenseState = previousOlpLicenseState,
      previousOlpLicenseStartTimestamp = previousOlpLicenseStartTimestamp,
      previousOlpLicenseEndTimestamp = previousOlpLicenseEndTimestamp,
      olpFreeLicenseExpirationTimestamp = olpFreeLicenseExpirationTimestamp,
      olpProductId = olpProductId,
      olpProductFamilyId = olpProductFamilyId,
      olpLicenseAttributes = olpLicenseAttributes,
      config_version = config_version,
      olpAccountOwner = olpAccountOwner,
      license_mode = license_mode,
      olpFingerprint = olpFingerprint,
      olpEndpointId = olpEndpointId,
      isoCountryLocation = isoCountryLocation,
      olpFeatureSetId = olpFeatureSetId,
      olpPartnerUnitId = olpPartnerUnitId,
      clientBurgerProductId = clientBurgerProductId,
      campaigns_lib_version = campaigns_lib_version,
      period = period,
      alpha_file_format_id = alpha_file_format_id,
      anonymized_account_uuid = anonymized_account_uuid,
      hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ClientParameters> = object : ProtoAdapter<ClientParameters>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientParameters::class, 
      "type.googleapis.com/com.avast.mobile.ipm.ClientParameters", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ClientParameters): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.product)
        size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.productVersionPrimary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.productVersionSecondary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.productBuildNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.licensesCount)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.licenseSubscriptionLength)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.licenseNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.licenseSubscriptionDaysCount)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.programLanguageIsoCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.osRegionalSettings)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.olp_license_feature_set_ids_active)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.licenseName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.daysSinceInstall)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.containerId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.licenseType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.autoRenewalStatus)
        size += ProtoAdapter.INT64.encodedSizeWithTag(17, value.resellerId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.licenseCreatedTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(19, value.isSalesOnlineContentEnabled)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.vpsVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.partnerId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.platform)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.amsGuid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(24, value.deviceType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.mobileCarrier)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.deviceModel)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.deviceManufacturer)
        size += ProtoAdapter.INT64.encodedSizeWithTag(28, value.element)
        size += ProtoAdapter.INT64.encodedSizeWithTag(29, value.feedId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(30, value.feedProtocolVersion)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(31, value.olp_already_owned_sku_features)
        size += ProtoAdapter.INT64.encodedSizeWithTag(32, value.screenDpi)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.configurationName)
        size += ProtoAdapter.INT64.encodedSizeWithTag(34, value.configurationVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.mobileHardwareId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.mobilePartnerID)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.campaign)
        size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.marketingVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(39, value.internalVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(40, value.applicationId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(41, value.tags)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(42, value.usedSdks)
        size += ProtoAdapter.STRING.encodedSizeWithTag(43, value.campaignCategory)
        size += ProtoAdapter.STRING.encodedSizeWithTag(44, value.mobileReferer)
        size += ProtoAdapter.STRING.encodedSizeWithTag(45, value.androidBuildNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(46, value.androidBuildBrand)
        size += ProtoAdapter.INT64.encodedSizeWithTag(47, value.androidBuildApiLevel)
        size += ProtoAdapter.STRING.encodedSizeWithTag(48, value.mobileOSVersion)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(49, value.activeProducts)
        size += ProtoAdapter.STRING.encodedSizeWithTag(50, value.messagingId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(51, value.uuid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(52, value.elementId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(53, value.avgHardwareId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(54, value.activeTests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(55, value.external_cid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(56, value.configurationId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(57, value.applicationGuid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(58, value.internal_cid)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(59, value.activeFeatures)
        size += ProtoAdapter.STRING.encodedSizeWithTag(60, value.activeSegments)
        size += ProtoAdapter.INT64.encodedSizeWithTag(61, value.installationTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(62, value.isThirdPartyOfferEnabled)
        size += ProtoAdapter.INT64.encodedSizeWithTag(63, value.isProductDevelopmentResearchEnabled)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(64, value.otherAppsActiveFeatures)
        size += ProtoAdapter.INT64.encodedSizeWithTag(65, value.isThirdPartyAnalyticsEnabled)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(66, value.applicationVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(67, value.secureLineConnectionsCountLastThirtyDays)
        size += ProtoAdapter.STRING.encodedSizeWithTag(68, value.androidAvSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(69, value.androidAatSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(70, value.androidHnsSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(71, value.androidAwfSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(72, value.androidFeedSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(73, value.androidUrlInfoSdkApiKey)
        size += ProtoAdapter.STRING.encodedSizeWithTag(74, value.avAlphaLicensingType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(75, value.eulaAccepted)
        size += ProtoAdapter.INT64.encodedSizeWithTag(76, value.subscriptionMode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(77, value.profile_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(78, value.active_campaigns_ids)
        size += ProtoAdapter.STRING.encodedSizeWithTag(79, value.ab_tests)
        size += ProtoAdapter.STRING.encodedSizeWithTag(80, value.avSDKVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(81, value.hnsSDKVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(82, value.aslblSDKVersion)
        size += ProtoAdapter.INT64.encodedSizeWithTag(83, value.licensesLeft)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(84, value.sharedLicense)
        size += ProtoAdapter.STRING.encodedSizeWithTag(85, value.androidUrlInfoSdkVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(86, value.mobileAppAlphaLicenseType)
        size += ProtoAdapter.STRING.encodedSizeWithTag(87, value.appsFlyerId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(88, value.nonActiveProducts)
        size += ProtoAdapter.INT64.encodedSizeWithTag(89, value.daysSinceLastPayment)
        size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(90, value.campaignLibrary)
        size += ProtoAdapter.INT64.encodedSizeWithTag(91, value.stackVersion)
        size += ProtoAdapter.STRING.encodedSizeWithTag(92, value.productSerialNumber)
        size += ProtoAdapter.INT64.encodedSizeWithTag(93, value.olpLicenseStartTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(94, value.olpLicenseEndTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(95, value.olpLicenseEndWithGraceTimestamp)
        size += ProtoAdapter.STRING.encodedSizeWithTag(96, value.olpLicenseType)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(97, value.olpLicenseIsTrial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(98, value.olpLicenseState)
        size += ProtoAdapter.STRING.encodedSizeWithTag(99, value.olpAccountId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(100, value.olpPartnerId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(101, value.olpSku)
        size += ProtoAdapter.STRING.encodedSizeWithTag(102, value.previousProductSerialNumber)
        size += ProtoAdapter.STRING.encodedSizeWithTag(103, value.previousOlpLicenseType)
        size += ProtoAdapter.INT64.encodedSizeWithTag(104, value.previousSubscriptionMode)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(105, value.previousOlpLicenseIsTrial)
        size += ProtoAdapter.STRING.encodedSizeWithTag(106, value.previousOlpLicenseState)
        size += ProtoAdapter.INT64.encodedSizeWithTag(107, value.previousOlpLicenseStartTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(108, value.previousOlpLicenseEndTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(109, value.olpFreeLicenseExpirationTimestamp)
        size += ProtoAdapter.INT64.encodedSizeWithTag(110, value.olpProductId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(111, value.olpProductFamilyId)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(112, value.olpLicenseAttributes)
        size += ProtoAdapter.INT64.encodedSizeWithTag(113, value.config_version)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(114, value.olpAccountOwner)
        size += ProtoAdapter.STRING.encodedSizeWithTag(115, value.license_mode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(116, value.olpFingerprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(117, value.olpEndpointId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(118, value.isoCountryLocation)
        size += ProtoAdapter.INT64.encodedSizeWithTag(119, value.olpFeatureSetId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(120, value.olpPartnerUnitId)
        size += ProtoAdapter.INT64.encodedSizeWithTag(121, value.clientBurgerProductId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(122, value.campaigns_lib_version)
        size += ProtoAdapter.INT64.encodedSizeWithTag(123, value.period)
        size += ProtoAdapter.STRING.encodedSizeWithTag(124, value.alpha_file_format_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(125, value.anonymized_account_uuid)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(126, value.hasAutoRenewPaymentFailure)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: ClientParameters) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.product)
        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.productVersionPrimary)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.productVersionSecondary)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.productBuildNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.licensesCount)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.licenseSubscriptionLength)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.licenseNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 8, value.licenseSubscriptionDaysCount)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.programLanguageIsoCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.osRegionalSettings)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.olp_license_feature_set_ids_active)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.licenseName)
        ProtoAdapter.INT64.encodeWithTag(writer, 13, value.daysSinceInstall)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.containerId)
        ProtoAdapter.INT64.encodeWithTag(writer, 15, value.licenseType)
        ProtoAdapter.INT64.encodeWithTag(writer, 16, value.autoRenewalStatus)
        ProtoAdapter.INT64.encodeWithTag(writer, 17, value.resellerId)
        ProtoAdapter.INT64.encodeWithTag(writer, 18, value.licenseCreatedTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 19, value.isSalesOnlineContentEnabled)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.vpsVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.partnerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.platform)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.amsGuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 24, value.deviceType)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.mobileCarrier)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.deviceModel)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.deviceManufacturer)
        ProtoAdapter.INT64.encodeWithTag(writer, 28, value.element)
        ProtoAdapter.INT64.encodeWithTag(writer, 29, value.feedId)
        ProtoAdapter.INT64.encodeWithTag(writer, 30, value.feedProtocolVersion)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 31, value.olp_already_owned_sku_features)
        ProtoAdapter.INT64.encodeWithTag(writer, 32, value.screenDpi)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.configurationName)
        ProtoAdapter.INT64.encodeWithTag(writer, 34, value.configurationVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.mobileHardwareId)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.mobilePartnerID)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.campaign)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.marketingVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 39, value.internalVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 40, value.applicationId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 41, value.tags)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 42, value.usedSdks)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.campaignCategory)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.mobileReferer)
        ProtoAdapter.STRING.encodeWithTag(writer, 45, value.androidBuildNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 46, value.androidBuildBrand)
        ProtoAdapter.INT64.encodeWithTag(writer, 47, value.androidBuildApiLevel)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.mobileOSVersion)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 49, value.activeProducts)
        ProtoAdapter.STRING.encodeWithTag(writer, 50, value.messagingId)
        ProtoAdapter.STRING.encodeWithTag(writer, 51, value.uuid)
        ProtoAdapter.INT64.encodeWithTag(writer, 52, value.elementId)
        ProtoAdapter.STRING.encodeWithTag(writer, 53, value.avgHardwareId)
        ProtoAdapter.STRING.encodeWithTag(writer, 54, value.activeTests)
        ProtoAdapter.STRING.encodeWithTag(writer, 55, value.external_cid)
        ProtoAdapter.INT64.encodeWithTag(writer, 56, value.configurationId)
        ProtoAdapter.STRING.encodeWithTag(writer, 57, value.applicationGuid)
        ProtoAdapter.STRING.encodeWithTag(writer, 58, value.internal_cid)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 59, value.activeFeatures)
        ProtoAdapter.STRING.encodeWithTag(writer, 60, value.activeSegments)
        ProtoAdapter.INT64.encodeWithTag(writer, 61, value.installationTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 62, value.isThirdPartyOfferEnabled)
        ProtoAdapter.INT64.encodeWithTag(writer, 63, value.isProductDevelopmentResearchEnabled)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 64, value.otherAppsActiveFeatures)
        ProtoAdapter.INT64.encodeWithTag(writer, 65, value.isThirdPartyAnalyticsEnabled)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 66, value.applicationVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 67, value.secureLineConnectionsCountLastThirtyDays)
        ProtoAdapter.STRING.encodeWithTag(writer, 68, value.androidAvSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 69, value.androidAatSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 70, value.androidHnsSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 71, value.androidAwfSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 72, value.androidFeedSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 73, value.androidUrlInfoSdkApiKey)
        ProtoAdapter.STRING.encodeWithTag(writer, 74, value.avAlphaLicensingType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 75, value.eulaAccepted)
        ProtoAdapter.INT64.encodeWithTag(writer, 76, value.subscriptionMode)
        ProtoAdapter.STRING.encodeWithTag(writer, 77, value.profile_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 78, value.active_campaigns_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 79, value.ab_tests)
        ProtoAdapter.STRING.encodeWithTag(writer, 80, value.avSDKVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 81, value.hnsSDKVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 82, value.aslblSDKVersion)
        ProtoAdapter.INT64.encodeWithTag(writer, 83, value.licensesLeft)
        ProtoAdapter.BOOL.encodeWithTag(writer, 84, value.sharedLicense)
        ProtoAdapter.STRING.encodeWithTag(writer, 85, value.androidUrlInfoSdkVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 86, value.mobileAppAlphaLicenseType)
        ProtoAdapter.STRING.encodeWithTag(writer, 87, value.appsFlyerId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 88, value.nonActiveProducts)
        ProtoAdapter.INT64.encodeWithTag(writer, 89, value.daysSinceLastPayment)
        ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 90, value.campaignLibrary)
        ProtoAdapter.INT64.encodeWithTag(writer, 91, value.stackVersion)
        ProtoAdapter.STRING.encodeWithTag(writer, 92, value.productSerialNumber)
        ProtoAdapter.INT64.encodeWithTag(writer, 93, value.olpLicenseStartTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 94, value.olpLicenseEndTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 95, value.olpLicenseEndWithGraceTimestamp)
        ProtoAdapter.STRING.encodeWithTag(writer, 96, value.olpLicenseType)
        ProtoAdapter.BOOL.encodeWithTag(writer, 97, value.olpLicenseIsTrial)
        ProtoAdapter.STRING.encodeWithTag(writer, 98, value.olpLicenseState)
        ProtoAdapter.STRING.encodeWithTag(writer, 99, value.olpAccountId)
        ProtoAdapter.INT64.encodeWithTag(writer, 100, value.olpPartnerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 101, value.olpSku)
        ProtoAdapter.STRING.encodeWithTag(writer, 102, value.previousProductSerialNumber)
        ProtoAdapter.STRING.encodeWithTag(writer, 103, value.previousOlpLicenseType)
        ProtoAdapter.INT64.encodeWithTag(writer, 104, value.previousSubscriptionMode)
        ProtoAdapter.BOOL.encodeWithTag(writer, 105, value.previousOlpLicenseIsTrial)
        ProtoAdapter.STRING.encodeWithTag(writer, 106, value.previousOlpLicenseState)
        ProtoAdapter.INT64.encodeWithTag(writer, 107, value.previousOlpLicenseStartTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 108, value.previousOlpLicenseEndTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 109, value.olpFreeLicenseExpirationTimestamp)
        ProtoAdapter.INT64.encodeWithTag(writer, 110, value.olpProductId)
        ProtoAdapter.INT64.encodeWithTag(writer, 111, value.olpProductFamilyId)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 112, value.olpLicenseAttributes)
        ProtoAdapter.INT64.encodeWithTag(writer, 113, value.config_version)
        ProtoAdapter.BOOL.encodeWithTag(writer, 114, value.olpAccountOwner)
        ProtoAdapter.STRING.encodeWithTag(writer, 115, value.license_mode)
        ProtoAdapter.STRING.encodeWithTag(writer, 116, value.olpFingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 117, value.olpEndpointId)
        ProtoAdapter.STRING.encodeWithTag(writer, 118, value.isoCountryLocation)
        ProtoAdapter.INT64.encodeWithTag(writer, 119, value.olpFeatureSetId)
        ProtoAdapter.INT64.encodeWithTag(writer, 120, value.olpPartnerUnitId)
        ProtoAdapter.INT64.encodeWithTag(writer, 121, value.clientBurgerProductId)
        ProtoAdapter.STRING.encodeWithTag(writer, 122, value.campaigns_lib_version)
        ProtoAdapter.INT64.encodeWithTag(writer, 123, value.period)
        ProtoAdapter.STRING.encodeWithTag(writer, 124, value.alpha_file_format_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 125, value.anonymized_account_uuid)
        ProtoAdapter.BOOL.encodeWithTag(writer, 126, value.hasAutoRenewPaymentFailure)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ClientParameters {
        var product: Long? = null
        var productVersionPrimary: Long? = null
        var productVersionSecondary: Long? = null
        var productBuildNumber: Long? = null
        var licensesCount: Long? = null
        var licenseSubscriptionLength: Long? = null
        var licenseNumber: String? = null
        var licenseSubscriptionDaysCount: Long? = null
        var programLanguageIsoCode: String? = null
        var osRegionalSettings: String? = null
        val olp_license_feature_set_ids_active = mutableListOf<String>()
        var licenseName: String? = null
        var daysSinceInstall: Long? = null
        var containerId: String? = null
        var licenseType: Long? = null
        var autoRenewalStatus: Long? = null
        var resellerId: Long? = null
        var licenseCreatedTimestamp: Long? = null
        var isSalesOnlineContentEnabled: Long? = null
        var vpsVersion: String? = null
        var partnerId: String? = null
        var platform: String? = null
        var amsGuid: String? = null
        var deviceType: Long? = null
        var mobileCarrier: String? = null
        var deviceModel: String? = null
        var deviceManufacturer: String? = null
        var element: Long? = null
        var feedId: Long? = null
        var feedProtocolVersion: Long? = null
        val olp_already_owned_sku_features = mutableListOf<String>()
        var screenDpi: Long? = null
        var configurationName: String? = null
        var configurationVersion: Long? = null
        var mobileHardwareId: String? = null
        var mobilePartnerID: String? = null
        var campaign: String? = null
        var marketingVersion: String? = null
        var internalVersion: Long? = null
        var applicationId: String? = null
        val tags = mutableListOf<String>()
        val usedSdks = mutableListOf<String>()
        var campaignCategory: String? = null
        var mobileReferer: String? = null
        var androidBuildNumber: String? = null
        var androidBuildBrand: String? = null
        var androidBuildApiLevel: Long? = null
        var mobileOSVersion: String? = null
        val activeProducts = mutableListOf<String>()
        var messagingId: String? = null
        var uuid: String? = null
        var elementId: Long? = null
        var avgHardwareId: String? = null
        var activeTests: String? = null
        var external_cid: String? = null
        var configurationId: Long? = null
        var applicationGuid: String? = null
        var internal_cid: String? = null
        val activeFeatures = mutableListOf<String>()
        var activeSegments: String? = null
        var installationTimestamp: Long? = null
        var isThirdPartyOfferEnabled: Long? = null
        var isProductDevelopmentResearchEnabled: Long? = null
        val otherAppsActiveFeatures = mutableListOf<String>()
        var isThirdPartyAnalyticsEnabled: Long? = null
        val applicationVersion = mutableListOf<Int>()
        var secureLineConnectionsCountLastThirtyDays: Long? = null
        var androidAvSdkApiKey: String? = null
        var androidAatSdkApiKey: String? = null
        var androidHnsSdkApiKey: String? = null
        var androidAwfSdkApiKey: String? = null
        var androidFeedSdkApiKey: String? = null
        var androidUrlInfoSdkApiKey: String? = null
        var avAlphaLicensingType: String? = null
        var eulaAccepted: Boolean? = null
        var subscriptionMode: Long? = null
        var profile_id: String? = null
        var active_campaigns_ids: String? = null
        var ab_tests: String? = null
        var avSDKVersion: String? = null
        var hnsSDKVersion: String? = null
        var aslblSDKVersion: String? = null
        var licensesLeft: Long? = null
        var sharedLicense: Boolean? = null
        var androidUrlInfoSdkVersion: String? = null
        var mobileAppAlphaLicenseType: String? = null
        var appsFlyerId: String? = null
        val nonActiveProducts = mutableListOf<String>()
        var daysSinceLastPayment: Long? = null
        val campaignLibrary = mutableListOf<Int>()
        var stackVersion: Long? = null
        var productSerialNumber: String? = null
        var olpLicenseStartTimestamp: Long? = null
        var olpLicenseEndTimestamp: Long? = null
        var olpLicenseEndWithGraceTimestamp: Long? = null
        var olpLicenseType: String? = null
        var olpLicenseIsTrial: Boolean? = null
        var olpLicenseState: String? = null
        var olpAccountId: String? = null
        var olpPartnerId: Long? = null
        var olpSku: String? = null
        var previousProductSerialNumber: String? = null
        var previousOlpLicenseType: String? = null
        var previousSubscriptionMode: Long? = null
        var previousOlpLicenseIsTrial: Boolean? = null
        var previousOlpLicenseState: String? = null
        var previousOlpLicenseStartTimestamp: Long? = null
        var previousOlpLicenseEndTimestamp: Long? = null
        var olpFreeLicenseExpirationTimestamp: Long? = null
        var olpProductId: Long? = null
        var olpProductFamilyId: Long? = null
        val olpLicenseAttributes = mutableListOf<String>()
        var config_version: Long? = null
        var olpAccountOwner: Boolean? = null
        var license_mode: String? = null
        var olpFingerprint: String? = null
        var olpEndpointId: String? = null
        var isoCountryLocation: String? = null
        var olpFeatureSetId: Long? = null
        var olpPartnerUnitId: Long? = null
        var clientBurgerProductId: Long? = null
        var campaigns_lib_version: String? = null
        var period: Long? = null
        var alpha_file_format_id: String? = null
        var anonymized_account_uuid: String? = null
        var hasAutoRenewPaymentFailure: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product = ProtoAdapter.INT64.decode(reader)
            2 -> productVersionPrimary = ProtoAdapter.INT64.decode(reader)
            3 -> productVersionSecondary = ProtoAdapter.INT64.decode(reader)
            4 -> productBuildNumber = ProtoAdapter.INT64.decode(reader)
            5 -> licensesCount = ProtoAdapter.INT64.decode(reader)
            6 -> licenseSubscriptionLength = ProtoAdapter.INT64.decode(reader)
            7 -> licenseNumber = ProtoAdapter.STRING.decode(reader)
            8 -> licenseSubscriptionDaysCount = ProtoAdapter.INT64.decode(reader)
            9 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
            10 -> osRegionalSettings = ProtoAdapter.STRING.decode(reader)
            11 -> olp_license_feature_set_ids_active.add(ProtoAdapter.STRING.decode(reader))
            12 -> licenseName = ProtoAdapter.STRING.decode(reader)
            13 -> daysSinceInstall = ProtoAdapter.INT64.decode(reader)
            14 -> containerId = ProtoAdapter.STRING.decode(reader)
            15 -> licenseType = ProtoAdapter.INT64.decode(reader)
            16 -> autoRenewalStatus = ProtoAdapter.INT64.decode(reader)
            17 -> resellerId = ProtoAdapter.INT64.decode(reader)
            18 -> licenseCreatedTimestamp = ProtoAdapter.INT64.decode(reader)
            19 -> isSalesOnlineContentEnabled = ProtoAdapter.INT64.decode(reader)
            20 -> vpsVersion = ProtoAdapter.STRING.decode(reader)
            21 -> partnerId = ProtoAdapter.STRING.decode(reader)
            22 -> platform = ProtoAdapter.STRING.decode(reader)
            23 -> amsGuid = ProtoAdapter.STRING.decode(reader)
            24 -> deviceType = ProtoAdapter.INT64.decode(reader)
            25 -> mobileCarrier = ProtoAdapter.STRING.decode(reader)
            26 -> deviceModel = ProtoAdapter.STRING.decode(reader)
            27 -> deviceManufacturer = ProtoAdapter.STRING.decode(reader)
            28 -> element = ProtoAdapter.INT64.decode(reader)
            29 -> feedId = ProtoAdapter.INT64.decode(reader)
            30 -> feedProtocolVersion = ProtoAdapter.INT64.decode(reader)
            31 -> olp_already_owned_sku_features.add(ProtoAdapter.STRING.decode(reader))
            32 -> screenDpi = ProtoAdapter.INT64.decode(reader)
            33 -> configurationName = ProtoAdapter.STRING.decode(reader)
            34 -> configurationVersion = ProtoAdapter.INT64.decode(reader)
            35 -> mobileHardwareId = ProtoAdapter.STRING.decode(reader)
            36 -> mobilePartnerID = ProtoAdapter.STRING.decode(reader)
            37 -> campaign = ProtoAdapter.STRING.decode(reader)
            38 -> marketingVersion = ProtoAdapter.STRING.decode(reader)
            39 -> internalVersion = ProtoAdapter.INT64.decode(reader)
            40 -> applicationId = ProtoAdapter.STRING.decode(reader)
            41 -> tags.add(ProtoAdapter.STRING.decode(reader))
            42 -> usedSdks.add(ProtoAdapter.STRING.decode(reader))
            43 -> campaignCategory = ProtoAdapter.STRING.decode(reader)
            44 -> mobileReferer = ProtoAdapter.STRING.decode(reader)
            45 -> androidBuildNumber = ProtoAdapter.STRING.decode(reader)
            46 -> androidBuildBrand = ProtoAdapter.STRING.decode(reader)
            47 -> androidBuildApiLevel = ProtoAdapter.INT64.decode(reader)
            48 -> mobileOSVersion = ProtoAdapter.STRING.decode(reader)
            49 -> activeProducts.add(ProtoAdapter.STRING.decode(reader))
            50 -> messagingId = ProtoAdapter.STRING.decode(reader)
            51 -> uuid = ProtoAdapter.STRING.decode(reader)
            52 -> elementId = ProtoAdapter.INT64.decode(reader)
            53 -> avgHardwareId = ProtoAdapter.STRING.decode(reader)
            54 -> activeTests = ProtoAdapter.STRING.decode(reader)
            55 -> external_cid = ProtoAdapter.STRING.decode(reader)
            56 -> configurationId = ProtoAdapter.INT64.decode(reader)
            57 -> applicationGuid = ProtoAdapter.STRING.decode(reader)
            58 -> internal_cid = ProtoAdapter.STRING.decode(reader)
            59 -> activeFeatures.add(ProtoAdapter.STRING.decode(reader))
            60 -> activeSegments = ProtoAdapter.STRING.decode(reader)
            61 -> installationTimestamp = ProtoAdapter.INT64.decode(reader)
            62 -> isThirdPartyOfferEnabled = ProtoAdapter.INT64.decode(reader)
            63 -> isProductDevelopmentResearchEnabled = ProtoAdapter.INT64.decode(reader)
            64 -> otherAppsActiveFeatures.add(ProtoAdapter.STRING.decode(reader))
            65 -> isThirdPartyAnalyticsEnabled = ProtoAdapter.INT64.decode(reader)
            66 -> applicationVersion.add(ProtoAdapter.INT32.decode(reader))
            67 -> secureLineConnectionsCountLastThirtyDays = ProtoAdapter.INT64.decode(reader)
            68 -> androidAvSdkApiKey = ProtoAdapter.STRING.decode(reader)
            69 -> androidAatSdkApiKey = ProtoAdapter.STRING.decode(reader)
            70 -> androidHnsSdkApiKey = ProtoAdapter.STRING.decode(reader)
            71 -> androidAwfSdkApiKey = ProtoAdapter.STRING.decode(reader)
            72 -> androidFeedSdkApiKey = ProtoAdapter.STRING.decode(reader)
            73 -> androidUrlInfoSdkApiKey = ProtoAdapter.STRING.decode(reader)
            74 -> avAlphaLicensingType = ProtoAdapter.STRING.decode(reader)
            75 -> eulaAccepted = ProtoAdapter.BOOL.decode(reader)
            76 -> subscriptionMode = ProtoAdapter.INT64.decode(reader)
            77 -> profile_id = ProtoAdapter.STRING.decode(reader)
            78 -> active_campaigns_ids = ProtoAdapter.STRING.decode(reader)
            79 -> ab_tests = ProtoAdapter.STRING.decode(reader)
            80 -> avSDKVersion = ProtoAdapter.STRING.decode(reader)
            81 -> hnsSDKVersion = ProtoAdapter.STRING.decode(reader)
            82 -> aslblSDKVersion = ProtoAdapter.STRING.decode(reader)
            83 -> licensesLeft = ProtoAdapter.INT64.decode(reader)
            84 -> sharedLicense = ProtoAdapter.BOOL.decode(reader)
            85 -> androidUrlInfoSdkVersion = ProtoAdapter.STRING.decode(reader)
            86 -> mobileAppAlphaLicenseType = ProtoAdapter.STRING.decode(reader)
            87 -> appsFlyerId = ProtoAdapter.STRING.decode(reader)
            88 -> nonActiveProducts.add(ProtoAdapter.STRING.decode(reader))
            89 -> daysSinceLastPayment = ProtoAdapter.INT64.decode(reader)
            90 -> campaignLibrary.add(ProtoAdapter.INT32.decode(reader))
            91 -> stackVersion = ProtoAdapter.INT64.decode(reader)
            92 -> productSerialNumber = ProtoAdapter.STRING.decode(reader)
            93 -> olpLicenseStartTimestamp = ProtoAdapter.INT64.decode(reader)
            94 -> olpLicenseEndTimestamp = ProtoAdapter.INT64.decode(reader)
            95 -> olpLicenseEndWithGraceTimestamp = ProtoAdapter.INT64.decode(reader)
            96 -> olpLicenseType = ProtoAdapter.STRING.decode(reader)
            97 -> olpLicenseIsTrial = ProtoAdapter.BOOL.decode(reader)
            98 -> olpLicenseState = ProtoAdapter.STRING.decode(reader)
            99 -> olpAccountId = ProtoAdapter.STRING.decode(reader)
            100 -> olpPartnerId = ProtoAdapter.INT64.decode(reader)
            101 -> olpSku = ProtoAdapter.STRING.decode(reader)
            102 -> previousProductSerialNumber = ProtoAdapter.STRING.decode(reader)
            103 -> previousOlpLicenseType = ProtoAdapter.STRING.decode(reader)
            104 -> previousSubscriptionMode = ProtoAdapter.INT64.decode(reader)
            105 -> previousOlpLicenseIsTrial = ProtoAdapter.BOOL.decode(reader)
            106 -> previousOlpLicenseState = ProtoAdapter.STRING.decode(reader)
            107 -> previousOlpLicenseStartTimestamp = ProtoAdapter.INT64.decode(reader)
            108 -> previousOlpLicenseEndTimestamp = ProtoAdapter.INT64.decode(reader)
            109 -> olpFreeLicenseExpirationTimestamp = ProtoAdapter.INT64.decode(reader)
            110 -> olpProductId = ProtoAdapter.INT64.decode(reader)
            111 -> olpProductFamilyId = ProtoAdapter.INT64.decode(reader)
            112 -> olpLicenseAttributes.add(ProtoAdapter.STRING.decode(reader))
            113 -> config_version = ProtoAdapter.INT64.decode(reader)
            114 -> olpAccountOwner = ProtoAdapter.BOOL.decode(reader)
            115 -> license_mode = ProtoAdapter.STRING.decode(reader)
            116 -> olpFingerprint = ProtoAdapter.STRING.decode(reader)
            117 -> olpEndpointId = ProtoAdapter.STRING.decode(reader)
            118 -> isoCountryLocation = ProtoAdapter.STRING.decode(reader)
            119 -> olpFeatureSetId = ProtoAdapter.INT64.decode(reader)
            120 -> olpPartnerUnitId = ProtoAdapter.INT64.decode(reader)
            121 -> clientBurgerProductId = ProtoAdapter.INT64.decode(reader)
            122 -> campaigns_lib_version = ProtoAdapter.STRING.decode(reader)
            123 -> period = ProtoAdapter.INT64.decode(reader)
            124 -> alpha_file_format_id = ProtoAdapter.STRING.decode(reader)
            125 -> anonymized_account_uuid = ProtoAdapter.STRING.decode(reader)
            126 -> hasAutoRenewPaymentFailure = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientParameters(
          product = product,
          productVersionPrimary = productVersionPrimary,
          productVersionSecondary = productVersionSecondary,
          productBuildNumber = productBuildNumber,
          licensesCount = licensesCount,
          licenseSubscriptionLength = licenseSubscriptionLength,
          licenseNumber = licenseNumber,
          licenseSubscriptionDaysCount = licenseSubscriptionDaysCount,
          programLanguageIsoCode = programLanguageIsoCode,
          osRegionalSettings = osRegionalSettings,
          olp_license_feature_set_ids_active = olp_license_feature_set_ids_active,
          licenseName = licenseName,
          daysSinceInstall = daysSinceInstall,
          containerId = containerId,
          licenseType = licenseType,
          autoRenewalStatus = autoRenewalStatus,
          resellerId = resellerId,
          licenseCreatedTimestamp = licenseCreatedTimestamp,
          isSalesOnlineContentEnabled = isSalesOnlineContentEnabled,
          vpsVersion = vpsVersion,
          partnerId = partnerId,
          platform = platform,
          amsGuid = amsGuid,
          deviceType = deviceType,
          mobileCarrier = mobileCarrier,
          deviceModel = deviceModel,
          deviceManufacturer = deviceManufacturer,
          element = element,
          feedId = feedId,
          feedProtocolVersion = feedProtocolVersion,
          olp_already_owned_sku_features = olp_already_owned_sku_features,
          screenDpi = screenDpi,
          configurationName = configurationName,
          configurationVersion = configurationVersion,
          mobileHardwareId = mobileHardwareId,
          mobilePartnerID = mobilePartnerID,
          campaign = campaign,
          marketingVersion = marketingVersion,
          internalVersion = internalVersion,
          applicationId = applicationId,
          tags = tags,
          usedSdks = usedSdks,
          campaignCategory = campaignCategory,
          mobileReferer = mobileReferer,
          androidBuildNumber = androidBuildNumber,
          androidBuildBrand = androidBuildBrand,
          androidBuildApiLevel = androidBuildApiLevel,
          mobileOSVersion = mobileOSVersion,
          activeProducts = activeProducts,
          messagingId = messagingId,
          uuid = uuid,
          elementId = elementId,
          avgHardwareId = avgHardwareId,
          activeTests = activeTests,
          external_cid = external_cid,
          configurationId = configurationId,
          applicationGuid = applicationGuid,
          internal_cid = internal_cid,
          activeFeatures = activeFeatures,
          activeSegments = activeSegments,
          installationTimestamp = installationTimestamp,
          isThirdPartyOfferEnabled = isThirdPartyOfferEnabled,
          isProductDevelopmentResearchEnabled = isProductDevelopmentResearchEnabled,
          otherAppsActiveFeatures = otherAppsActiveFeatures,
          isThirdPartyAnalyticsEnabled = isThirdPartyAnalyticsEnabled,
          applicationVersion = applicationVersion,
          secureLineConnectionsCountLastThirtyDays = secureLineConnectionsCountLastThirtyDays,
          androidAvSdkApiKey = androidAvSdkApiKey,
          androidAatSdkApiKey = androidAatSdkApiKey,
          androidHnsSdkApiKey = androidHnsSdkApiKey,
          androidAwfSdkApiKey = androidAwfSdkApiKey,
          androidFeedSdkApiKey = androidFeedSdkApiKey,
          androidUrlInfoSdkApiKey = androidUrlInfoSdkApiKey,
          avAlphaLicensingType = avAlphaLicensingType,
          eulaAccepted = eulaAccepted,
          subscriptionMode = subscriptionMode,
          profile_id = profile_id,
          active_campaigns_ids = active_campaigns_ids,
          ab_tests = ab_tests,
          avSDKVersion = avSDKVersion,
          hnsSDKVersion = hnsSDKVersion,
          aslblSDKVersion = aslblSDKVersion,
          licensesLeft = licensesLeft,
          sharedLicense = sharedLicense,
          androidUrlInfoSdkVersion = androidUrlInfoSdkVersion,
          mobileAppAlphaLicenseType = mobileAppAlphaLicenseType,
          appsFlyerId = appsFlyerId,
          nonActiveProducts = nonActiveProducts,
          daysSinceLastPayment = daysSinceLastPayment,
          campaignLibrary = campaignLibrary,
          stackVersion = stackVersion,
          productSerialNumber = productSerialNumber,
          olpLicenseStartTimestamp = olpLicenseStartTimestamp,
          olpLicenseEndTimestamp = olpLicenseEndTimestamp,
          olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp,
          olpLicenseType = olpLicenseType,
          olpLicenseIsTrial = olpLicenseIsTrial,
          olpLicenseState = olpLicenseState,
          olpAccountId = olpAccountId,
          olpPartnerId = olpPartnerId,
          olpSku = olpSku,
          previousProductSerialNumber = previousProductSerialNumber,
          previousOlpLicenseType = previousOlpLicenseType,
          previousSubscriptionMode = previousSubscriptionMode,
          previousOlpLicenseIsTrial = previousOlpLicenseIsTrial,
          previousOlpLicenseState = previousOlpLicenseState,
          previousOlpLicenseStartTimestamp = previousOlpLicenseStartTimestamp,
          previousOlpLicenseEndTimestamp = previousOlpLicenseEndTimestamp,
          olpFreeLicenseExpirationTimestamp = olpFreeLicenseExpirationTimestamp,
          olpProductId = olpProductId,
          olpProductFamilyId = olpProductFamilyId,
          olpLicenseAttributes = olpLicenseAttributes,
          config_version = config_version,
          olpAccountOwner = olpAccountOwner,
          license_mode = license_mode,
          olpFingerprint = olpFingerprint,
          olpEndpointId = olpEndpointId,
          isoCountryLocation = isoCountryLocation,
          olpFeatureSetId = olpFeatureSetId,
          olpPartnerUnitId = olpPartnerUnitId,
          clientBurgerProductId = clientBurgerProductId,
          campaigns_lib_version = campaigns_lib_version,
          period = period,
          alpha_file_format_id = alpha_file_format_id,
          anonymized_account_uuid = anonymized_account_uuid,
          hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: ClientParameters): ClientParameters = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
