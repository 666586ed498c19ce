/*
 * Carries safety-fund statistics decoded by kotlinx.serialization: a currency, SafetyFund entries
 * and Double amounts for expenses, savings and coverage.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any field is missing.
 */
@Serializable
data class StatsSafetyFundResponse(
    val currency: String,
    val safetyFund: List<SafetyFund>,
    val averageMonthlyExpenses: Double,
    val currentSavings: Double,
    val coverage: Double,
)
