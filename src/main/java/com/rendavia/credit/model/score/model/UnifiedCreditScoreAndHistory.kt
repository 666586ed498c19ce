/*
 * Serializable bundle of one unified credit score with its history and delta.
 */
package com.rendavia.credit.model.score.model

import kotlinx.serialization.Serializable

/**
 * History and delta are nullable, so the score can be sent without them.
 */
@Serializable
data class UnifiedCreditScoreAndHistory(
    val creditScore: UnifiedCreditScoreModel,
    val scoreHistory: List<ScoreHistory>?,
    val scoreDelta: ScoreDelta?,
)
