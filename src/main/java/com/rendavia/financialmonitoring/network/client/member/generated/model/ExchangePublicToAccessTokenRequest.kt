/*
 * Serializable request with a required public token, link token and meta info; only connectionId
 * may be omitted, and it then defaults to null.
 */
package com.rendavia.financialmonitoring.network.client.member.generated.model

import kotlinx.serialization.Serializable

@Serializable
data class ExchangePublicToAccessTokenRequest(
    val publicToken: kotlin.String,
    val linkToken: kotlin.String,
    val metaInfo: MetaInfo,
    val connectionId: kotlin.String? = null
)
