/*
 * Wraps a view-state flow so that collectors see a filtered view of it; each collect call collects
 * the source anew, suspending for as long as the source does.
 */
package com.rendavia.feature.financialmonitoring.ui

import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsUiData
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the Content states of the source flow.
internal class ContentViewStateFlow(
    private val source: Flow<ViewState<TransactionsUiData, ErrorData>>
) : Flow<ViewState<TransactionsUiData, ErrorData>> {
    override suspend fun collect(collector: FlowCollector<ViewState<TransactionsUiData, ErrorData>>) {
        source.collect {
            // The star-projected check accepts Content of any type argument, and any other state
            // is dropped without emitting anything.
            if (it is ViewState.Content<*>) {
                collector.emit(it)
            }
        }
    }
}
