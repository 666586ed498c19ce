/*
 * Serializable response body that carries only an access token.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EquifaxAccessTokenResponse {
    /**
     * The JSON key access_token maps here, and the field stays null when that key is missing.
     */
    @SerialName("access_token")
    var accessToken: String? = null
}
