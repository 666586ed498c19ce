package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * StatsBalanceTrendResponse - Balance trend over time response
 * @param balanceTrend Account balances over time
 */
@Serializable
data class StatsBalanceTrendResponse (

    /* Account balances over time */
    @SerialName(value = "balanceTrend") val balanceTrend: kotlin.collections.List<StatsAccountBalance>

)
