/*
 * Pairs a date string with required savings and target amounts as doubles.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class SafetyFund(
    val date: String,
    val savings: Double,
    val target: Double
)
