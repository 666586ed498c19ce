/*
 * Adds a required token to ParentResponse; JSON missing that key fails to decode.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class CcaiTokenResponse(
    val token: String
) : ParentResponse()
