/*
 * Describes one breach record decoded from JSON with kotlinx.serialization; the JSON key "date"
 * fills dateMDYYYY.
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON decode as null
 * instead of failing.
 */
@Serializable
data class BreachData(
    val type: String? = null,
    @SerialName("date")
    val dateMDYYYY: String? = null,
    val data: List<String>? = null,
    val riskLevel: Int? = null,
    val name: String? = null,
    val description: String? = null,
    val rawDataKey: List<String>? = null
)
