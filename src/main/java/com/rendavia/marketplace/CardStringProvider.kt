/*
 * Supplies the localized words, separators and fill-in templates that card offer text is built
 * from, so offer wording comes from the implementer and not from the code that assembles offers.
 */
package com.rendavia.marketplace

import com.rendavia.itps.networking.api.models.marketplace.ProvidedCreditRating

interface CardStringProvider {
    val currencySymbol: String

    /** CharSequence rather than String, so styled text can be returned; getCreditRatingText does the same. */
    val creditRatingSeparator: CharSequence
    val rangeSeparator: String
    fun getCreditRatingText(rating: ProvidedCreditRating): CharSequence
    val noRewards: String
    /**
     * The name is backquoted because for is a Kotlin keyword, so Kotlin callers must write it with
     * backquotes too.
     */
    val `for`: String
    val anyCreditRating: String
    val then: String
    val seeTerms: String
    fun getEffectiveAsOfDateTemplate(date: String): String
    fun getInterestRateTemplate(rate: String): String
    val variableApr: String
    val fixedApr: String
    val apr: String
    val regularApr: String
    val percentage: String

    /**
     * months is passed as an Int, while amount and period arrive already formatted as text.
     */
    fun getIntroOfferTemplate(amount: String, months: Int, period: String): String
    fun getMonthlyFeeTemplate(fee: String): String

    /** points is a count; only unit comes as text. */
    fun getPointsTemplate(points: Long, unit: String): String
    fun getRewardsTemplate(rewards: String): String
    fun getFeeRangeTemplate(from: String, to: String): String

    /**
     * Unlike the other templates, the two percentage templates take Double values, so number
     * formatting is left to the implementer.
     */
    fun getPercentageRangeTemplate(from: Double, to: Double): String
    fun getPercentageTemplate(percentage: Double): String
    fun getStatementCreditTemplate(amount: String): String
    fun getMinimumBalanceToEarnTemplate(threshold: String, rewards: String): String
    fun getInsuranceTypeTemplate(insuranceType: String): String
}
