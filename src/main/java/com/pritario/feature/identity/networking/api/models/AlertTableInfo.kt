/*
 * Describes one serializable alert table entry made of four required strings: label, value,
 * display image and color.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any of the four keys is missing.
 */
@Serializable
data class AlertTableInfo(
    val label: String,
    val value: String,
    @SerialName("displayImage") val displayImage:String,
    @SerialName("color") val color:String
)
