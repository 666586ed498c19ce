/*
 * Builds the list of rows shown on a recurring-transaction detail screen and handles changes to
 * the alert preference for that merchant. The repository flow fills the detail state: it starts as
 * Loading, becomes Error if the flow fails, and becomes Content each time the flow emits. The
 * content is a header, a twelve-month bar graph with a yearly total, a section title and one row
 * per transaction. The alert state is separate, and each call to updateAlertPreference replaces it
 * with one outcome.
 */
package com.rendavia.financialmonitoring.model.recurring.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.rendavia.financialmonitoring.ExceptionUtil
import com.rendavia.financialmonitoring.model.accounts.Provider
import com.rendavia.financialmonitoring.model.accounts.common.MultiTypeListItem
import com.rendavia.financialmonitoring.model.accounts.viewmodel.ErrorData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDetailModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionDomainModel
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionGraphData
import com.rendavia.financialmonitoring.model.recurring.model.RecurringTransactionHeaderData
import com.rendavia.financialmonitoring.model.recurring.repository.RecurringTransactionRepository
import com.rendavia.financialmonitoring.network.client.member.model.RecurringResponse
import com.rendavia.itps.kmp.core.formatters.CurrencyFormatter
import com.rendavia.itps.kmp.core.formatters.date.DateFormatter
import com.rendavia.itps.kmp.core.utils.ViewState

import kotlin.math.ceil
import kotlin.time.ExperimentalTime

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.datetime.Clock
import kotlinx.datetime.DatePeriod
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime
import kotlinx.datetime.todayIn

class RecurringTransactionDetailViewModel(
    private val recurringTransactionRepository: RecurringTransactionRepository,
    private val currencyFormatter: CurrencyFormatter
) : ViewModel() {

    /**
     * Starts as Loading, so observers see a loading state before loadData is called.
     */
    private val _recurringTransactionDetailState =
        MutableStateFlow<ViewState<List<MultiTypeListItem>, ErrorData>>(
            ViewState.Loading()
        )
    val recurringTransactionDetailState: StateFlow<ViewState<List<MultiTypeListItem>, ErrorData>> = _recurringTransactionDetailState.asStateFlow()

    /**
     * Holds the outcome of the most recent alert-preference update only. Each update replaces the
     * previous value.
     */
    private val _alertUpdateState = MutableStateFlow(RecurringAlertUpdateState())
    val alertUpdateState: StateFlow<RecurringAlertUpdateState> = _alertUpdateState.asStateFlow()

    /**
     * Each call launches a new collection of the repository flow. It does not cancel any
     * collection already running.
     */
    fun loadData(recurringTagId: String) {
        fetchRecurringTransactionDetails(
            recurringTagId
        )
    }

    /**
     * Every emission of the flow rebuilds the whole row list, so a later emission replaces the
     * earlier content. An exception caught upstream of collect turns the state into Error, and
     * nothing more is collected.
     */
    private fun fetchRecurringTransactionDetails(recurringTagId: String) {
        viewModelScope.launch {
            setInitialState()
            // Loading is set before collection starts, so a reload shows Loading again until the
            // first emission arrives.
            recurringTransactionRepository.getTransactionDetailsByRecurringTagId(recurringTagId)
                .catch { exception ->
                    setErrorState(exception)
                }.collect { recurringTransactionDetails ->
                    setSuccessState(buildTransactionDetailsList(recurringTransactionDetails))
                }
        }
    }

    private fun setInitialState() {
        _recurringTransactionDetailState.value = ViewState.Loading()
    }

    private fun setErrorState(exception: Throwable) {
        _recurringTransactionDetailState.value = ViewState.Error(
            ExceptionUtil.createErrorData(
                exception = exception,
                logMessage = "Failed to fetch recurring transaction details"
            )
        )
    }

    private fun setSuccessState(resultList: List<MultiTypeListItem>) {
        _recurringTransactionDetailState.value =
            ViewState.Content(
                resultList
            )
    }

    /**
     * An empty input returns an empty list, which still becomes Content with no rows. For n
     * transactions the list has n + 3 rows with types 1, 2 and 3, followed by the history rows
     * from determineTransactionItemType.
     */
    @OptIn(ExperimentalTime::class)
    private fun buildTransactionDetailsList(transactionDetails: List<RecurringTransactionDetailModel>): List<MultiTypeListItem> {
        val resultList = mutableListOf<MultiTypeListItem>()

        if (transactionDetails.isNotEmpty()) {
            // 1. Header Item
            resultList.add(
                createHeaderItem(
                    transactionDetails.first()
                )
            )

            // 2. Graph Item
            resultList.add(createGraphItem(transactionDetails))

            // 3. Recurring Section Title Item
            resultList.add(
                MultiTypeListItem(
                    type = 3,
                    data = transactionDetails.first().transaction
                )
            )

            // 4. All Transaction History Items
            addTransactionHistoryItems(
                resultList,
                transactionDetails
            )
        }

        return resultList
    }

    /**
     * A null frequency gives a prefix of a single space, while "monthly" gives "Monthly ". The
     * trailing space is always appended.
     */
    @OptIn(ExperimentalTime::class)
    private fun createHeaderItem(item: RecurringTransactionDetailModel): MultiTypeListItem {
        val domainModel = item.transaction
        val recurringPrefix =
            (domainModel.frequency ?: "").replaceFirstChar { it.titlecase() } + " "
        return MultiTypeListItem(
            type = 1, // Header item
            data = RecurringTransactionHeaderData(
                domainModel.merchant,
                domainModel.merchantLogoUrl ?: "",
                recurringPrefix,
                item.lastPaidMessage,
                domainModel.isBnpl
            )
        )
    }

    /**
     * This is only reached with a non-empty list, so first() cannot throw here. The currency of
     * the first transaction is used for the whole total.
     */
    @OptIn(ExperimentalTime::class)
    private fun createGraphItem(transactionDetails: List<RecurringTransactionDetailModel>): MultiTypeListItem {
        val list = transactionDetails.map{it.transaction}

        val monthlyData = createMonthlyTransactionMap(list)
        val totalAmount = calculateYearlyTotal(list)
        val formattedTotal = formatYearlyTotal(
            totalAmount,
            list.first().currencyCode.orEmpty()
        )

        return MultiTypeListItem(
            type = 2, // Graph item
            data = RecurringTransactionGraphData(
                graphData = monthlyData,
                yearlyTotalMessage = recurringTransactionRepository.getYearlyTotalMessage(formattedTotal),
                currencyCode = list.first().currencyCode ?: ""
            )
        )
    }

    /**
     * Fewer than twelve months with data are laid over the zero-filled months so the graph keeps
     * all twelve slots. When all twelve months have data, the grouped map is returned as is, in
     * its own grouping order.
     */
    private fun createMonthlyTransactionMap(transactionDetails: List<RecurringTransactionDomainModel>): Map<String, Int> {
        val monthlyData = createEmptyMonthsMap()
        val actualTransactions = calculateTransactionsPerMonth(transactionDetails)

        return if (actualTransactions.size < MONTHS) {
            mergeWithEmptyMonths(
                actualTransactions,
                monthlyData
            )
        } else {
            actualTransactions
        }
    }

    /**
     * The keys are next month through this month: i runs from 1 to 12, so the twelfth key is the
     * current month a year ahead. If today is in March, the keys run from Apr to Mar. Insertion
     * order is kept, so the last key is the current month.
     */
    @OptIn(ExperimentalTime::class)
    private fun createEmptyMonthsMap(): Map<String, Int> {
        val monthlyData = mutableMapOf<String, Int>()

        for (i in 1..MONTHS) {
            val today = Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()).date
            val date = today.plus(i, DateTimeUnit.MONTH)
            val monthKey = with(DateFormatter) { date.getShortMonthName() }
            monthlyData[monthKey] = 0
        }
        return monthlyData
    }

    /**
     * Transactions with a null fullDate are dropped, as are those before the window start. Because
     * of that, the empty-string group key can never appear.
     */
    private fun calculateTransactionsPerMonth(transactionDetails: List<RecurringTransactionDomainModel>): Map<String, Int> {
        val list = transactionDetails.filter {
            it.fullDate?.let { transactionDate ->
                // Last 12 months including this month
                transactionDate >= getBeforeElevenMonths()
            } ?: false
        }.reversed()

        // groupBy keeps the order in which keys are first met in the reversed list.
        val groupedByMonth = list.groupBy {
            it.fullDate?.let { date -> with(DateFormatter) { date.getShortMonthName() } }.orEmpty()
        }

        // Each amount is rounded up before summing. For example, 9.99 and 9.99 give 10 + 10 = 20.
        return groupedByMonth.mapValues { (_, txList) ->
            txList.sumOf { ceil(it.absoluteAmount).toInt() }
        }
    }

    /**
     * Only the keys of monthlyData are kept. A month in actualTransactions that is missing from
     * monthlyData is dropped.
     */
    private fun mergeWithEmptyMonths(
        actualTransactions: Map<String, Int>,
        monthlyData: Map<String, Int>
    ): Map<String, Int> {
        val mutableMonthlyData = monthlyData.toMutableMap()
        monthlyData.forEach { (month, value) ->
            if (month in actualTransactions) {
                // The key was just checked, so the non-null assertion holds.
                mutableMonthlyData[month] = actualTransactions[month]!!
            }
        }
        return mutableMonthlyData
    }

    /**
     * The amounts are not rounded up here, unlike the graph. Two payments of 9.99 total 19.98,
     * while their bar shows 20.
     */
    private fun calculateYearlyTotal(transactionDetails: List<RecurringTransactionDomainModel>): Double {
        // Only transactions dated within the last twelve months, including this month, are
        // summed, matching the graph. An empty selection gives zero.
        val startDate = getBeforeElevenMonths()
        return transactionDetails.filter {
            it.fullDate?.let { transactionDate -> transactionDate >= startDate } ?: false
        }.sumOf { it.absoluteAmount }
    }

    /**
     * The formatting result is passed to the repository, which builds the yearly-total message.
     */
    private fun formatYearlyTotal(amount: Double, currency: String): String {
        return currencyFormatter.formatConvertedAmount(
            amount = amount,
            currencyCode = currency
        )
    }

    private fun addTransactionHistoryItems(
        resultList: MutableList<MultiTypeListItem>,
        transactionDetails: List<RecurringTransactionDetailModel>
    ) {
        // The rows keep the order of transactionDetails, and each row carries that item's
        // transaction.
        transactionDetails.forEachIndexed { index, item ->
            val itemType = determineTransactionItemType(index, transactionDetails.size)
            resultList.add(
                MultiTypeListItem(
                    type = itemType,
                    data = item.transaction
                )
            )
        }
    }

    /**
     * With three items the types are 4, 5 and 6, and with two items they are 4 and 6. With one
     * item the type is 7, because the single-item case is checked before index 0 could match 4.
     */
    private fun determineTransactionItemType(index: Int, totalItems: Int): Int {
        return if (totalItems == 1) {
            7  // Single item
        } else {
            when (index) {
                0 -> 4  // First item
                totalItems - 1 -> 6  // Last item
                else -> 5  // Middle items
            }
        }
    }

    /**
     * Returns the start of the twelve-month window. Starting from day 1 means the whole oldest
     * month is included. If today is in March, the result is the first of April of the previous
     * year.
     */
    private fun getBeforeElevenMonths(): LocalDate {
        val currentDate = Clock.System.todayIn(TimeZone.currentSystemDefault())

        // Get the first day of the current month
        val firstDayOfCurrentMonth = LocalDate(
            currentDate.year,
            currentDate.monthNumber,
            1
        )

        // Get 11 months back from the current month
        return firstDayOfCurrentMonth.minus(DatePeriod(months = 11))
    }

    /**
     * The outcome is written to alertUpdateState and not returned. A caller observes that flow to
     * learn whether the change succeeded.
     */
    fun updateAlertPreference(
        accountId: String,
        enableAlert: Boolean,
        merchantName: String,
        transactionId: String
    ) {
        viewModelScope.launch {
            runCatching {
                val result = recurringTransactionRepository.setRecurringTransactionsAlertPref(
                    accountId,
                    enableAlert,
                    merchantName,
                    transactionId
                )
                // On success the error field is an empty string, and the checked state matches the
                // requested value.
                _alertUpdateState.value = RecurringAlertUpdateState(
                    result,
                    enableAlert,
                    merchantName,
                    ""
                )
            }.onFailure { throwable ->
                _alertUpdateState.value = RecurringAlertUpdateState(
                    alertUpdateResponse = RecurringResponse(false),
                    isAlertChecked = !enableAlert,
                    merchantName = merchantName,
                    errorData = ExceptionUtil.createErrorData(
                        exception = throwable,
                        logMessage = "Failed to update alert preference"
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Creates the ViewModel through Provider.instance, so the repository and formatter come
         * from there and not from this factory.
         */
        val Factory: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                Provider.instance.getRecurringTransactionDetailViewModel()
            }
        }

        /**
         * The number of graph slots. It is also the threshold that decides whether the empty
         * months are merged in.
         */
        private const val MONTHS = 12
    }
}
