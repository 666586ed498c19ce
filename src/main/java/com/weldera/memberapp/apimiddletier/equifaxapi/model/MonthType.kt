package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Payment status of an account for one month. Status codes:
 * C = Current
 * 0 = Too New to Rate
 * 1-4 = Late 30 – 120+ Days
 * 7 = WageEarner
 * 8 = Repossession, Foreclosure Status
 * 9 = TU Collection, ChargeOff Status
 * U = Unknown
 */
@Serializable
enum class MonthType(val displayName:String? = null) {
    // serialized under their own names
    NO_DATA,NEGATIVE,POSITIVE,COLLECTION,NEW_ACCOUNT,BANKRUPTCY,FORECLOSURE,VOLUNTARY_SURRENDER,REPOSSESSION,CHARGE_OFF,COLLECTION_CHARGEOFF,
    /**
     * Entries from here on match input by code, not by name: "C" decodes to CURRENT, while
     * "CURRENT" does not.
     */
    @SerialName(value = "C") CURRENT,
    @SerialName(value = "1") LATE_30_DAYS,
    @SerialName(value = "2") LATE_60_DAYS,
    @SerialName(value = "3") LATE_90_DAYS,
    @SerialName(value = "4") LATE_120_DAYS,
    /**
     * Codes 5 and 6 have no entry, so input carrying them is not recognized.
     */
    @SerialName(value = "7") WAGE_EARNER_PLAN,
    @SerialName(value = "8") REPOSSESSION_FORECLOSURE,
    @SerialName(value = "9") TU_COLLECTION_CHARGEOFF,
    @SerialName(value = "0") TOO_NEW_TO_RATE,
    @SerialName(value = "U") UNKNOWN
}
