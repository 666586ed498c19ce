/*
 * Holds one named range with integer low and high bounds, read from JSON by kotlinx.serialization.
 */
package com.rendavia.credit.network.client.api.memex.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a JSON object missing any key still decodes; nothing here checks
 * that low is at most high.
 */
@Serializable
data class CreditScoreProviderViewsInnerScoreRangesInner(
    @SerialName(value = "low") val low: Int? = null,
    @SerialName(value = "high") val high: Int? = null,
    @SerialName(value = "name") val name: String? = null,
)
