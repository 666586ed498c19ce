/*
 * Holds a name, amount, account name and transaction ID as a kotlinx-serializable value.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input missing a key still decodes.
 */
@Serializable
data class CategoryTransaction(
    val name: String? = null,
    val amount: Double? = null,
    val accountName: String? = null,
    val transactionId: String? = null,
)
