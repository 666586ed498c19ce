/*
 * Rates a supplied credit standing from EXCELLENT to POOR, plus LIMITED and UNKNOWN, and uses the
 * same string conversion pattern as the product enums.
 */
package com.rendavia.itps.networking.api.models.marketplace

import java.util.Locale

import kotlinx.serialization.Serializable

@Suppress("EnumEntryName")
@Serializable
enum class ProvidedCreditRating(val value: String) {
    EXCELLENT("EXCELLENT"),
    GOOD("GOOD"),
    FAIR("FAIR"),
    POOR("POOR"),
    LIMITED("LIMITED"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Only rating entries encode, so passing the string "GOOD" returns null rather than
         * echoing it.
         */
        fun encode(o: Any?): String? {
            if (o is ProvidedCreditRating) {
                return o.toString()
            }
            return null
        }

        /**
         * Matches ignoring case, so "fair" yields FAIR. An unrecognized rating yields null here,
         * not the UNKNOWN entry.
         */
        fun decode(o: Any?): ProvidedCreditRating? {
            if (o != null) {
                val s = o.toString()
                    .lowercase(Locale.ROOT)
                for (type in values()) {
                    if (o === type) {
                        return type
                    }
                    val typeValue = type.toString()
                        .lowercase(Locale.ROOT)
                    if (s == typeValue) {
                        return type
                    }
                }
            }
            return null
        }
    }

    override fun toString(): String {
        return value
    }
}
