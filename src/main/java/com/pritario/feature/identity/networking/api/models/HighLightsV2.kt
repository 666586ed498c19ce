/*
 * Serializable label and value pair with an optional tooltip.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.Serializable

@Serializable
data class HighLightsV2(
    val label: String,
    val value: String,
    val toolTip: String?,
)
