/*
 * Lists what the search screen can show: idle before enough input, loading while pages are
 * fetched, matching transactions, no results, or a possibly null error message.
 */
package com.weldera.memberapp.ui.txm

import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel

sealed interface SearchTransactionsViewState {
    data class SearchResults(val results: List<TransactionViewModel>) : SearchTransactionsViewState
    object NoResults : SearchTransactionsViewState
    object Loading : SearchTransactionsViewState
    object IdleScreen : SearchTransactionsViewState
    data class Error(val message: String?) : SearchTransactionsViewState
}
