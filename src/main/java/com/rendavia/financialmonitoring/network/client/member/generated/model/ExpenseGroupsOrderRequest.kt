/*
 * Serializable wrapper that puts a list of ExpenseGroupsOrder entries under the single JSON key
 * expenseGroups.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExpenseGroupsOrderRequest (

    @SerialName("expenseGroups")
    val expenseGroups: List<ExpenseGroupsOrder>

)
