/*
 * Serializable container pairing a payment-history summary with year values and nested lists of
 * month entries.
 */
package com.rendavia.credit.model.report.model.ui

import kotlinx.serialization.Serializable

@Serializable
data class PaymentHistoryUiModel(
    val summary: PaymentHistorySummary,
    val yearsForPaymentGrid: List<Int>,
    val valuesForPaymentGrid: List<List<PaymentHistoryMonthUiModel>>,
)
