/*
 * Wraps a required list of Transaction objects for kotlinx serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class RecurringTransactionsListResponse(
    val transactions: List<Transaction>
)
