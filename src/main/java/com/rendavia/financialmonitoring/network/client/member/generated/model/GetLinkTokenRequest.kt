/*
 * Request body for fetching a link token, serializable through kotlinx.serialization.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

/**
 * Both strings default to empty and primaryProduct to null.
 */
@Serializable
data class GetLinkTokenRequest(
    val androidPackageName: String = "",
    val redirectUri: String = "",
    val primaryProduct: String? = null
)
