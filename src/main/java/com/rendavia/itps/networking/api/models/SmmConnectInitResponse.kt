/*
 * Serializable response whose nullable url is read from the serialized key redirect_url.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SmmConnectInitResponse(
    @SerialName("redirect_url")
    val url: String?
): ParentResponse()
