/*
 * Decodes a score object; SerialName maps the snake_case JSON keys, and any absent field stays
 * null.
 */
package com.rendavia.credit.network.client.api.experian.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScoreDetail(
    val score: Int? = null,
    @SerialName("score_rating") val scoreRating: String? = null,
    @SerialName("score_date") val scoreDate: String? = null,
    @SerialName("score_model") val scoreModel: String? = null
)
