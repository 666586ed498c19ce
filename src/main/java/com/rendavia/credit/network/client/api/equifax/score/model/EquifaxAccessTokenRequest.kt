/*
 * Holds an access-token request; kotlinx.serialization writes its fields under the keys
 * grant_type, api_key, scope and client_assertion.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquifaxAccessTokenRequest(
    @SerialName("grant_type")
    val grantType: String,
    @SerialName("api_key")
    val apiKey: String,
    val scope: String,
    val client_assertion: String,
)
