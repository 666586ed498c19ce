/*
 * Maps institution call-to-action strings to actions, with an UNKNOWN fallback.
 */
package com.rendavia.financialmonitoring.model.accounts

enum class InstitutionCTA(val cta: String?) {
    RECONNECT("reconnect"),
    REMOVE("remove"),
    NONE(""),
    UNKNOWN(null);

    companion object {
        /**
         * Case-sensitive exact match: "" gives NONE, and null matches UNKNOWN's null cta; any
         * other unmatched string also gives UNKNOWN.
         */
        fun fromString(s: String?) = values().find { it.cta == s } ?: UNKNOWN
    }
}
