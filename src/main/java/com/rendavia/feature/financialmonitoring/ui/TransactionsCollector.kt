/*
 * Filters each incoming transaction list with the latest filter function and shows either the
 * results or the zero state. Collection suspends until the source flows end.
 */
package com.rendavia.feature.financialmonitoring.ui

import androidx.core.view.isVisible
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

internal suspend fun AllTransactionsActivity.collectTransactions(newTransDataFlow: Flow<List<Transaction>>) {
    // Applies the current filter function to every new transaction list.
    val flow: Flow<List<Transaction>> =
        newTransDataFlow.combine(filterView.filterFunctionFlow) { list: List<Transaction>, function: (List<Transaction>) -> List<Transaction> ->
            function(list)
        }
    flow.collect { value: List<Transaction> ->
        if (value.isEmpty()) {
            // An empty result is handled with the search bar's visibility passed along.
            showZeroFilterResults(binding.searchBarComposeView.isVisible)
        } else {
            updateAdapter(value)
        }
        // These two assignments keep the zero state and the list mutually exclusive.
        binding.viewZeroState.isVisible = value.isEmpty()
        binding.transactionRv.isVisible = value.isNotEmpty()
    }
}
