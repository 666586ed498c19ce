/*
 * Serializable weekly record of money in and out; every field defaults to null, so missing keys
 * decode without error.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class WeeklyBreakDown(
    val week: Double? = null,
    val moneyIn: Double? = null,
    val moneyOut: Double? = null,
)
