/*
 * Carries one token string, serialized under the JSON key nsl_access_token; the property itself is
 * private.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NslAccessToken(
    @SerialName("nsl_access_token")
    private val nslAccessToken: String
)
