/*
 * Holds one subscription's approximate daily price and day count; both are null when its period
 * fails to parse.
 */
package com.pritario.license.provider.android.replacement

internal data class ResolvedSubscriptionData(
    val approximateDailyPrice: Float?,
    val approximateTotalDaysAmount: Int?
)
