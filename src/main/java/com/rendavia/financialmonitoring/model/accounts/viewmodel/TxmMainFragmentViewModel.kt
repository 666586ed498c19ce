/*
 * Builds the transaction monitoring overview card state by joining the latest values from the
 * transaction, account connection and recurring transaction repositories. Creating the view model
 * starts a fetch at once, and refreshData starts it again with a forced refresh. Each fetch sets
 * the state to Loading, cancels the previous collection, then combines the three flows. Every
 * combined emission becomes a Content state of formatted strings. Any upstream failure becomes an
 * Error state.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.ConnectionStatus
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.repository.AccountRepository
import com.rendavia.financialmonitoring.model.recurring.repository.RecurringTransactionRepository
import com.rendavia.financialmonitoring.model.transactions.model.TransactionResponse
import com.rendavia.financialmonitoring.model.transactions.repository.TransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.FilterContext
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TxmMainFragmentViewModel(
    private val accountRepository: AccountRepository,
    private val transactionsRepository: TransactionRepository,
    private val recurringTransactionRepository: RecurringTransactionRepository
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before the first fetch emits.
     */
    internal val _uiState =
        MutableStateFlow<ViewState<TxmOverviewSectionData, ErrorData>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<TxmOverviewSectionData, ErrorData>> = _uiState.asStateFlow()

    /**
     * Holds the running collection so a new fetch can cancel it; without this, an older collector
     * could keep writing stale values into _uiState.
     */
    private var fetchJob: Job? = null

    companion object {
        // The factory returns Provider.instance.getTxmMainFragmentViewModel() instead of calling the
        // constructor here.
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                Provider.instance.getTxmMainFragmentViewModel()
            }
        }
    }

    /**
     * Runs without a forced refresh, so the first load can use whatever the repositories already
     * hold.
     */
    init {
        fetchTxmOverviewCardData()
    }

    /**
     * Passes true to all three repository calls, so every source is asked to refresh, not just
     * one.
     */
    fun refreshData(){
        fetchTxmOverviewCardData(shouldForceRefresh = true)
    }

    private fun fetchTxmOverviewCardData(shouldForceRefresh: Boolean = false) {
        _uiState.value = ViewState.Loading()
        // Cancelling after setting Loading means the old collector cannot overwrite the Loading
        // state with its previous result.
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {

            // combine emits nothing until all three flows have emitted once, then re-emits on each
            // new value from any source, using the latest of the others. An exception from any
            // source or this lambda sets Error and ends this collection until the next fetch.
            combine(
                getTransactionsFlow(shouldForceRefresh)
                    .map { it.pastTxnCountByPeriod to it.transactions.isNotEmpty() },
                accountRepository.getConnections(shouldForceRefresh),
                recurringTransactionRepository.getAllRecurringTransactions(forceRefresh = shouldForceRefresh)
                    .map { it.recurringList.size }
            ) { (transactionCount, hasRecentTransactions), connections, recurringCount ->
                LH.financialMonitoring.i("Fetched 30-day transaction count: $transactionCount")
                // PENDING and UPDATE_IN_PROGRESS connections count as monitored alongside
                // CONNECTED; every other status is left out of the count.
                val activeConnections = connections.filter {
                    it.status == ConnectionStatus.CONNECTED || it.status == ConnectionStatus.PENDING || it.status == ConnectionStatus.UPDATE_IN_PROGRESS
                }

                // Looks across all connections, not only active ones. A descending sort puts null
                // dates last, so a non-null date wins if any exists; an empty list gives null.
                val lastAggregateConnection =
                    connections.sortedByDescending { it.lastRefreshDate }.firstOrNull()
                Triple(
                    Pair(transactionCount, hasRecentTransactions),
                    Pair(activeConnections.size, lastAggregateConnection?.lastRefreshDate),
                    recurringCount
                )
            }
                .catch { e ->
                    _uiState.value =
                        ViewState.Error(
                            ExceptionUtil.createErrorData(
                                e,
                                "Error in TxmMainFragmentViewModel"
                            )
                        )
                }
                .collect { (transactionData, pair, recurringCount) ->
                    val (transactionCount, hasRecentTransactions) = transactionData
                    val (connectedCount, lastAggregateDate) = pair
                    // A null count is treated as 0, and the count is capped for display: 42 shows
                    // "42", 99 shows "99", 100 shows "99+".
                    _uiState.value = ViewState.Content(
                        TxmOverviewSectionData(
                            updated = DateFormatter.formatInstantToNumericDate(
                                lastAggregateDate
                            ),
                            monitored = connectedCount.toString(),
                            recurringCount = recurringCount.toString(),
                            thirtyDayTransactionCount = if ((transactionCount ?: 0) <= 99) {
                                (transactionCount ?: 0).toString()
                            } else {
                                "99+"
                            },
                            hasRecentTransactions = hasRecentTransactions
                        )
                    )
                }
        }
    }

    /**
     * Requests transactions with a FilterContext built from its defaults. The caller reads only
     * pastTxnCountByPeriod and whether the transactions list is non-empty.
     */
    private fun getTransactionsFlow(shouldForceRefresh: Boolean = false): Flow<TransactionResponse> =
        transactionsRepository.getTransactions(
            context = FilterContext(),
            forceRefresh = shouldForceRefresh
        )

}
