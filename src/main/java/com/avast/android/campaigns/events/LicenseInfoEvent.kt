/*
 * Wraps LicenseInfoEventData in an app event that can write its data to JSON and read it back. The
 * secondary constructor builds the data from separate fields and turns a null grace expiration
 * into 0L. isCurrent compares the data's expiration with the wall clock. getJsonParam and fromJson
 * both use the LicenseInfoEventData serializer, so with the same format a string written by one
 * can be decoded by the other. Both return null on any Throwable, and only fromJson logs the
 * failure.
 */
package com.avast.android.campaigns.events

import androidx.annotation.IntRange
import com.avast.android.campaigns.events.data.LicenseInfoEventData
import com.avast.android.campaigns.events.data.LicenseMode
import com.avast.android.campaigns.events.data.LicenseState
import com.avast.android.campaigns.internal.core.LH
import kotlinx.serialization.StringFormat

/**
 * Event trigger carrying license info.
 */
class LicenseInfoEvent(category: String?, val licenseInfoEventData: LicenseInfoEventData, ttl: Long) :
    AppEvent(category, null, ttl), JsonParamEvent {

    override val eventName = EVENT_NAME

    @JvmOverloads constructor(
        category: String?,
        expirationTimestamp: Long,
        licenseDuration: Float,
        autoRenewal: Boolean,
        @IntRange(from = 0, to = 100) discountPercent: Int,
        audId: String?,
        ttl: Long,
        purchaseFilters: ArrayList<String>? = ArrayList(),
        licenseMode: LicenseMode,
        licenseState: LicenseState,
        licenseFamilyId: String?,
        expirationTimestampWithGrace: Long?
    ) : this(
        category, LicenseInfoEventData(
            expirationTimestamp, licenseDuration, autoRenewal,
            discountPercent, audId, purchaseFilters, licenseMode, licenseState, licenseFamilyId,
            expirationTimestampWithGrace ?: 0L
        ), ttl
    )

    /**
     * @return true if the license info event didn't expire yet.
     */
    val isCurrent: Boolean
        get() = System.currentTimeMillis() < licenseInfoEventData.expiration

    override fun getJsonParam(json: StringFormat): String? {
        return try {
            // Catching Throwable means an encoding failure yields null with no log entry.
            json.encodeToString(LicenseInfoEventData.serializer(), licenseInfoEventData)
        } catch (e: Throwable) {
            null
        }
    }

    companion object {

        const val EVENT_NAME = "license_info"

        /**
         * Returns the data alone, because the JSON holds no category or ttl to rebuild a whole
         * event.
         */
        fun fromJson(json: String, jsonSerializer: StringFormat): LicenseInfoEventData? {
            return try {
                jsonSerializer.decodeFromString(LicenseInfoEventData.serializer(), json)
            } catch (e: Throwable) {
                LH.campaigns.e(e, "Failed to parse license info event")
                null
            }
        }
    }
}
