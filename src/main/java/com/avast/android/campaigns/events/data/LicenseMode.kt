package com.avast.android.campaigns.events.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmStatic

/**
 * Enum representing possible license modes.
 *
 * @param value raw value of the enum
 */
@Serializable
public enum class LicenseMode(public val value: String) {
    /**
     * Each serial name equals its value string, so JSON and fromValue use the same text; keep both
     * in step when adding a mode.
     */
    @SerialName(value = "NotSet")
    NOT_SET("NotSet"),

    @SerialName(value = "Free")
    FREE("Free"),

    @SerialName(value = "Trial")
    TRIAL("Trial"),

    @SerialName(value = "Paid")
    PAID("Paid"),

    @SerialName(value = "Oem")
    OEM("Oem"),

    @SerialName(value = "TrialPreAuth")
    TRIAL_PRE_AUTH("TrialPreAuth"),

    @SerialName(value = "Beta")
    BETA("Beta");

    public companion object {
        /**
         * Returns [LicenseMode] for given string, or [NOT_SET] if no mode matches the given [key].
         *
         * @param key the key to look up
         */
        @JvmStatic
        public fun fromValue(key: String?): LicenseMode {
            for (licenseMode in values()) {
                // Case is ignored, so "paid" gives PAID; a null key matches no mode.
                if (licenseMode.value.equals(key, ignoreCase = true)) {
                    return licenseMode
                }
            }
            // Unmatched or null keys give NOT_SET, the licenseMode default in
            // LicenseInfoEventData.
            return NOT_SET
        }
    }
}
