/*
 * Lists campaign types, each tied to the text used to look it up.
 */
package com.avast.android.purchaseflow.tracking.data

enum class CampaignType(private val stringValue: String) {
    SEASONAL("seasonal"),
    RECURRING("recurring"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Exact, case-sensitive match; null or unknown text returns null, not UNKNOWN.
         */
        @JvmStatic
        fun fromString(campaignTypeString: String?) = values().firstOrNull { it.stringValue == campaignTypeString }
    }
}
