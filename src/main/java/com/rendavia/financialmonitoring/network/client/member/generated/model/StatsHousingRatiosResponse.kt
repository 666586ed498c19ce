/*
 * Wraps the housing ratios list of a stats reply for kotlinx serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsHousingRatiosResponse(
    val housingRatios: List<StatsRatio>
)
