/*
 * Serializable expense group with a name, amount and nested StatsCategory list, all required when
 * decoding.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsExpenseGroup(
    val expenseGroup: String,
    val amount: Double,
    val categories: List<StatsCategory>
)
