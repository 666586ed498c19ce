package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow transformer that wraps the credit-history source flow and maps every
 * emitted `CreditResult<List<UnifiedCreditScoreAndHistory>>` to a Boolean
 * via [CreditHistoryMapCollector].
 */
internal class CreditHistoryMappedFlow(
    private val source: Flow<CreditResult<List<UnifiedCreditScoreAndHistory>>>,
    private val model: CreditProviderHomeScreenMetaDataViewModel,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collector of this flow starts its own collection of source, wrapped in a new
        // CreditHistoryMapCollector.
        source.collect(CreditHistoryMapCollector(collector, model))
    }
}
