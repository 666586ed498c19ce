/*
 * Serializable request body pairing an alert id with the email address to verify, which goes out
 * under the JSON key emailAddress.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class GenerateVerificationCodeBody(
    val alertId: String,
    @SerialName("emailAddress")
    val emailAddressToBeVerified: String
)
