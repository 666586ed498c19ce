/*
 * Serializable pair of two required strings, a key and its value.
 */
package com.pritario.license.genclient.model

import kotlinx.serialization.Serializable

@Serializable
data class KeyValuePair(
    val key: String,
    val value: String
)
