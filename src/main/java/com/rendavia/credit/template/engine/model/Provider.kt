/*
 * Credit bureau codes, with lookups from bureau names or code strings that fall back to UNKNOWN.
 */
package com.rendavia.credit.template.engine.model

enum class Provider {
    EFX,
    TU,
    EXP,
    CATU,
    UNKNOWN;

    companion object {
        /**
         * The match is case-sensitive, so "equifax" yields UNKNOWN, while "TRANSUNION" yields
         * CATU.
         */
        fun fromBureau(bureau: String): Provider {
            return when(bureau) {
                "EQUIFAX" -> EFX
                "EXPERIAN" -> EXP
                "TRANSUNION" -> CATU
                else -> UNKNOWN
            }
        }

        fun fromString(s: String?): Provider {
            if(s == null) return UNKNOWN
            // The name match ignores case, so "efx" gives EFX.
            return entries.find { it.name.equals(s, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
