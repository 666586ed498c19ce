/*
 * Models a JWS in general JSON serialization: one payload, with each signature paired with its
 * protected header.
 */
package com.pritario.license.genrepo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class JwsGeneral(
    val payload: String,
    val signatures: List<Signature>
) {
    @Serializable
    data class Signature(
        @SerialName("protected") val `protected`: String,
        val signature: String
    )
}
