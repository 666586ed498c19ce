/*
 * Serializable account record; every field except the last two is required when decoding.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let creditLimit and connections be absent from the input.
 */
@Serializable
data class Account(
    val id: String,
    val type: String,
    val name: String,
    val subType: String,
    val accountNumber: String,
    val currency: String,
    val availableBalance: Double,
    val currentBalance: Double,
    val creditLimit: Double? = null,
    val connections: List<Connection>? = null
)
