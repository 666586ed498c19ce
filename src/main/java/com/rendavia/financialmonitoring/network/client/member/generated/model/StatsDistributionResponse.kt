/*
 * Serializable response wrapping a single Distribution value in its distribution property.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsDistributionResponse(
    val distribution: Distribution
)
