/*
 * Models a serialized transaction response: current, recurring and past recurring transaction
 * lists, a 30-day count, past month and year summaries, and graph data.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The key "pastYearTotalValues" fills pastYearData; absent keys default to empty lists, zero, null
 * or a new GraphData.
 */
@Serializable
class TransactionApiResponse(
    val transactions : List<TransactionApiModel> = listOf(),
    val recurringTransactions: List<TransactionApiModel> = listOf(),
    val historicalRecurringTransactions: List<TransactionApiModel> = listOf(),
    val last30DaysTransactionsCount: Int = 0,
    val pastMonthData : PastData? = null,
    @SerialName("pastYearTotalValues")
    val pastYearData: PastData? = null,
    val graphData: GraphData = GraphData()
) : ParentResponse()
