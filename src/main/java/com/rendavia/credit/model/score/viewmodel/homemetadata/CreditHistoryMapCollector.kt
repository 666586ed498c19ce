package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import com.rendavia.credit.template.engine.model.UnifiedCreditScoreAndHistory

import kotlinx.coroutines.flow.FlowCollector

/**
 * `.collect { }` block on the raw credit-history flow — maps a
 * `CreditResult<List<UnifiedCreditScoreAndHistory>>` to a Boolean indicating
 * whether the history contains any entry of the screen's own provider.
 *
 * Only the Success branch performs the provider check; any other result
 * emits `false`.
 */
internal class CreditHistoryMapCollector(
    private val downstream: FlowCollector<Boolean>,
    private val model: CreditProviderHomeScreenMetaDataViewModel,
) : FlowCollector<CreditResult<List<UnifiedCreditScoreAndHistory>>> {
    override suspend fun emit(value: CreditResult<List<UnifiedCreditScoreAndHistory>>) {
        // True only if at least one entry's score came from screenProvider; an empty Success list
        // yields false, just like a failed result.
        val isReportAvailable = when (value) {
            is CreditResult.Success ->
                value.data.any { it.creditScore.provider == model.screenProvider }
            else -> false
        }
        // One flag per upstream value, so every history update produces a fresh emission.
        downstream.emit(isReportAvailable)
    }
}
