/*
 * Wraps one tokenResponse; it has no default, so decoding fails when that key is absent.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import kotlinx.serialization.Serializable

@Serializable
class YodleeTokenApiModel (
    val tokenResponse: TokenResponse
)
