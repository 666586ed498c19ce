/*
 * Builds the state of a transaction-monitoring entry card from three repository flows:
 * transactions, connections and recurring transactions. On creation, and again on each refresh, it
 * cancels any running collection and publishes Loading. It then combines the latest transaction
 * count, connection list and recurring count into a summary. From that summary it picks one of
 * three card states and writes the result into a StateFlow for the UI. An upstream failure becomes
 * an Error state, and the logos for each account group come from getTop3AccountLogos.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.AccountOverviewType
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.ConnectionStatus
import com.rendavia.financialmonitoring.model.accounts.Logo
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

class TxmEntryPointViewModel(
    private val accountRepository: AccountRepository,
    private val transactionsRepository: TransactionRepository,
    private val recurringTransactionRepository: RecurringTransactionRepository,
) : ViewModel() {

    /**
     * Starts in Loading so collectors see Loading before the first combined emission arrives.
     */
    private val _txmEntryPointViewState =
        MutableStateFlow<ViewState<TxmEntryPointCardStats, ErrorData>>(ViewState.Loading())

    val txmEntryPointViewState: StateFlow<ViewState<TxmEntryPointCardStats, ErrorData>> =
        _txmEntryPointViewState.asStateFlow()

    /**
     * Holds the running collection so a refresh can cancel it. Without the cancel, an old and a
     * new collector would both write the state.
     */
    private var fetchJob: Job? = null

    init {
        // The first load does not force a refresh.
        fetchTxmConnections()
    }

    /**
     * Passes the force flag to all three repository calls.
     */
    fun refreshTxmConnections() = fetchTxmConnections(shouldForceRefresh = true)

    private fun fetchTxmConnections(shouldForceRefresh: Boolean = false) {
        // Set before relaunching so stale content is cleared until the new combine emits.
        _txmEntryPointViewState.value = ViewState.Loading()

        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            // combine waits until each of the three flows has emitted once. After that, any
            // emission produces a new summary that uses the latest values of the other two.
            combine(
                getTransactionsFlow(shouldForceRefresh).map { it.pastTxnCountByPeriod },
                accountRepository.getConnections(shouldForceRefresh),
                recurringTransactionRepository.getAllRecurringTransactions(shouldForceRefresh)
                    .map { it.recurringList.size },
            ) { transactionCount, connectionList, recurringCount ->
                LH.financialMonitoring.i("Fetched 30-day transaction count: $transactionCount")
                // This filter and the next split the list: CONNECTED, PENDING and
                // UPDATE_IN_PROGRESS count as connected and every other status as disconnected, so
                // the two sizes add up to the list size.
                val disconnectedAccounts = connectionList.filterNot {
                    it.status == ConnectionStatus.CONNECTED
                            || it.status == ConnectionStatus.PENDING
                            || it.status == ConnectionStatus.UPDATE_IN_PROGRESS
                }
                val connectedAccounts = connectionList.filter {
                    it.status == ConnectionStatus.CONNECTED
                            || it.status == ConnectionStatus.PENDING
                            || it.status == ConnectionStatus.UPDATE_IN_PROGRESS
                }
                // Takes the newest refresh date across all connections, or null when the list is
                // empty.
                val lastUpdated =
                    connectionList.sortedByDescending { it.lastRefreshDate }.firstOrNull()?.lastRefreshDate

                // allAccounts and numOfDisconnectedAccounts count connections, not the accounts
                // inside them. A null transaction count becomes 0.
                TxmEntryPointData(
                    transactionCount = transactionCount ?: 0,
                    allAccounts = connectionList.size,
                    numOfDisconnectedAccounts = disconnectedAccounts.size,
                    lastRefreshDate = lastUpdated,
                    recurringCount = recurringCount,
                    disconnectedAccountLogos = getTop3AccountLogos(disconnectedAccounts),
                    connectedAccountLogos = getTop3AccountLogos(connectedAccounts)
                )
            }.catch { throwable ->
                _txmEntryPointViewState.value = ViewState.Error(
                    ExceptionUtil.createErrorData(
                        exception = throwable,
                        logMessage = "Error fetching TXM connections"
                    )
                )
            }.collect { data ->
                val viewState: ViewState<TxmEntryPointCardStats, ErrorData> = when {
                    // With no connections at all, only the SETUP state is filled in.
                    data.allAccounts == 0 -> {
                        val cardStats = TxmEntryPointCardStats(
                            cardState = TxmEntryPointCardState.SETUP
                        )
                        ViewState.Content(cardStats)
                    }

                    // For example, 4 connections with 4 disconnected gives FULLY_DISCONNECTED,
                    // which carries no transaction or recurring counts.
                    data.allAccounts == data.numOfDisconnectedAccounts -> {
                        val cardStats = TxmEntryPointCardStats(
                            cardState = TxmEntryPointCardState.FULLY_DISCONNECTED,
                            numOfAccounts = data.allAccounts,
                            numOfDisconnected = data.numOfDisconnectedAccounts,
                            updatedDate = DateFormatter.formatInstantToNumericDate(
                                data.lastRefreshDate
                            ),
                            disconnectedAccountLogos = data.disconnectedAccountLogos,
                            connectedAccountLogos = data.connectedAccountLogos
                        )
                        ViewState.Content(cardStats)
                    }

                    else -> {
                        // For example, 4 connections with 1 disconnected lands here as MONITORING,
                        // with the counts passed as strings.
                        val cardStats = TxmEntryPointCardStats(
                            cardState = TxmEntryPointCardState.MONITORING,
                            numOfAccounts = data.allAccounts,
                            numOfDisconnected = data.numOfDisconnectedAccounts,
                            updatedDate = DateFormatter.formatInstantToNumericDate(
                                data.lastRefreshDate
                            ),
                            numOfTransactions = data.transactionCount.toString(),
                            recurringBills = data.recurringCount.toString(),
                            disconnectedAccountLogos = data.disconnectedAccountLogos,
                            connectedAccountLogos = data.connectedAccountLogos
                        )
                        ViewState.Content(cardStats)
                    }
                }
                _txmEntryPointViewState.value = viewState
            }
        }
    }

    /**
     * Flattens the accounts of all given connections, orders them by type rank and keeps the first
     * account seen per institution, up to three, then maps each kept account to its connection's
     * logo. For example, LOAN at A, BANK at B and CREDIT_CARD at A sort to BANK(B),
     * CREDIT_CARD(A), LOAN(A), which keeps B and A and yields two logos.
     */
    fun getTop3AccountLogos(connections: List<Connection>): List<Logo> {
        // Keeps the first account (by type order) per institution; accounts without a known institution are skipped
        val seenInstitutionIds = mutableSetOf<String>()
        val topAccounts = connections
            .flatMap { connection -> connection.accounts }
            .sortedBy { account ->
                when (account.accountTypeData.type) {
                    // sortedBy is stable, so accounts of the same type keep their original
                    // connection order.
                    AccountOverviewType.BANK -> 0
                    AccountOverviewType.CREDIT_CARD -> 1
                    AccountOverviewType.INVESTMENT -> 2
                    AccountOverviewType.LOAN -> 3
                    AccountOverviewType.OTHER -> 4
                    AccountOverviewType.DISCONNECTED -> 5
                }
            }
            .filter { account ->
                val institutionId = connections
                    .firstOrNull { it.connectionId == account.connectionId }
                    ?.institutionId
                // add returns false for an institution already kept, which drops later accounts of
                // it. The short-circuit keeps null IDs out of the set, and the set is rebuilt on
                // each call.
                institutionId != null && seenInstitutionIds.add(institutionId)
            }
            .take(3)

        // If connection IDs repeat, associateBy keeps the last one. A missing connection or null
        // logo is dropped by mapNotNull, so fewer than three logos can result.
        val connectionsById = connections.associateBy { it.connectionId }
        return topAccounts.mapNotNull { account ->
            connectionsById[account.connectionId]?.logo
        }
    }

    /**
     * Requests transactions with a FilterContext built from its defaults.
     */
    private fun getTransactionsFlow(shouldForceRefresh: Boolean): Flow<TransactionResponse> =
        transactionsRepository.getTransactions(FilterContext(), shouldForceRefresh)

    companion object {
        // The factory returns the view model supplied by Provider.instance instead of constructing
        // one with the repositories here.
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                Provider.instance.getTxmEntryPointViewModel()
            }
        }
    }
}
