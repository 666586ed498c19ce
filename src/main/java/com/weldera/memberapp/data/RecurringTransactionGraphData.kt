package com.weldera.memberapp.data

/**
 * graphData pairs String keys with Int values; the total is a separate String.
 */
data class RecurringTransactionGraphData(
    val graphData: Map<String, Int>,
    val lastYearTotal: String,
    val currencyCode: String
)
