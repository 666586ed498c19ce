/*
 * Builds a short recent-activity list from two independent sources, recurring bills and recent
 * transactions, and exposes it to the UI as one ViewState stream. Each source is loaded in its own
 * cancellable coroutine. That coroutine writes either a data list or an ErrorData into a pair of
 * state flows. A combine started in init reads all four flows and turns them into Empty, Content
 * or Error, while Loading comes only from the initial value and refreshData. refreshData clears
 * the four flows and reloads both sources with forceRefresh set.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.model.RecentActivityData
import com.rendavia.financialmonitoring.model.recurring.repository.RecurringTransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.TransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.CompositeFilter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.Filter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.FilterContext
import com.rendavia.itps.kmp.core.Result
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class RecentActivityViewModel(
    private val recurringTransactionRepository: RecurringTransactionRepository,
    private val transactionRepository: TransactionRepository
) : ViewModel() {

    /**
     * Starts as Loading and stays so until the combine in init first yields a non-null state.
     */
    private val _recentTransactionState =
        MutableStateFlow<ViewState<RecentActivityUiState, ErrorData>>(ViewState.Loading())
    val recentTransactionState: StateFlow<ViewState<RecentActivityUiState, ErrorData>> =
        _recentTransactionState.asStateFlow()

    /**
     * Read once, each time the transactions flow is built. Changing it does not affect a flow that
     * is already being collected.
     */
    private val filterState: MutableStateFlow<Filter> = MutableStateFlow(CompositeFilter(emptyList()))

    /**
     * In these four flows, null means nothing has arrived yet or it was cleared. For each source,
     * the update methods keep at most one of its data and error flows non-null.
     */
    private val _recentRecurringBills = MutableStateFlow<List<RecentActivityData.RecurringBillUiModel>?>(null)
    private val _recentTransactions = MutableStateFlow<List<RecentActivityData.RecentTransactionUiModel>?>(null)
    private val _recentRecurringBillsError = MutableStateFlow<ErrorData?>(null)
    private val _recentTransactionsError = MutableStateFlow<ErrorData?>(null)

    // Declared before init, which already starts the first loads.
    private var billsJob: Job? = null
    private var transactionsJob: Job? = null

    /**
     * Kotlin runs property initializers and init blocks in source order, so a job initializer
     * placed after this block would reset the jobs started here to null. Starting the loads before
     * the combine loses nothing, because the state flows keep their latest value.
     */
    init {
        getRecentRecurringBills()
        getRecentTransactions()

        viewModelScope.launch {
            // Keeps the current state until both sources have delivered data or an error
            combine(
                _recentRecurringBills,
                _recentTransactions,
                _recentRecurringBillsError,
                _recentTransactionsError
            ) { bills, transactions, billsError, transactionsError ->
                when {
                    // Error is shown only when both sources failed, and it reports the bills
                    // error.
                    billsError != null && transactionsError != null -> ViewState.Error(billsError)
                    bills != null && transactions != null -> {
                        // For example, if both lists arrive empty, the state is Empty. If 0 bills
                        // and 2 transactions arrive, the state is Content with those 2
                        // transactions.
                        if (bills.isEmpty() && transactions.isEmpty()) {
                            ViewState.Empty
                        } else {
                            createContentState(bills, transactions)
                        }
                    }
                    // A single failed source still shows the other source's data, and its error is
                    // dropped.
                    bills != null && transactionsError != null -> createContentState(bills)
                    transactions != null && billsError != null -> createContentState(emptyList(), transactions)
                    else -> null
                }
            }.collect { state ->
                if (state != null) {
                    // A null result, such as when one source has not answered yet, leaves the
                    // previous state in place.
                    _recentTransactionState.value = state
                }
            }
        }
    }

    fun refreshData() {
        // Clearing all four flows makes the combine yield null until fresh results arrive, so
        // Loading stays visible and no data from before the refresh is mixed in.
        _recentTransactionState.value = ViewState.Loading()
        _recentRecurringBills.value = null
        _recentTransactions.value = null
        _recentRecurringBillsError.value = null
        _recentTransactionsError.value = null
        getRecentRecurringBills(true)
        getRecentTransactions(true)
    }

    private fun getRecentRecurringBills(forceRefresh: Boolean = false) {
        // Cancelling the previous load keeps two collectors from writing to the same flows.
        billsJob?.cancel()
        billsJob = viewModelScope.launch {
            runCatching {
                // The catch operator handles failures emitted by the flow, while onFailure handles
                // exceptions thrown outside it, such as by the repository call itself.
                recurringTransactionRepository.getRecurringTransactionModels(forceRefresh)
                    .catch { e ->
                        updateRecentRecurringBillUiState(Result.Error(e))
                    }
                    .collect { bills ->
                        updateRecentRecurringBillUiState(Result.Success(bills))
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                // Cancellation is rethrown above, so a job cancelled by a new load or by the
                // ViewModel's scope is not recorded as an error.
                LH.financialMonitoring.e(e, "Error in getRecentRecurringBills")
                updateRecentRecurringBillUiState(Result.Error(e))
            }
        }
    }

    private fun getTransactionsListFlow(
        forceRefresh: Boolean = false
    ): Flow<List<RecentActivityData.RecentTransactionUiModel>> {
        // A fresh FilterContext is filled from the current filter each time, so no filter state
        // carries over between loads.
        val filterContext = FilterContext()
        transactionRepository.applyFilters(filterState.value, filterContext)
        return transactionRepository.getRecentTransactions(filterContext, forceRefresh)
    }

    private fun getRecentTransactions(forceRefresh: Boolean = false) {
        transactionsJob?.cancel()
        transactionsJob = viewModelScope.launch {
            runCatching {
                getTransactionsListFlow(forceRefresh)
                    .catch { e ->
                        LH.financialMonitoring.e(e, "Unexpected error fetching recent transactions")
                        // After this error is recorded, the collect ends, so no further data
                        // arrives until the next load.
                        updateRecentTransactionsUiState(Result.Error(e))
                    }
                    .collect { trans ->
                        updateRecentTransactionsUiState(Result.Success(trans))
                    }
            }.onFailure { e ->
                if (e is CancellationException) throw e
                LH.financialMonitoring.e(e, "Error in getRecentTransactions")
                updateRecentTransactionsUiState(Result.Error(e))
            }
        }
    }

    /**
     * On success, stale errors are cleared; on error, stale data is cleared. Loading is ignored
     * and leaves both flows unchanged.
     */
    private fun updateRecentTransactionsUiState(transactions: Result<List<RecentActivityData.RecentTransactionUiModel>>) {
        when (transactions) {
            is Result.Success -> {
                _recentTransactions.value = transactions.data
                _recentTransactionsError.value = null
            }
            is Result.Error -> {
                _recentTransactions.value = null
                _recentTransactionsError.value = ExceptionUtil.createErrorData(
                    transactions.exception,
                    "Error fetching recent transactions"
                )
            }
            is Result.Loading -> {}
        }
    }

    private fun updateRecentRecurringBillUiState(bills: Result<List<RecentActivityData.RecurringBillUiModel>>) {
        when (bills) {
            is Result.Success -> {
                _recentRecurringBills.value = bills.data
                _recentRecurringBillsError.value = null
            }
            is Result.Error -> {
                _recentRecurringBills.value = null
                _recentRecurringBillsError.value = ExceptionUtil.createErrorData(
                    bills.exception,
                    "Error fetching recent recurring bills"
                )
            }
            is Result.Loading -> {}
        }
    }

    /**
     * This keeps the first 3 bills and the last 3 transactions. For example, 5 bills and 10
     * transactions give 6 items: bills 1 to 3, then transactions 8 to 10. Shorter lists are used
     * whole.
     */
    private fun createContentState(
        bills: List<RecentActivityData.RecurringBillUiModel>,
        transactions: List<RecentActivityData.RecentTransactionUiModel> = emptyList()
    ): ViewState<RecentActivityUiState, ErrorData> = ViewState.Content(
        RecentActivityUiState(
            recentActivityList = bills.take(3) + transactions.takeLast(
                3
            )
        )
    )

    companion object {
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // The instance comes from the shared Provider rather than being built here from
                // its two repositories.
                Provider.instance.getRecentActivityViewModel()
            }
        }
    }
}
