package com.rendavia.credit.template.engine.model

import kotlinx.serialization.Serializable

/**
 * Current credit score together with its score history and score delta.
 */
@Serializable
data class UnifiedCreditScoreAndHistory(
    val creditScore: UnifiedCreditScoreModel,
    val scoreHistory: List<ScoreHistory>?,
    val scoreDelta: ScoreDelta?,
)
