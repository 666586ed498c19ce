/*
 * Serializable body pairing an email address with an otp; the address is written under the key
 * emailAddress.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailBody(
    @SerialName("emailAddress")
    val emailAddressToBeVerified: String,
    val otp: String,
)
