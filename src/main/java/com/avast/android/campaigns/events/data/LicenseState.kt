/*
 * Lists the license states a campaign event can carry, each with its string code. The same codes
 * are used for serialization through SerialName and for lookup through fromValue.
 */
package com.avast.android.campaigns.events.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LicenseState(internal val value: String) {
    @SerialName("unknown")
    UNKNOWN("unknown"),
    @SerialName("active")
    ACTIVE("active"),
    @SerialName("cancelled")
    CANCELLED("cancelled"),
    @SerialName("grace_period")
    GRACE_PERIOD("grace_period"),
    @SerialName("on_hold")
    ON_HOLD("on_hold"),
    @SerialName("paused")
    PAUSED("paused"),
    @SerialName("expired")
    EXPIRED("expired");

    internal companion object {
        /**
         * Any string that matches no code here maps to UNKNOWN, including "unknown" itself, an
         * empty string and mixed-case spellings, because the match is exact.
         */
        internal fun fromValue(value: String): LicenseState = when (value) {
            ACTIVE.value -> ACTIVE
            EXPIRED.value -> EXPIRED
            CANCELLED.value -> CANCELLED
            GRACE_PERIOD.value -> GRACE_PERIOD
            ON_HOLD.value -> ON_HOLD
            PAUSED.value -> PAUSED
            else -> UNKNOWN
        }
    }
}
