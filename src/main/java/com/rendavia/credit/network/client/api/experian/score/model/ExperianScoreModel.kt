/*
 * Holds a score model's min, max, version and list of ranges decoded from JSON, each null when
 * absent.
 */
package com.rendavia.credit.network.client.api.experian.score.model

import kotlinx.serialization.Serializable

@Serializable
data class ExperianScoreModel(
    val min: Int? = null,
    val max: Int? = null,
    val version: String? = null,
    val ranges: List<ExperianScoreRange>? = null
)
