/*
 * Deserializes a recurring-transactions payload into three transaction lists, a 30-day count,
 * past-month and past-year data and graph data, with each field taking its default when its key is
 * absent.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class RecurringTransactionApiResponse(
    val transactions: List<RecurringTransactionApiModel> = emptyList(),
    val recurringTransactions: List<RecurringTransactionApiModel> = emptyList(),
    val historicalRecurringTransactions: List<RecurringTransactionApiModel> = emptyList(),
    val last30DaysTransactionsCount: Int = 0,
    val pastMonthData: PastData? = null,
    @SerialName("pastYearTotalValues") val pastYearData: PastData? = null,
    val graphData: GraphData = GraphData(emptyList(), emptyList()),
)
