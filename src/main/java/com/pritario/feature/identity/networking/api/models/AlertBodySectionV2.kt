/*
 * Alert body decoded with kotlinx.serialization, holding highlights plus sections grouped as a
 * list of lists.
 */
package com.pritario.feature.identity.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * By default the highlights key must appear in the input, though its value may be null, while
 * sections may be omitted.
 */
@Serializable
data class AlertBodySectionV2(
    @SerialName("highlights")
    val highLights: List<HighLightsV2>?,
    val sections: List<List<AlertSectionV2>>? = null
)
