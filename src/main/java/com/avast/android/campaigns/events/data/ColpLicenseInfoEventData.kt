/*
 * Holds license details for an event as a kotlinx serializable record, where each property is
 * mapped to its JSON key through SerialName. Values reach it either by decoding or through the
 * factory function below. The factory passes the required values to
 * ColpLicenseInfoEventDataBuilder, runs the caller's block on that builder, and then calls build
 * on it. The builder is the only state the factory works on, and the block has to run before build
 * so that its settings reach the result.
 */
package com.avast.android.campaigns.events.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input with any key missing. An absent
 * olp_license_end_timestamp or olp_license_start_timestamp becomes 0L, and any other absent key
 * becomes null. The wire format follows the SerialName strings rather than the Kotlin names, so
 * renaming a property keeps the JSON unchanged, but editing a SerialName changes it. The factory
 * below takes olpAccountOwner and olpLicenseIsTrial as non-null Booleans, even though the matching
 * properties here accept null.
 */
@Serializable
data class ColpLicenseInfoEventData(

    @SerialName("active_products")
    val activeProducts: List<String>? = null,

    @SerialName("av_alpha_licensingType")
    val avAlphaLicensingType: LicenseMode? = null,

    @SerialName("days_since_last_payment")
    val daysSinceLastPayment: Long? = null,

    @SerialName("has_auto_renew_payment_failure")
    val hasAutoRenewPaymentFailure: Boolean? = null,

    @SerialName("licenses_count")
    val licensesCount: Long? = null,

    @SerialName("licenses_left")
    val licensesLeft: Long? = null,

    @SerialName("non_active_products")
    val nonActiveProducts: List<String>? = null,

    @SerialName("olp_account_id")
    val olpAccountId: String? = null,

    @SerialName("olp_account_owner")
    val olpAccountOwner: Boolean? = null,

    @SerialName("olp_free_license_expiration_timestamp")
    val olpFreeLicenseExpirationTimestamp: Long? = null,

    @SerialName("olp_license_attributes")
    val olpLicenseAttributes: List<String>? = null,

    @SerialName("olp_license_end_timestamp")
    val olpLicenseEndTimestamp: Long = 0L,

    @SerialName("olp_license_end_with_grace_timestamp")
    val olpLicenseEndWithGraceTimestamp: Long? = null,

    @SerialName("olp_license_is_trial")
    val olpLicenseIsTrial: Boolean? = null,

    @SerialName("olp_license_start_timestamp")
    val olpLicenseStartTimestamp: Long = 0L,

    @SerialName("olp_license_state")
    val olpLicenseState: String? = null,

    @SerialName("olp_license_type")
    val olpLicenseType: OlpLicenseType? = null,

    @SerialName("olp_partner_id")
    val olpPartnerId: Long? = null,

    @SerialName("olp_partner_unit_id")
    val olpPartnerUnitId: Long? = null,

    @SerialName("olp_product_family_id")
    val olpProductFamilyId: Long? = null,

    @SerialName("olp_product_id")
    val olpProductId: Long? = null,

    @SerialName("olp_sku")
    val olpSku: String? = null,

    @SerialName("olp_feature_set_id")
    val olpFeatureSetId: Long? = null,

    @SerialName("previous_product_serial_number")
    val previousProductSerialNumber: String? = null,

    @SerialName("previous_olp_license_type")
    val previousOlpLicenseType: OlpLicenseType? = null,

    @SerialName("previous_subscription_mode")
    val previousSubscriptionMode: SubscriptionMode? = null,

    @SerialName("previous_olp_license_is_trial")
    val previousOlpLicenseIsTrial: Boolean? = null,

    @SerialName("previous_olp_license_state")
    val previousOlpLicenseState: String? = null,

    @SerialName("previous_olp_license_start_timestamp")
    val previousOlpLicenseStartTimestamp: Long? = null,

    @SerialName("previous_olp_license_end_timestamp")
    val previousOlpLicenseEndTimestamp: Long? = null,

    @SerialName("product_serial_number")
    val productSerialNumber: String? = null,

    @SerialName("reseller_id")
    val resellerId: Long? = null,

    @SerialName("shared_license")
    val sharedLicense: Boolean? = null,

    @SerialName("stack_version")
    val stackVersion: Long? = null,

    @SerialName("subscription_mode")
    val subscriptionMode: SubscriptionMode? = null
)

/**
 * Creates [ColpLicenseInfoEventData] from the required values, with the optional ones set in [block].
 */
fun ColpLicenseInfoEventData(
    activeProducts: List<String>?,
    licensesCount: Long?,
    licensesLeft: Long?,
    hasAutoRenewPaymentFailure: Boolean?,
    olpAccountId: String?,
    olpAccountOwner: Boolean,
    olpLicenseAttributes: List<String>?,
    olpLicenseEndTimestamp: Long,
    olpLicenseEndWithGraceTimestamp: Long?,
    olpLicenseIsTrial: Boolean,
    olpLicenseStartTimestamp: Long,
    olpLicenseType: OlpLicenseType?,
    olpPartnerId: Long?,
    olpPartnerUnitId: Long?,
    olpProductFamilyId: Long?,
    olpProductId: Long?,
    olpSku: String?,
    olpFeatureSetId: Long?,
    productSerialNumber: String?,
    block: ColpLicenseInfoEventDataBuilder.() -> Unit
): ColpLicenseInfoEventData {
    // The required values go into the builder's constructor first, and apply then runs block with
    // the builder as its receiver. Because of this order, block already sees those values when it
    // runs, and whatever it sets is applied after them. For example, a caller passing
    // olpLicenseIsTrial = true and then setting other fields inside block gets both in the builder
    // before build is reached.
    val builder = ColpLicenseInfoEventDataBuilder(
        activeProducts = activeProducts,
        licensesCount = licensesCount,
        licensesLeft = licensesLeft,
        hasAutoRenewPaymentFailure = hasAutoRenewPaymentFailure,
        olpAccountId = olpAccountId,
        olpAccountOwner = olpAccountOwner,
        olpLicenseAttributes = olpLicenseAttributes,
        olpLicenseEndTimestamp = olpLicenseEndTimestamp,
        olpLicenseEndWithGraceTimestamp = olpLicenseEndWithGraceTimestamp,
        olpLicenseIsTrial = olpLicenseIsTrial,
        olpLicenseStartTimestamp = olpLicenseStartTimestamp,
        olpLicenseType = olpLicenseType,
        olpPartnerId = olpPartnerId,
        olpPartnerUnitId = olpPartnerUnitId,
        olpProductFamilyId = olpProductFamilyId,
        olpProductId = olpProductId,
        olpSku = olpSku,
        olpFeatureSetId = olpFeatureSetId,
        productSerialNumber = productSerialNumber
    ).apply(block)
    // build is called only after block has returned, so the result reflects the builder's state
    // once the caller's changes are done. Any exception thrown inside block ends the call before
    // build runs.
    return builder.build()
}
