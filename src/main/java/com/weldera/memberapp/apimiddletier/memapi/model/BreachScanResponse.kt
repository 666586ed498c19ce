/*
 * Serializable response pairing breach results with their query and a nextId, extending
 * ParentResponse.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.rendavia.weldera.core.api.models.ParentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BreachScanResponse(
    @SerialName("data")
    val results: List<BreachResult>?,
    val query: BreachQuery?,
    val nextId: String?
) : ParentResponse()
