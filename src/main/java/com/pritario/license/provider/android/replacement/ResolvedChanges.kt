package com.pritario.license.provider.android.replacement

/**
 * Internal helper class to provide result types after resolving subscription data changes
 */
internal data class ResolvedChanges(
    val dailyPriceChange: SubscriptionReplacementModeTable.DailyPriceChange?,
    val billingPeriodChange: SubscriptionReplacementModeTable.BillingPeriodChange?
)
