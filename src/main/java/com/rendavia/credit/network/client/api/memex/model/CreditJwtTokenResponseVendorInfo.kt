/*
 * Serializable holder for the scope, endpoint and API key strings of a credit JWT token response;
 * each defaults to null when absent.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditJwtTokenResponseVendorInfo(
    val scope: String? = null,
    val equifaxEndPoint: String? = null,
    val equifaxApiKey: String? = null,
)
