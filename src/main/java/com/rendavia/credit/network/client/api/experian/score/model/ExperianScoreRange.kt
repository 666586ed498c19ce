/*
 * Describes one serializable score range: optional start, end and rating, each defaulting to null.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperianScoreRange(
    val start: Int? = null,
    val end: Int? = null,
    val rating: String? = null
)
