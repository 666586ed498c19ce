/*
 * Waits for both the view model's connections and its UI state, and configures the account, date
 * and type filters when the data is ready. Setup repeats on every later emission while no filter
 * is active.
 */
package com.rendavia.feature.financialmonitoring.ui

import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.transactions.viewmodel.TransactionsUiData
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

// Sets up the filters once connections and content are available, unless a filter is already active.
internal suspend fun AllTransactionsActivity.collectFilters(
    connectionId: String,
    accountId: String
) {
    // combine emits only once both flows have emitted, then again whenever either flow emits,
    // pairing each value with the other flow's latest value.
    this.allTransactionsViewModel.connections.combine(this.allTransactionsViewModel.uiState) { connections: List<Connection>, uiState: ViewState<TransactionsUiData, ErrorData> ->
        Pair(connections, uiState)
    }.collectLatest { (connections, uiState): Pair<List<Connection>, ViewState<TransactionsUiData, ErrorData>> ->
        if (connections.isNotEmpty() && uiState is ViewState.Content<*>) {
            // Skips setup while a filter is active, so a filter the user has applied is not reset
            // by newer data.
            if (!this.filterView.isFilterActive.value) {
                setupAccountFilter(connectionId, accountId)
                // This cast is unchecked in its type argument, so it relies on Content states here
                // carrying TransactionsUiData.
                setupDateFilter(uiState as ViewState.Content<TransactionsUiData>)
                setupTransactionTypeFilters()
            }
        }
    }
}
