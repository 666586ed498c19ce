/*
 * Turns marketplace card labels and templates into text from Android string resources through the
 * held Context. Every property read or template call does a fresh lookup, so results follow the
 * current locale and configuration rather than a cached copy. Plain labels are exposed as
 * properties, and templates pass their arguments into formatted resources. A few templates hand
 * back an argument unchanged without touching resources. getCreditRatingText maps each rating to
 * its own resource.
 */
package com.rendavia.feature.marketplace

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import com.rendavia.itps.networking.api.models.marketplace.ProvidedCreditRating
import com.rendavia.marketplace.CardStringProvider

/**
 * Produces localized strings for credit cards from Android string resources.
 */
@StabilityInferred(parameters = 0)
class AndroidCardStringProvider(private val context: Context) : CardStringProvider {

    override val seeTerms: String
        get() = context.getString(R.string.marketplace_see_terms)

    override val variableApr: String
        get() = context.getString(R.string.marketplace_variable_apr)

    override val regularApr: String
        get() = context.getString(R.string.marketplace_regular_apr)

    override val fixedApr: String
        get() = context.getString(R.string.marketplace_fixed_apr)

    override val apr: String
        get() = context.getString(R.string.marketplace_apr)

    /**
     * The precision and any sign of the result come from the format specifiers inside the
     * resource, not from this code.
     */
    override fun getPercentageTemplate(percentage: Double): String =
        context.getString(R.string.marketplace_percentage_template, percentage)

    /**
     * Arguments go in the order low, then high, so the resource's first placeholder receives low.
     */
    override fun getPercentageRangeTemplate(low: Double, high: Double): String =
        context.getString(R.string.marketplace_percentage_range_template, low, high)

    override fun getRewardsTemplate(description: String): String =
        context.getString(R.string.marketplace_rewards_template, description)

    override val noRewards: String
        get() = context.getString(R.string.marketplace_no_rewards)

    /**
     * introDuration is an Int, so the second placeholder must accept an integer; a mismatched
     * specifier makes getString throw an IllegalFormatConversionException.
     */
    override fun getIntroOfferTemplate(introAmount: String, introDuration: Int, regularFee: String): String =
        context.getString(R.string.marketplace_intro_offer_template, introAmount, introDuration, regularFee)

    /**
     * points is passed as a Long, so the resource's first placeholder must take an integer
     * conversion.
     */
    override fun getPointsTemplate(points: Long, introOfferType: String): String =
        context.getString(R.string.marketplace_points_template, points, introOfferType)

    override fun getStatementCreditTemplate(localizedAmount: String): String =
        context.getString(R.string.marketplace_statement_credit_template, localizedAmount)

    override val anyCreditRating: String
        get() = context.getString(R.string.marketplace_any_credit_rating)

    override val creditRatingSeparator: String
        get() = context.getString(R.string.marketplace_credit_rating_separator)

    /**
     * The when is an expression with no else branch, so a new rating value will not compile until
     * it gets a string here.
     */
    override fun getCreditRatingText(providedCreditRating: ProvidedCreditRating): String =
        when (providedCreditRating) {
            ProvidedCreditRating.EXCELLENT -> context.getString(R.string.marketplace_credit_rating_excellent)
            ProvidedCreditRating.GOOD -> context.getString(R.string.marketplace_credit_rating_good)
            ProvidedCreditRating.FAIR -> context.getString(R.string.marketplace_credit_rating_fair)
            ProvidedCreditRating.POOR -> context.getString(R.string.marketplace_credit_rating_poor)
            ProvidedCreditRating.LIMITED -> context.getString(R.string.marketplace_credit_rating_limited)
            ProvidedCreditRating.UNKNOWN -> context.getString(R.string.marketplace_credit_rating_unknown)
        }

    /**
     * Backticks are needed because for is a Kotlin keyword; callers must quote the name the same
     * way.
     */
    override val `for`: String
        get() = context.getString(R.string.marketplace_for_text)

    override val then: String
        get() = context.getString(R.string.marketplace_then_text)

    override val percentage: String
        get() = context.getString(R.string.marketplace_percentage_sign)

    override val currencySymbol: String
        get() = context.getString(R.string.marketplace_currency_symbol)

    override val rangeSeparator: String
        get() = context.getString(R.string.marketplace_range_separator)

    override fun getFeeRangeTemplate(minAmount: String, maxAmount: String): String =
        context.getString(R.string.marketplace_fee_range_template, minAmount, maxAmount)

    /**
     * Returns apy as given with no resource lookup, so any surrounding wording must already be in
     * the argument; the monthly fee and minimum balance templates below work the same way.
     */
    override fun getInterestRateTemplate(apy: String): String = apy

    override fun getMonthlyFeeTemplate(monthlyFee: String): String = monthlyFee

    override fun getMinimumBalanceToEarnTemplate(minimumDeposit: String, apy: String): String = minimumDeposit

    override fun getInsuranceTypeTemplate(type: String): String =
        context.getString(R.string.marketplace_insurance_type_template, type)

    /**
     * The date arrives as an already formatted String; this method only inserts it and does no
     * parsing or localization of its own.
     */
    override fun getEffectiveAsOfDateTemplate(date: String): String =
        context.getString(R.string.marketplace_interest_rate_date_template, date)
}
