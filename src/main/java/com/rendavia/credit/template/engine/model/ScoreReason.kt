/*
 * Serializable reason attached to a score: a code, its description, and an effect handled by
 * ReasonEffectSerializer instead of the default.
 */
package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

@Serializable
data class ScoreReason(
    val code: String,
    val description: String,
    @Serializable(with = ReasonEffectSerializer::class) val effect: ReasonEffect
)
