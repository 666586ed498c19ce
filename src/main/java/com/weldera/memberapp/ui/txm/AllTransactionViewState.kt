/*
 * Holds the all-transactions screen's view state, its transactions, and an error message, each
 * defaulting to Initial or empty.
 */
package com.weldera.memberapp.ui.txm

import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.ui.util.ViewState

data class AllTransactionViewState(
    val viewState: ViewState = ViewState.Initial,
    val transactions: List<TransactionViewModel> = listOf(),
    val errorMessage: String = ""
)
