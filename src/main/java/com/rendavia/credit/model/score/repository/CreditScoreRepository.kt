/*
 * Declares the contract for loading credit score data by FlowType, with one method to register a
 * strategy for a flow type. Each loading method takes the same flowType, forceRefresh, clientRef
 * and useCaching arguments and returns a Flow of CreditResult wrapping a list, so callers collect
 * results asynchronously. Only getCreditMeterInfo is synchronous, and it works on an already
 * loaded model.
 */
package com.rendavia.credit.model.score.repository

import com.rendavia.credit.model.score.model.FlowType
import com.rendavia.credit.model.score.model.ui.CreditMeterInfo
import com.rendavia.credit.model.score.strategy.CreditScoreStrategy
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import com.rendavia.credit.template.engine.model.ScoreHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreModel

import kotlinx.coroutines.flow.Flow

interface CreditScoreRepository {
    fun registerStrategy(flowType: FlowType, strategy: CreditScoreStrategy)

    fun getCreditMeterInfo(model: UnifiedCreditScoreAndHistory): CreditMeterInfo

    /**
     * useCaching defaults to false on every loader, so caching is used only when a caller passes
     * true.
     */
    fun getLatestCreditScore(
        flowType: FlowType,
        forceRefresh: Boolean,
        clientRef: String,
        useCaching: Boolean = false
    ): Flow<CreditResult<List<UnifiedCreditScoreModel>>>

    fun getCreditScoreHistory(
        flowType: FlowType,
        forceRefresh: Boolean,
        clientRef: String,
        useCaching: Boolean = false
    ): Flow<CreditResult<List<ScoreHistory>>>

    fun getCreditScoreAndHistory(
        flowType: FlowType,
        forceRefresh: Boolean,
        clientRef: String,
        useCaching: Boolean = false
    ): Flow<CreditResult<List<UnifiedCreditScoreAndHistory>>>

    /**
     * Each Provider is paired with a ScoreDelta that may be null.
     */
    fun getScoreDelta(
        flowType: FlowType,
        forceRefresh: Boolean,
        clientRef: String,
        useCaching: Boolean = false
    ): Flow<CreditResult<List<Pair<Provider, ScoreDelta?>>>>
}
