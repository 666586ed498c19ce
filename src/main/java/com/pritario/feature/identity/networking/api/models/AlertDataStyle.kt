/*
 * Serializable model that pairs a required key with an optional type, display text and a raw JSON
 * style object.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject

@Serializable
data class AlertDataStyle(
    val key: String,
    val type: String?,
    val displayText: String?,
    val style: JsonObject?
)
