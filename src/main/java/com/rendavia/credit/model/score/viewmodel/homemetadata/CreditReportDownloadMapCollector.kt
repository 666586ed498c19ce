/*
 * Emits true for each upstream CreditResult.Success and false for any other result.
 */
package com.rendavia.credit.model.score.viewmodel.homemetadata

import com.rendavia.credit.model.utils.CreditResult
import kotlinx.coroutines.flow.FlowCollector

internal class CreditReportDownloadMapCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws if an upstream value is not a CreditResult.
        collector.emit((value as CreditResult<*>) is CreditResult.Success)
    }
}
