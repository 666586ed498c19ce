/*
 * Immutable state published by the detail ViewModel; the defaults describe the initial, empty,
 * error-free screen.
 */
package com.weldera.memberapp.ui.txm

import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.util.ViewState

data class RecurringTransactionDetailViewState(
    val viewState: ViewState = ViewState.Initial,
    val recurringTransactions: List<MultiTypeListItem> = listOf(),
    val errorMessage: String = ""
)
