package com.weldera.memberapp.ui.txm

import com.weldera.memberapp.ui.util.ViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows each state of the all-transactions list on its screen: the rows that pass the filter bar's
 * current filter (or the zero-results view when none pass), the empty view, or the error.
 */
internal class AllTransactionsStateCollector(
    private val activity: AllTransactionsActivity
) : FlowCollector<AllTransactionViewState> {

    override suspend fun emit(value: AllTransactionViewState) {
        when (value.viewState) {
            ViewState.Content -> {
                val filtered = activity.filterView.filterFunctionFlow.value.invoke(value.transactions)
                if (filtered.isEmpty()) activity.showZeroFilterResults() else activity.updateAdapter(filtered)
            }
            ViewState.Empty -> activity.showEmptyView()
            ViewState.Error -> activity.showErrorMessage(value.errorMessage)
            else -> Unit
        }
    }
}
