/*
 * Request body serialized with kotlinx, sending the token under the JSON key nsl_access_token,
 * along with a Referrer value.
 */
package com.rendavia.weldera.core.api

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TokensByNslTokensRequestBody(
    @SerialName("nsl_access_token") val nslAccessToken: String,
    val referrer: Referrer,
)
