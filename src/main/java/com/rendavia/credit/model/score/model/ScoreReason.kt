/*
 * Serializable record pairing a score reason's code and description with its effect.
 */
package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreReason(
    val code: String,
    val description: String,
    val effect: ReasonEffect
)
