/*
 * Holds one expense group in JSON: the group's string, an integer order, and a list of
 * CategoryOrder entries; decoding fails if any key is absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpenseGroupsOrder (

    @SerialName("expenseGroup")
    val expenseGroup: String,

    @SerialName("categoryOrder")
    val categoryOrder: List<CategoryOrder>,

    @SerialName("order")
    val order: Int

)
