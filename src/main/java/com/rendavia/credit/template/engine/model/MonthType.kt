/*
 * Lists the payment-status categories a month can carry; the annotation sends all encoding and
 * decoding through MonthTypeSerializer, which maps raw codes onto these constants.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable(with = MonthTypeSerializer::class)
enum class MonthType {
    NO_DATA,
    NEGATIVE,
    POSITIVE,
    COLLECTION,
    NEW_ACCOUNT,
    BANKRUPTCY,
    FORECLOSURE,
    VOLUNTARY_SURRENDER,
    REPOSSESSION,
    CHARGE_OFF,
    COLLECTION_CHARGEOFF,
    CURRENT,
    TOO_NEW_TO_RATE,
    LATE_30_DAYS,
    LATE_60_DAYS,
    LATE_90_DAYS,
    LATE_120_DAYS,
    WAGE_EARNER_PLAN,
    REPOSSESSION_FORECLOSURE,
    TU_COLLECTION_CHARGEOFF,
    UNKNOWN,
    EMPTY,
    NO_VALUE,
}
