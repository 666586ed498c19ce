/*
 * Carries expense groups priced in one currency; a missing amount decodes as null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsExpenseGroupsResponse(
    val currency: String,
    val expenseGroups: List<StatsExpenseGroup>,
    val amount: Double? = null
)
