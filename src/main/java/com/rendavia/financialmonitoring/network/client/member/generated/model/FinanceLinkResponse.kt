package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Response for creating a link token.
 * @property linkToken The link token for the client app to use.
 */
@Serializable
data class FinanceLinkResponse(
    val linkToken: String,
)
