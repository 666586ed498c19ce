package com.rendavia.credit.model.report.repository

import com.rendavia.credit.model.report.model.UnifiedCreditReportAndInsightsModel
import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.credit.template.engine.model.ScoreDelta
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector that extracts ScoreDeltas from a list of UnifiedCreditReportAndInsightsModel
 * and emits them in a simple list of Pair<Provider, ScoreDelta?>.
 * Any other result is passed on as an error.
 */
internal class ScoreDeltaCollector<T>(
    private val downstream: FlowCollector<CreditResult<List<Pair<Provider, ScoreDelta?>>>>
) : FlowCollector<CreditResult<List<UnifiedCreditReportAndInsightsModel>>> {

    override suspend fun emit(result: CreditResult<List<UnifiedCreditReportAndInsightsModel>>) {
        when (result) {
            is CreditResult.Success -> {
                // One pair per report, in input order. The delta is null when insights are absent
                // or carry no scoreDelta. An empty list gives an empty Success.
                val scoreDeltas = result.data.map { item ->
                    item.report.provider to item.insights?.scoreDelta
                }
                downstream.emit(CreditResult.Success(scoreDeltas))
            }

            else -> {
                // Every non-Success result must be an Error; any other subtype throws
                // ClassCastException here.
                downstream.emit(result as CreditResult.Error)
            }
        }
    }
}
