/*
 * Serializable counts of positive and negative payments, together with a minimum year.
 */
package com.rendavia.credit.model.report.model.ui

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistorySummary(
    val minYear: Int,
    val positivePaymentCount: Int,
    val negativePaymentCount: Int
)
