package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

/**
 * Represents the info surrounding a score range. Use the minimum score in the range as
 * the [low] value and the maximum score in the range as the [high] value.
 *
 * @property low The minimum score for the score range.
 * @property high The maximum score for the score range.
 */
@Serializable
data class ScoreRangeInfo(
    val low: Int,
    val high: Int
)
