/*
 * Serializable metadata for one bureau's report, with snake_case JSON keys mapped to camelCase
 * properties.
 */
package com.rendavia.credit.network.client.api.experian.report.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class BureauReportMeta(
    val bureau: String? = null,
    @SerialName("created_at")
    val createdAt: String? = null,
    @SerialName("score_details")
    val scoreDetails: List<ScoreDetail>? = null,
)
