/*
 * Maps short provider codes and full bureau names to enum entries, falling back to UNKNOWN.
 */
package com.rendavia.credit.model.score.model

enum class Provider {
    EFX,
    TU,
    EXP,
    CATU,
    UNKNOWN;

    companion object {
        /**
         * Matches entry names ignoring case, so "efx" gives EFX; null or no match gives UNKNOWN.
         */
        fun fromString(s: String?): Provider {
            if (s == null) return UNKNOWN
            return entries.firstOrNull {
                it.name.equals(s, ignoreCase = true)
            } ?: UNKNOWN
        }

        /**
         * Case-sensitive match, so "Equifax" gives UNKNOWN; no bureau name yields CATU.
         */
        fun fromBureau(bureau: String): Provider {
            return when (bureau) {
                "EQUIFAX" -> EFX
                "EXPERIAN" -> EXP
                "TRANSUNION" -> TU
                else -> UNKNOWN
            }
        }
    }
}
