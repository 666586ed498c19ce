/*
 * Holds a decoded money-in total and its transaction list, read from JSON.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Null defaults let either JSON key be absent when decoding.
 */
@Serializable
data class MoneyIn(
    @SerialName("totalMoneyIn")
    val totalMoneyIn: Double? = null,
    
    @SerialName("transactions")
    val transactions: List<Transaction>? = null
)
