/*
 * Serializable payload carrying one string read from the JSON field Base64SHA256File.
 */
package com.pritario.license.genrepo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppConfigPayload(
    @SerialName("Base64SHA256File")
    val base64Sha256File: String
)
