package com.rendavia.financialmonitoring.model.recurring.model

/**
 * Data model for the recurring transaction graph component
 */
data class RecurringTransactionGraphData(
    val graphData: Map<String, Int>,
    val yearlyTotalMessage: RecurringYearlyTotalMessageData,
    val currencyCode: String,
)
