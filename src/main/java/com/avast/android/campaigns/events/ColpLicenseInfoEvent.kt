/*
 * Event carrying license data held in a ColpLicenseInfoEventData, with helpers derived from its
 * start and end timestamps. The top-level ColpLicenseInfoEvent function collects the license
 * fields into a builder, lets a block adjust it and returns the built event. Conversion to and
 * from JSON uses kotlinx.serialization and fails softly, giving null.
 */
package com.avast.android.campaigns.events

import com.avast.android.campaigns.events.data.ColpLicenseInfoEventData
import com.avast.android.campaigns.events.data.OlpLicenseType
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.util.TimeUtils
import kotlinx.serialization.StringFormat
import java.util.concurrent.TimeUnit

/**
 * The license data travels as JSON through getJsonParam rather than through param, which the
 * constructor sets to null.
 */
class ColpLicenseInfoEvent : AppEvent, JsonParamEvent {

    val licenseInfoEventData: ColpLicenseInfoEventData

    override val eventName: String
        get() = EVENT_NAME

    constructor(
        category: String?,
        licenseInfoEventData: ColpLicenseInfoEventData,
        ttl: Long
    ) : super(category, null, ttl) {
        this.licenseInfoEventData = licenseInfoEventData
    }

    /**
     * Any encoding failure yields null rather than an exception.
     */
    override fun getJsonParam(json: StringFormat): String? {
        return runCatching {
            json.serializersModule
            json.encodeToString(ColpLicenseInfoEventData.serializer(), licenseInfoEventData)
        }.getOrNull()
    }

    /**
     * Span between the two timestamps in seconds, converted to months by TimeUtils; e.g. start 0
     * and end 2,592,000 passes 30 days' worth of seconds.
     */
    val duration: Float
        get() = TimeUtils.translateSecondsToMonthPeriod(
            licenseInfoEventData.olpLicenseEndTimestamp - licenseInfoEventData.olpLicenseStartTimestamp
        )

    /**
     * The end timestamp is in seconds, so it is scaled to milliseconds before comparing with the
     * clock; e.g. end 1,000 becomes 1,000,000 ms. An end equal to now counts as not current.
     */
    val isCurrent: Boolean
        get() = System.currentTimeMillis() < TimeUnit.SECONDS.toMillis(licenseInfoEventData.olpLicenseEndTimestamp)

    companion object {

        const val EVENT_NAME = "colp_license_info"

        // Returns the decoded data, not an event; malformed JSON is logged and gives null.
        fun fromJson(
            json: String,
            jsonSerializer: StringFormat
        ): ColpLicenseInfoEventData? {
            val parseResult = runCatching {
                jsonSerializer.serializersModule
                jsonSerializer.decodeFromString(ColpLicenseInfoEventData.serializer(), json)
            }
            val throwable = parseResult.exceptionOrNull()
            if (throwable != null) {
                LH.campaigns.e(throwable, "Failed to parse colp license info event")
            }
            return parseResult.getOrNull()
        }
    }
}

/**
 * Factory function named like the class: the required license fields go into the builder first,
 * then block may set further options before build produces the event.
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
    builder.block()
    return builder.build()
}
