/*
 * Serializable score band with integer low and high bounds and its rating text.
 */
package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentRangeInfo(
    val low: Int,
    val high: Int,
    val rating: String,
)
