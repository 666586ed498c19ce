package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Response from a token exchange.
 * A summary of the newly linked financial connection.
 * @property connectionId The ID of the connection.
 * @property institutionId The ID of the linked institution.
 * @property institutionName The name of the linked institution.
 * @property status The status message.
 */
@Serializable
data class FinanceTokenExchangeResponse(
    val connectionId: String,
    val institutionId: String,
    val institutionName: String,
    val status: String,
)
