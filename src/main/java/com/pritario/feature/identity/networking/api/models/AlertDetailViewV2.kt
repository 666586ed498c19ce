/*
 * Models an alert detail view decoded with kotlinx.serialization.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let absent keys decode as null; the JSON key footer fills footers.
 */
@Serializable
data class AlertDetailViewV2(
    val header: AlertHeaderSectionV2? = null,
    val body: List<AlertBodySectionV2>? = null,
    @SerialName("footer") val footers: List<List<AlertSectionV2>>? = null,
    val disposition: List<AlertSectionV2>? = null
)
