/*
 * Holds the subscription and bills chart series, read from the JSON keys subscription and bills.
 */
package com.rendavia.financialmonitoring.network.client.member.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Neither list has a default, so decoding fails when either key is missing.
 */
@Serializable
data class GraphData(
    @SerialName("subscription")
    val subscriptionGraphData: List<MonthGraphData>,
    @SerialName("bills")
    val billsGraphData: List<MonthGraphData>
)
