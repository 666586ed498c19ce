/*
 * Immutable snapshot for the recurring screen: view state, built rows, and a message set only with
 * Error.
 */
package com.weldera.memberapp.ui.txm

import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.util.ViewState

data class AllRecurringTransactionsViewState(
    val viewState: ViewState = ViewState.Initial,
    val recurringTransactions: List<MultiTypeListItem> = listOf(),
    val errorMessage: String = ""
)
