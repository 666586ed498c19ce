/*
 * Holds one score factor decoded from JSON with kotlinx.serialization, mapping the snake_case keys
 * to its properties.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key still decodes.
 */
@Serializable
data class ExperianScoreFactor(
    val code: String? = null,
    @SerialName("is_positive") val isPositive: Boolean? = null,
    @SerialName("short_description") val shortDescription: String? = null,
    @SerialName("long_description") val longDescription: String? = null
)
