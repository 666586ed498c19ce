/*
 * Lets callers describe a license info event through a DSL and turns the result into a
 * ColpLicenseInfoEvent. Category and ttl come from lambdas; the event data comes from a nested
 * block whose receiver is a ColpLicenseInfoEventDataBuilder. That builder is seeded with the
 * license fields held by this class. build() reads whatever the setters stored, so every setter
 * call must come before it, and a later call of any setter overwrites the earlier one.
 */
package com.avast.android.campaigns.events

import com.avast.android.campaigns.events.data.ColpLicenseInfoEventData
import com.avast.android.campaigns.events.data.ColpLicenseInfoEventDataBuilder
import com.avast.android.campaigns.events.data.OlpLicenseType

@ColpLicenseInfoEventDsl
class ColpLicenseInfoEventBuilder(
    private val activeProducts: List<String>?,
    private val licensesCount: Long?,
    private val licensesLeft: Long?,
    private val hasAutoRenewPaymentFailure: Boolean?,
    private val olpAccountId: String?,
    private val olpAccountOwner: Boolean,
    private val olpLicenseAttributes: List<String>?,
    private val olpLicenseEndTimestamp: Long,
    private val olpLicenseEndWithGraceTimestamp: Long?,
    private val olpLicenseIsTrial: Boolean,
    private val olpLicenseStartTimestamp: Long,
    private val olpLicenseType: OlpLicenseType?,
    private val olpPartnerId: Long?,
    private val olpPartnerUnitId: Long?,
    private val olpProductFamilyId: Long?,
    private val olpProductId: Long?,
    private val olpSku: String?,
    private val olpFeatureSetId: Long?,
    private val productSerialNumber: String?
) {

    /**
     * Stays null unless category() is called, and build() passes it through unchanged.
     */
    private var category: String? = null

    /**
     * Zero unless ttl() is called.
     */
    private var ttl: Long = 0L

    /**
     * Default data for build() when licenseInfoEventData() is never called.
     */
    private var licenseInfoEventData: ColpLicenseInfoEventData = ColpLicenseInfoEventData()

    fun category(block: () -> String) {
        this.category = block()
    }

    fun ttl(block: () -> Long) {
        this.ttl = block()
    }

    /**
     * Each call makes a new builder, so nothing set by an earlier call carries over, and only the
     * last call's data is kept.
     */
    fun licenseInfoEventData(block: ColpLicenseInfoEventDataBuilder.() -> Unit) {
        val builder =
            ColpLicenseInfoEventDataBuilder(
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
        // The block mutates the builder before build() reads it.
        builder.block()
        licenseInfoEventData = builder.build()
    }

    internal fun build(): ColpLicenseInfoEvent {
        return ColpLicenseInfoEvent(category, licenseInfoEventData, ttl)
    }
}
