package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

/**
 * Represents a score history.
 *
 * @property score The score that is being considered for the score history.
 * @property date The timestamp of when the score was considered.
 * @property provider The entity that provided the score.
 */
@Serializable
data class ScoreHistory(
    val score: Int,
    val date: String,
    val provider: Provider
)
