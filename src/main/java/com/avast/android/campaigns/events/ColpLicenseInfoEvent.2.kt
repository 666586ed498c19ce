package com.avast.android.campaigns.events

import com.avast.android.campaigns.events.data.OlpLicenseType

/**
 * Entry point of the DSL: the license fields are required up front, and the block may set
 * category, ttl and event data.
 */
fun ColpLicenseInfoEvent(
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
    block: ColpLicenseInfoEventBuilder.() -> Unit
): ColpLicenseInfoEvent {
    val builder =
        ColpLicenseInfoEventBuilder(
            activeProducts,
            licensesCount,
            licensesLeft,
            hasAutoRenewPaymentFailure,
            olpAccountId,
            olpAccountOwner,
            olpLicenseAttributes,
            olpLicenseEndTimestamp,
            olpLicenseEndWithGraceTimestamp,
            olpLicenseIsTrial,
            olpLicenseStartTimestamp,
            olpLicenseType,
            olpPartnerId,
            olpPartnerUnitId,
            olpProductFamilyId,
            olpProductId,
            olpSku,
            olpFeatureSetId,
            productSerialNumber
        )
    // Anything the block leaves unset keeps its default: null category, ttl 0 and default event
    // data.
    builder.block()
    return builder.build()
}
