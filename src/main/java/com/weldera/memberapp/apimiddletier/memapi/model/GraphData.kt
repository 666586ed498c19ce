package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Graph data
 *
 * @property subscriptionGraphData : Subscription Graph Details
 * @property billsGraphData : Bills Graph Details
 */
@Serializable
data class GraphData(

    @SerialName("subscription")
    val subscriptionGraphData: List<MonthGraphData> = listOf(),

    @SerialName("bills")
    val billsGraphData: List<MonthGraphData> = listOf()
)
