/*
 * Lists license types, each named by an upper-case string code. fromValue finds the type for a
 * code regardless of letter case.
 */
package com.avast.android.campaigns.events.data

import kotlinx.serialization.Serializable

@Serializable
enum class OlpLicenseType(val value: String) {
    RETAIL("RETAIL"),
    SESD("SESD"),
    ENHANCED_TRIALWARE("ENHANCED_TRIALWARE"),
    SOS("SOS"),
    PREPAID_OEM("PREPAID_OEM"),
    LIMITED_OEM("LIMITED_OEM"),
    OPT_OUT_TRIALWARE("OPT_OUT_TRIALWARE"),
    PROVISIONAL("PROVISIONAL"),
    FREEMIUM("FREEMIUM"),
    EMPLOYEE_BENEFITS("EMPLOYEE_BENEFITS"),
    AWARD_ONLY("AWARD_ONLY"),
    PARTNER_REFERRAL("PARTNER_REFERRAL"),
    PARTNER_MANAGED_RETAIL("PARTNER_MANAGED_RETAIL"),
    TRANSITION("TRANSITION"),
    GLOBALLY_UNMANAGED("GLOBALLY_UNMANAGED");

    companion object {

        @JvmStatic
        fun fromValue(value: String?): OlpLicenseType? {
            // The search ignores case, so "retail" gives RETAIL. A null or unrecognised value
            // matches no constant, so the result is null.
            return values().find { it.value.equals(value, ignoreCase = true) }
        }
    }
}
