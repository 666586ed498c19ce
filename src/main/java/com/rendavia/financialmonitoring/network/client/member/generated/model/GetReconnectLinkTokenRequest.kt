package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 *
 *
 * @param connectionId ID of the connection that needs to be updated
 */
@Serializable
data class GetReconnectLinkTokenRequest(
    val androidPackageName: String = "",
    val redirectUri: String = "",
    val connectionId: String
)
