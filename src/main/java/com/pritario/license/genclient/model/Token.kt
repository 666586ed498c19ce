/*
 * Pairs a token string with its type label, serializable with kotlinx.serialization.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class Token(
    val type: String,
    val token: String,
)
