/*
 * Serializable per-category statistics: category and amount must be present when decoding, while
 * the other fields become null when absent.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsCategory(
    val category: String,
    val amount: Double,
    val spendBucket: String? = null,
    val transactionCount: Double? = null,
    val transactions: List<CategoryTransaction>? = null,
)
