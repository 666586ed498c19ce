/*
 * Models a breach summary response; kotlinx.serialization reads its breach list from the JSON key
 * "data".
 */
package com.rendavia.itps.networking.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DWMBreachSummaryResponse(
    val exposedDataCounts: ExposedDataCounts,
    val totalBreaches: Int,
    @SerialName("data") val breachData : List<BreachData>
)
