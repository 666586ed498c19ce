package com.pritario.license.provider.android.replacement

import android.content.Context
import com.pritario.license.provider.android.microsToPrice
import com.pritario.license.provider.model.StorePrice
import kotlin.math.abs
import kotlinx.datetime.DateTimePeriod

/**
 * Daily prices closer than one millionth of a unit count as equal, absorbing Float rounding from
 * the division.
 */
private const val SAME_PRICE_DIFF_THRESHOLD = 1e-6
private const val APPROXIMATE_DAYS_IN_MONTH_AMOUNT = 31
/**
 * A fixed 366 days per year and 31 per month make 12 months (372 days) compare as longer than 1
 * year (366 days).
 */
private const val APPROXIMATE_DAYS_IN_YEAR_AMOUNT = 366

/**
 * Google Play specific utility that uses a [SubscriptionReplacementModeTable] to get
 * the replacement mode when purchasing/changing a subscription.
 *
 * @param applicationContext [Context] that will be used to get resources to obtain mapping data from
 * @param from [SubscriptionBilling] of the currently owned subscription product
 * @param to [SubscriptionBilling] of the subscription product being purchased
 * @param shouldProrateNewSubscriptionBillingDate specifies whether the new subscription billing date should be prorated
 * @param modeTable the [SubscriptionReplacementModeTable] implementation that holds the mapping data
 * @return resolved replacement mode value which should be used when purchasing/changing subscriptions
 */
suspend fun resolveSkuReplacementMode(
    applicationContext: Context,
    from: SubscriptionBilling,
    to: SubscriptionBilling,
    shouldProrateNewSubscriptionBillingDate: Boolean,
    modeTable: SubscriptionReplacementModeTable
): Int? {
    // Either change is null when either period string cannot be parsed, and the table receives
    // that null.
    val (dailyPriceChange, billingPeriodChange) = resolveBillingPeriodAndDailyPriceChanges(from, to)
    return modeTable.getReplacementModeFor(
        applicationContext,
        dailyPriceChange,
        billingPeriodChange,
        shouldProrateNewSubscriptionBillingDate
    )
}

private fun resolveBillingPeriodAndDailyPriceChanges(
    from: SubscriptionBilling,
    to: SubscriptionBilling
): ResolvedChanges {
    val (fromApproximateDailyPrice, fromApproximateTotalDaysAmount) = resolveDailyPriceAndTotalDays(
        from
    )
    val (toApproximateDailyPrice, toApproximateTotalDaysAmount) = resolveDailyPriceAndTotalDays(to)

    val dailyPriceChange = compareDailyPrices(fromApproximateDailyPrice, toApproximateDailyPrice)
    val billingPeriodChange =
        compareTotalDaysAmount(fromApproximateTotalDaysAmount, toApproximateTotalDaysAmount)

    return ResolvedChanges(dailyPriceChange, billingPeriodChange)
}

private fun compareDailyPrices(
    fromApproximateDailyPrice: Float?,
    toApproximateDailyPrice: Float?,
): SubscriptionReplacementModeTable.DailyPriceChange? {
    return if (fromApproximateDailyPrice != null && toApproximateDailyPrice != null) {
        when {
            // The equality check runs first so rounding noise is not classed as LOWER or HIGHER.
            abs(fromApproximateDailyPrice - toApproximateDailyPrice) < SAME_PRICE_DIFF_THRESHOLD -> SubscriptionReplacementModeTable.DailyPriceChange.SAME
            // A higher old daily price means the new one is lower.
            fromApproximateDailyPrice > toApproximateDailyPrice -> SubscriptionReplacementModeTable.DailyPriceChange.LOWER
            else -> SubscriptionReplacementModeTable.DailyPriceChange.HIGHER
        }
    } else {
        null
    }
}

private fun compareTotalDaysAmount(
    fromApproximateTotalDaysAmount: Int?,
    toApproximateTotalDaysAmount: Int?
): SubscriptionReplacementModeTable.BillingPeriodChange? {
    return if (fromApproximateTotalDaysAmount != null && toApproximateTotalDaysAmount != null) {
        when {
            // A longer old period means the new one is shorter.
            fromApproximateTotalDaysAmount > toApproximateTotalDaysAmount -> SubscriptionReplacementModeTable.BillingPeriodChange.SHORTER
            fromApproximateTotalDaysAmount < toApproximateTotalDaysAmount -> SubscriptionReplacementModeTable.BillingPeriodChange.LONGER
            else -> SubscriptionReplacementModeTable.BillingPeriodChange.SAME
        }
    } else {
        null
    }
}

private fun resolveDailyPriceAndTotalDays(
    from: SubscriptionBilling
) = with(from) {
    // An unparseable period yields null daily price and null days for this side.
    asParsedPeriodOrNull(regularPeriodIso8601)
}.asResolvedDailyPriceAndTotalDays(from)

/**
 * DateTimePeriod.parse signals malformed input with IllegalArgumentException, which becomes null
 * here.
 */
private fun asParsedPeriodOrNull(iso8601period: String) = try {
    DateTimePeriod.parse(iso8601period)
} catch (iae: IllegalArgumentException) {
    null
}

private fun DateTimePeriod?.asResolvedDailyPriceAndTotalDays(
    contextSku: SubscriptionBilling
): ResolvedSubscriptionData {
    val resolvedResult = if (this != null) {
        // Hours, minutes and seconds are ignored; only years, months and days count.
        val approximateTotalDaysAmount = resolveApproximateDaysAmount()
        ResolvedSubscriptionData(
            contextSku.resolveDailyPrice(approximateTotalDaysAmount),
            approximateTotalDaysAmount
        )
    } else {
        ResolvedSubscriptionData(null, null)
    }
    return resolvedResult
}

/**
 * Example: 9.99 over P1M (31 days) is about 0.322 per day.
 */
private fun SubscriptionBilling.resolveDailyPrice(approximateTotalDaysAmount: Int) =
    priceAmount / approximateTotalDaysAmount

/**
 * Converts years and months values to approximate days amount number.
 * For example 5 years is 1830 days.
 */
private fun DateTimePeriod.resolveApproximateDaysAmount(): Int {
    // Example: P1Y2M3D gives 366 + 62 + 3 = 431 days.
    return years * APPROXIMATE_DAYS_IN_YEAR_AMOUNT + months * APPROXIMATE_DAYS_IN_MONTH_AMOUNT + days
}

/**
 * Converts the store price into [SubscriptionBilling] with the price amount and the subscription period
 */
internal fun StorePrice.toSubscriptionBilling(): SubscriptionBilling {

    val priceAmount = priceAmountMicros.microsToPrice()

    return SubscriptionBilling(
        priceAmount = priceAmount,
        regularPeriodIso8601 = subscriptionPeriod
    )
}
