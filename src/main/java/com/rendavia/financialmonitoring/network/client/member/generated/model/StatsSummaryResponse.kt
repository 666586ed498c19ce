/*
 * Wraps the summary rows with their currency code.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * With trend defaulting to null, responses without a trend field still decode.
 */
@Serializable
data class StatsSummaryResponse(
    val currency: String,
    val summary: List<StatsSummaryData>,
    val trend: StatsTrend? = null
)
