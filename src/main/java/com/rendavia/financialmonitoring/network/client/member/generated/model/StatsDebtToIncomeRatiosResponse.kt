/*
 * Serializable response wrapping a list of StatsRatio entries in debtToIncomeRatios.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsDebtToIncomeRatiosResponse(
    val debtToIncomeRatios: List<StatsRatio>
)
