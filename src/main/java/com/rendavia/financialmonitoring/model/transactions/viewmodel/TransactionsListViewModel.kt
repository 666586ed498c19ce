/*
 * Runs a paged, filterable list of bank transactions and publishes each load as a ViewState
 * through uiState, while a separate flow holds the user's connections for account filter labels.
 * Construction starts both loads. refreshTransactionList and updateFilter reset paging to page 1
 * and reload. getMoreTransactions moves to the next page while the server total says more rows
 * exist. Each load cancels the one before it, so only the latest request can write state. The
 * predicate getters return lambdas that take a transaction and a criteria list, for use as filter
 * rules.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.Connection
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.repository.AccountRepository
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.resources.MR
import com.rendavia.financialmonitoring.model.transactions.model.Transaction
import com.rendavia.financialmonitoring.model.transactions.model.TransactionType
import com.rendavia.financialmonitoring.model.transactions.model.checkIsTransactionType
import com.rendavia.financialmonitoring.model.transactions.model.isRecurring
import com.rendavia.financialmonitoring.model.transactions.repository.TransactionRepository
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.CompositeFilter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.Filter
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.FilterContext
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionFetchType
import com.rendavia.financialmonitoring.model.transactions.repository.datasource.TransactionsMapper
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.networking.logger.LH

import dev.icerock.moko.resources.StringResource
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

import kotlin.math.ceil

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime

class TransactionsListViewModel(
    private val transactionRepository: TransactionRepository,
    internal val transactionMapper: TransactionsMapper,
    private val accountRepository: AccountRepository
) : ViewModel() {

    /**
     * Size of the most recent emission only, not a running sum; shouldFetchMoreTransactions
     * compares it with totalTransactionCount.
     */
    internal var currentFetchedTransactionsCount: Int = 0
    /**
     * Stops getMoreTransactions from starting a second page request. It is set before a FETCH_MORE
     * load and cleared when that load emits, fails, or paging is reset.
     */
    internal var isLoadingMore: Boolean = false
    /**
     * Taken from each response's total, with 0 when the total is null.
     */
    internal var totalTransactionCount: Int = 0

    /**
     * Starts as Loading so the screen shows progress before the first emission arrives.
     */
    internal val _uiState = MutableStateFlow<ViewState<TransactionsUiData, ErrorData>>(ViewState.Loading())
    val uiState: StateFlow<ViewState<TransactionsUiData, ErrorData>> = _uiState.asStateFlow()

    /**
     * 1-based page sent as FilterContext.page. It is raised before a fetch-more and lowered again
     * if that fetch fails.
     */
    internal var currentFetchedPage = 1
    /**
     * Rows per request, and also the divisor used to work out the page count.
     */
    private var transactionFetchBatchSize = 50
    /**
     * Starts as a CompositeFilter with no children; only updateFilter replaces it.
     */
    private val filterState = MutableStateFlow<Filter>(CompositeFilter(emptyList()))
    /**
     * Held so the next loadTransactions call can cancel a load that is still running.
     */
    private var loadJob: Job? = null

    /**
     * Account and date-range choices written by setAccountFilter and setDateRangeFilter.
     */
    private val _filterConfigState = MutableStateFlow(FilterState())

    /**
     * Empty until connections load, and reset to empty when loading fails.
     */
    internal val _connections = MutableStateFlow<List<Connection>>(emptyList())
    val connections: StateFlow<List<Connection>> = _connections.asStateFlow()

    /**
     * Each load runs in its own viewModelScope coroutine, so neither waits for the other.
     */
    init {
        loadTransactions()
        loadConnections()
    }

    /**
     * Keeps the current filter, resets paging, and passes forceRefresh so the repository is asked
     * for fresh data.
     */
    fun refreshTransactionList() {
        currentFetchedPage = 1
        isLoadingMore = false
        loadTransactions(true)
    }

    /**
     * Collects the connections flow without forcing a refresh for as long as viewModelScope lives;
     * an error is logged and clears the list.
     */
    private fun loadConnections() {
        viewModelScope.launch {
            accountRepository.getConnections(false)
                .catch { exception ->
                    LH.financialMonitoring.e("Error loading connections: ${exception.message}")
                    _connections.value = emptyList()
                }
                .collect { connectionsData ->
                    _connections.value = connectionsData
                }
        }
    }

    /**
     * Builds a FilterContext from the current filter plus paging, collects the repository flow,
     * and maps each emission to uiState. LIST shows Loading first and reports failures; FETCH_MORE
     * does neither.
     */
    private fun loadTransactions(
        forceRefresh: Boolean = false,
        fetchType: TransactionFetchType = TransactionFetchType.LIST
    ) {
        // Cancels the previous job so a late result from an older filter or page cannot overwrite
        // newer state.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Records the fetch kind on the repository before the request is made.
            transactionRepository.updateTransactionFetchType(fetchType)

            when (fetchType) {
                TransactionFetchType.LIST -> {
                    // Only a full list load blanks the screen; a fetch-more keeps the current
                    // content visible while it loads.
                    _uiState.value = ViewState.Loading()
                }

                TransactionFetchType.FETCH_MORE -> {

                }
            }

            val filter = filterState.value
            // The repository writes the filter into a new context, and page and size are assigned
            // afterwards. Because of that order, these paging values are the ones sent.
            val filterContext = FilterContext()
            transactionRepository.applyFilters(filter, filterContext)
            filterContext.page = currentFetchedPage
            filterContext.size = transactionFetchBatchSize

            transactionRepository.getTransactions(filterContext, forceRefresh)
                .catch { exception ->
                    when (fetchType) {
                        TransactionFetchType.LIST -> {

                        }

                        TransactionFetchType.FETCH_MORE -> {
                            // Undoes the page increment made by getMoreTransactions, so the next
                            // call asks for the same page again. Clearing the flag lets that retry
                            // happen.
                            currentFetchedPage--
                            isLoadingMore = false
                        }
                    }
                    // Only a LIST failure becomes Error; a failed fetch-more leaves the existing
                    // content on screen.
                    if (fetchType == TransactionFetchType.LIST) _uiState.value =
                        ViewState.Error(
                            ExceptionUtil.createErrorData(
                                exception,
                                "Error fetching transactions"
                            )
                        )
                }
                .collect { transactionResponse ->
                    totalTransactionCount = transactionResponse.total ?: 0
                    when (fetchType) {
                        TransactionFetchType.LIST -> {
                            // Both branches store this emission's size, so after a page of 50 the
                            // count is 50 whatever page was fetched.
                            currentFetchedTransactionsCount = transactionResponse.transactions.size
                        }

                        TransactionFetchType.FETCH_MORE -> {
                            currentFetchedTransactionsCount = transactionResponse.transactions.size
                            isLoadingMore = false
                        }
                    }

                    // Any emission with no rows, including a fetch-more page, turns the whole
                    // state into Empty.
                    if (transactionResponse.transactions.isEmpty()) {
                        _uiState.value = ViewState.Empty
                    } else {
                        val transactionDetails = transactionResponse.transactions
                        val transactions =
                            transactionResponse.transactions.map { transactionMapper.toTransactionItem(it) }
                        // Content holds the raw transactions and their mapped display items, both
                        // from this emission alone.
                        _uiState.value =
                            ViewState.Content(
                                TransactionsUiData(
                                    items = transactionDetails,
                                    displayItems = transactions,
                                )
                            )

                    }
                }
        }
    }

    /**
     * Runs only when no fetch-more is already in flight and the last emission held fewer rows than
     * the total. Otherwise it sets the fetch type back to LIST and requests nothing.
     */
    fun getMoreTransactions() {
        if (isLoadingMore) return
        if (shouldFetchMoreTransactions()) {
            // Example with a total of 120 and a batch of 50: ceil(2.4) = 3 pages, so from page 1
            // or 2 it advances; on page 3 it stops.
            val totalPages = ceil((totalTransactionCount.toDouble() / transactionFetchBatchSize)).toInt()
            if (currentFetchedPage < totalPages) {
                isLoadingMore = true
                currentFetchedPage += 1
                transactionRepository.updateTransactionFetchType(TransactionFetchType.FETCH_MORE)
                loadTransactions(fetchType = TransactionFetchType.FETCH_MORE)
            } else {
                // On the last page nothing is fetched, and the repository goes back to LIST.
                transactionRepository.updateTransactionFetchType(TransactionFetchType.LIST)
            }
        } else {
            transactionRepository.updateTransactionFetchType(TransactionFetchType.LIST)
        }
    }
    fun shouldFetchMoreTransactions(): Boolean {
        return currentFetchedTransactionsCount < totalTransactionCount
    }
    /**
     * Matches the argument against connectionId. It returns null when no connection matches or
     * none are loaded yet.
     */
    fun getCurrentInstitutionName(filterAccountId: String?): String? {
        return _connections.value.find { it.connectionId == filterAccountId }?.institutionName
    }

    /**
     * Flattens every account of every connection into a picker item. A name whose trimmed form
     * starts with "-" loses that dash, so "- Checking" with number 1234 becomes
     * "Checking....1234". Other names are kept untrimmed.
     */
    fun getAccountFilterItems(): List<AccountFilterItem> {
        val allAccounts = _connections.value.flatMap { connection ->
            connection.accounts.map { account ->
                val context = if (account.name.trim().startsWith("-")) {
                    account.name.trim().removePrefix("-").trim()
                } else {
                    account.name
                }
                AccountFilterItem(
                    accountId = account.id,
                    accountName = "${context}....${account.accountNumber}",
                    institutionName = connection.institutionName
                )
            }
        }
        // When an account id shows up more than once, the first occurrence is kept.
        return allAccounts.distinctBy { it.accountId }
    }

    /**
     * Null stands for no specific account selected.
     */
    fun setAccountFilter(accountId: String?) {
        _filterConfigState.value =
            _filterConfigState.value.copy(
                selectedAccountId = accountId
            )
    }

    /**
     * A null range clears the selection; the flag is stored as isCustomDateRange.
     */
    fun setDateRangeFilter(
        dateRange: Pair<LocalDateTime, LocalDateTime>?,
        dateRangeFlag: Boolean = false
    ) {
        _filterConfigState.value = _filterConfigState.value.copy(
            selectedDateRange = dateRange,
            isCustomDateRange = dateRangeFlag
        )
    }


    /**
     * Swaps in the new filter and reloads from page 1 as a LIST load, which also cancels any page
     * still loading.
     */
    fun updateFilter(filter: Filter) {
        filterState.value = filter
        currentFetchedPage = 1
        isLoadingMore = false
        loadTransactions()
    }

    /**
     * Each collect suspends until its flow completes, so the connections refresh finishes before
     * the overview and transaction refreshes start. Those two results are discarded; any exception
     * from them is only logged.
     */
    suspend fun refreshConnections() {
        accountRepository.getConnections(forceRefresh = true)
            .catch { exception ->
                LH.financialMonitoring.e("Error refreshing connections: ${exception.message}")
                _connections.value = emptyList()
            }
            .collect { connectionsData ->
                _connections.value = connectionsData
            }

        try {
            accountRepository.getAccountsOverview(forceRefresh = true).collect()
            // Uses a default FilterContext, so no filter or paging values from this view model are
            // applied.
            transactionRepository.getTransactions(FilterContext()).collect()
        } catch (e: Exception) {
            LH.financialMonitoring.e("Error refreshing data: ${e.message}")
        }
    }

    /**
     * Gives four labelled predicates in a fixed order: purchases, withdrawals, deposits,
     * recurring.
     */
    fun getTransactionFilterTypes(): List<TransactionFilterType> {
        return listOf(
            TransactionFilterType(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_purchases),
                predicate = getPurchasesFilterPredicate()
            ),
            TransactionFilterType(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_withdrawals),
                predicate = getWithdrawalsFilterPredicate()
            ),
            TransactionFilterType(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_deposits),
                predicate = getDepositsFilterPredicate()
            ),
            TransactionFilterType(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_recurring),
                predicate = getRecurringFilterPredicate()
            )
        )
    }

    /**
     * The first two chips open a bottom sheet. The four type chips are SINGLE and match the labels
     * in getTransactionFilterTypes.
     */
    fun getFilterChipConfigs(): List<FilterChipConfig> {
        return listOf(
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_all_accounts),
                type = FilterChipType.BOTTOM_SHEET
            ),
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_past_12_months),
                type = FilterChipType.BOTTOM_SHEET
            ),
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_purchases),
                type = FilterChipType.SINGLE
            ),
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_withdrawals),
                type = FilterChipType.SINGLE
            ),
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_deposits),
                type = FilterChipType.SINGLE
            ),
            FilterChipConfig(
                displayName = StringDesc.Resource(MR.strings.fm_trans_filter_recurring),
                type = FilterChipType.SINGLE

            )
        )
    }

    /**
     * Holds the string resources of the four SINGLE type chips, so callers can treat them as one
     * group.
     */
    fun getFilterChipGrouping(): Set<StringResource> {
        return setOf(
            MR.strings.fm_trans_filter_purchases,
            MR.strings.fm_trans_filter_withdrawals,
            MR.strings.fm_trans_filter_deposits,
            MR.strings.fm_trans_filter_recurring
        )
    }

    /**
     * Reads the first criterion as an account id. A missing, non-string or empty value matches
     * every transaction.
     */
    fun getAccountFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        val accountId = criteria?.firstOrNull() as? String
        if (accountId.isNullOrEmpty()) true else transaction.accountId == accountId
    }

    /**
     * Needs two Instant criteria and matches dates inside the inclusive range. If either bound is
     * missing or of another type, every transaction matches.
     */
    fun getDateRangeFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        val fromDate = criteria?.getOrNull(0) as? Instant
        val toDate = criteria?.getOrNull(1) as? Instant
        if (fromDate == null || toDate == null) true else transaction.transactionDate in fromDate..toDate
    }

    /**
     * Ignores criteria and matches on transaction type alone; the purchase, recurring and
     * withdrawal predicates below do the same.
     */
    fun getDepositsFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        transaction.checkIsTransactionType(TransactionType.DEPOSIT)
    }

    fun getPurchasesFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        transaction.checkIsTransactionType(TransactionType.PURCHASE)
    }

    fun getRecurringFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        transaction.isRecurring
    }

    /**
     * Case-insensitive substring search over description, account name, institution and category.
     * A null description or account name counts as no match, and an empty or missing query matches
     * everything.
     */
    fun getSearchQueryFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        val searchQuery = criteria?.firstOrNull() as? String ?: ""
        if (searchQuery.isEmpty()) true else {
            (transaction.description?.contains(searchQuery, ignoreCase = true) == true ||
              transaction.accountName?.contains(searchQuery, ignoreCase = true) == true ||
              transaction.institutionName.contains(searchQuery, ignoreCase = true) ||
              transaction.category.contains(searchQuery, ignoreCase = true))
        }
    }

    fun getWithdrawalsFilterPredicate(): (Transaction, List<Any>?) -> Boolean = { transaction, criteria ->
        transaction.checkIsTransactionType(TransactionType.WITHDRAWAL)
    }

    companion object {
        /**
         * Lets the lifecycle library get the instance from Provider.instance instead of calling
         * the constructor.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                Provider.instance.getTransactionsListViewModel()
            }
        }
    }
}
