package com.pritario.license.provider.android.replacement

/**
 * Subscription billing details.
 *
 * @param priceAmount the subscription's recurring price per period
 * @param regularPeriodIso8601 a recurring cycle of the subscription in the ISO 8601 format
 */
data class SubscriptionBilling(
    val priceAmount: Float,
    val regularPeriodIso8601: String = ""
)
