/*
 * Carries a token response decoded by kotlinx.serialization; any field missing from the input
 * stays null.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class TokenResponse(
    val accessToken: String? = null,
    val fastLinkUrl: String? = null,
    val configName: String? = null,
    val obAppName: String? = null,
)
