package com.avast.android.campaigns.events.data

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
    // apply runs block with the builder as receiver, so the optional setters called inside it fill
    // the builder before anything is built.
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
    // build() is called after block so that every value set there is included. If block throws, no
    // data is created.
    return builder.build()
}
