package com.rendavia.credit.model.score.strategy

import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel

/** A bureau's way of fetching the latest credit scores and the score history. */
interface CreditScoreStrategy {
    suspend fun getLatestCreditScore(traceId: String): List<UnifiedCreditScoreModel>

    suspend fun getScoreHistory(traceId: String): List<ScoreHistory>
}
