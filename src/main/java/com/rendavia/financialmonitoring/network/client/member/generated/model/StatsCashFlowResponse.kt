/*
 * Serializable cash-flow statistics response; its summary becomes null when the payload omits it.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class StatsCashFlowResponse(
    val cashflowSummary: CashFlowSummary? = null,
)
