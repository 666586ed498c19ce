/*
 * Holds a decoded money-out total and its transaction list, read from JSON.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either JSON key be absent when decoding.
 */
@Serializable
data class MoneyOut(
    @SerialName("totalMoneyOut")
    val totalMoneyOut: Double? = null,
    
    @SerialName("transactions")
    val transactions: List<Transaction>? = null
)
