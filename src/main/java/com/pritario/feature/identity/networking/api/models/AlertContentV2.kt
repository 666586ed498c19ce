/*
 * Holds an alert payload decoded from JSON, with row data kept as raw JsonElement maps.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Style and params have no defaults, so by default their keys must appear in the JSON, and action
 * needs a contextual serializer registered.
 */
@Serializable
data class AlertContentV2(
    val style: String?,
    val data: List<Map<String, JsonElement>>? = null,
    val params: List<AlertParamV2>?,
    val pagination: AlertPagination? = null,
    @Contextual
    val action: Any? = null,
    val dataStyles: List<AlertDataStyle>? = null,
    val tableInfo: List<AlertTableInfo>? = null,
    val displayStyle: String? = null,
)
