/*
 * Wraps a list of StatsRate savings rates as a kotlinx-serializable response.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsSavingsRatesResponse(val savingsRates: List<StatsRate>)
