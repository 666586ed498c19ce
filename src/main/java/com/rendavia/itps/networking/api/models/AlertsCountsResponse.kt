package com.rendavia.itps.networking.api.models

import kotlinx.serialization.Serializable

/**
 * Model class representing an alert counts response.
 * Contains the total number of alerts and a breakdown of alerts by type.
 *
 * @property total The total number of alerts.
 * @property alertTypes A map containing alert types as keys and their respective counts as values.
 */
@Serializable
data class AlertsCountsResponse(
    val total: Int,
    val alertTypes: Map<String, Int>,
)
