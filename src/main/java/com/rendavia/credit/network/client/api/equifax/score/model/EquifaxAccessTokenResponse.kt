/*
 * Decodes an access-token reply, where access_token is required and expires_in may be absent, in
 * which case it defaults to null.
 */
package com.rendavia.credit.network.client.api.equifax.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EquifaxAccessTokenResponse(
    @SerialName("access_token")
    val accessToken: String,
    @SerialName("expires_in")
    val expiresIn: Int? = null
)
