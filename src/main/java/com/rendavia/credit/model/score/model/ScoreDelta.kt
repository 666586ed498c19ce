package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

/**
 * Represents the score delta.
 *
 * @property scoreChange The amount of score change.
 * @property generatedDate The date when the score delta was generated.
 * @property status The status of the score delta.
 */
@Serializable
data class ScoreDelta(
    val scoreChange: Int,
    val generatedDate: String,
    val status: ScoreDeltaStatus
)
