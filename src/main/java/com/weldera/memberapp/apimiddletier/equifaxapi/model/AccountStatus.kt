/*
 * Maps each status string of a credit report account to a constant. kotlinx.serialization decodes
 * by constant name, so a status string not listed here is a decoding error.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.Serializable

/** Status of a credit report account, as the report's accountStatus field names it. */
@Serializable
enum class AccountStatus {
    BANKRUPTCY_OR_WAGE_EARNER_PLAN,
    COLLECTION_OR_CHARGEOFF,
    FORECLOSURE,
    FORECLOSURE_OR_REPOSSESSION,
    LATE_30_DAYS,
    LATE_60_DAYS,
    LATE_90_DAYS,
    WAGE_EARNER_PLAN,
    TOO_NEW_TO_RATE,
    PAYS_AS_AGREED,
    NOT_MORE_THAN_TWO_PAYMENTS_PAST_DUE,
    NOT_MORE_THAN_THREE_PAYMENTS_PAST_DUE,
    NOT_MORE_THAN_FOUR_PAYMENTS_PAST_DUE,
    OVER_120_DAYS_PAST_DUE,
    COLLECTION,
    INCLUDED_IN_CHAPTER_13,
    REPOSSESSION,
    CHARGE_OFF,
    ZERO_BALANCE_AND_CURRENT_ACCOUNT,
}
