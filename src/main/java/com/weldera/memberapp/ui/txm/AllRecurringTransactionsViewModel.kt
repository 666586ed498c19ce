/*
 * Turns the recurring-transaction results from TxmManager into the rows of the all-recurring
 * screen and publishes each outcome as an AllRecurringTransactionsViewState through a StateFlow.
 * The init block makes a single subscription to the manager's repo on the io scheduler.
 * refreshData resets the state to Initial and starts a fetch for the app's country, but it sets no
 * result itself, so new content reaches the screen only through that subscription. A Left or a
 * stream error becomes an Error state. A Right becomes optional header and graph rows, then a
 * header per non-empty category with its transaction rows.
 */
package com.weldera.memberapp.ui.txm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.R
import com.weldera.memberapp.apimiddletier.memapi.model.TransactionApiResponse
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.extension.country
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.Currency
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class AllRecurringTransactionsViewModel @Inject constructor(
    app: Application,
    val schedulerProvider: ISchedulerProvider,
    val txmManager: TxmManager
) : AndroidViewModel(app) {
    /**
     * Each category string is compared exactly with TransactionViewModel.category to place a
     * transaction in a section, so a transaction whose category matches none of these strings gets
     * no row.
     */
    enum class RecurringCategory(val category: String) {
        SUBSCRIPTION("subscription"),
        BILLS("bills"),
        CREDIT("creditcard"),
        BUY_NOW_PAY_LATER("bnpl"),
        TRANSFERS("transfers"),
        OTHER("other")
    }

    /**
     * Holds the subscription made in initAllRecurring so onCleared can dispose it.
     */
    private var disposables = CompositeDisposable()

    private val _allRecurringTransactionState =
        MutableStateFlow(AllRecurringTransactionsViewState())
    val allRecurringTransactionState: StateFlow<AllRecurringTransactionsViewState> =
        _allRecurringTransactionState.asStateFlow()

    init {
        initAllRecurring()
    }

    /**
     * Dropping back to an Initial state before the fetch lets the screen show loading until the
     * subscription publishes Content or Error.
     */
    fun refreshData() {
        _allRecurringTransactionState.value = AllRecurringTransactionsViewState()
        txmManager.getRecurringTxsFromApi(getApplication<Application>().country().code)
    }

    /**
     * Clearing before super stops the callbacks from writing state once the ViewModel is finished.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    /**
     * Only subscribeOn is set, so the callbacks run on whatever thread the repo emits on;
     * assigning MutableStateFlow.value is thread-safe, so that works without observeOn.
     */
    private fun initAllRecurring() {
        disposables.add(
            txmManager.recurringTransactionRepo
                .subscribeOn(schedulerProvider.io())
                .subscribe(
                    { recurringTransactionResult: Either<String, TransactionApiResponse> ->
                        when (recurringTransactionResult) {
                            is Either.Left -> {
                                // The Left payload is not shown to the user; only the fixed
                                // resource message is.
                                _allRecurringTransactionState.value = AllRecurringTransactionsViewState(
                                    viewState = ViewState.Error,
                                    errorMessage = getApplication<Application>().getString(R.string.all_recurring_error)
                                )
                            }
                            is Either.Right -> {
                                val recurringTransactions = recurringTransactionResult.value.recurringTransactions
                                val additionalData = recurringTransactionResult.value.pastYearData
                                var transactions = recurringTransactions.map {
                                    TransactionViewModel.mapApiModelToViewModel(it)
                                }
                                val subscriptionGraphList =
                                    recurringTransactionResult.value.graphData.subscriptionGraphData
                                val billsGraphList =
                                    recurringTransactionResult.value.graphData.billsGraphData

                                // A null point counts as zero, so empty or all-zero graph lists
                                // give false and no header or graph rows. The flag is a var
                                // because the section loop below reuses it to mark that the first
                                // header has been placed.
                                var hasGraphs =
                                    subscriptionGraphList.any { (it.absoluteValue ?: 0.0) > 0.0 } ||
                                    billsGraphList.any { (it.absoluteValue ?: 0.0) > 0.0 }

                                val txList = mutableListOf<MultiTypeListItem>()

                                // mapOf keeps insertion order, so sections appear in this order.
                                // Each value pairs a display title with the past-year string, and
                                // that Pair becomes the data of the section header row.
                                val recurringTypesWithPastYearData = mapOf(
                                    RecurringCategory.SUBSCRIPTION to
                                        (getApplication<Application>().getString(R.string.subscriptions)
                                    to additionalData?.subscription),
                                    RecurringCategory.BILLS to
                                        (getApplication<Application>().getString(R.string.bills_and_utilities)
                                    to additionalData?.bills),
                                    RecurringCategory.CREDIT to
                                        (getApplication<Application>().getString(R.string.credit_card_payments)
                                    to additionalData?.creditCard),
                                    RecurringCategory.BUY_NOW_PAY_LATER to
                                        (getApplication<Application>().getString(R.string.buy_now_pay_later)
                                    to additionalData?.buyNowPayLater),
                                    RecurringCategory.TRANSFERS to
                                        (getApplication<Application>().getString(R.string.transfers)
                                    to additionalData?.transfers),
                                    RecurringCategory.OTHER to
                                        (getApplication<Application>().getString(R.string.other)
                                    to additionalData?.other)
                                )

                                // add graphs and header item
                                if (hasGraphs) {
                                    // Row types used here: 1 is the header text, 2 is the graphs
                                    // as a Triple of subscription points, bills points and
                                    // currency code, 3 and 7 are section headers, and 4 and 5 are
                                    // transaction rows.
                                    txList.add(
                                        MultiTypeListItem(
                                            type = 1,
                                            data = getApplication<Application>().getString(R.string.all_recurring_header_text)
                                        )
                                    )
                                    // The currency code for both graphs comes from the first
                                    // transaction, or from the app's country when there is none.
                                    txList.add(
                                        MultiTypeListItem(
                                            type = 2,
                                            data = Triple(
                                                subscriptionGraphList,
                                                billsGraphList,
                                                transactions.firstOrNull()?.currencyCode ?: Currency.getInstance(
                                                    Locale("", getApplication<Application>().country().code)
                                                ).currencyCode
                                            )
                                        )
                                    )
                                }

                                // add each recurring transaction type section
                                recurringTypesWithPastYearData.forEach { recurringItem ->
                                    val previousYear = recurringItem.value.second
                                    // Keeps only the digit characters before parsing, so
                                    // "1,234.50" becomes 123450.0. The value is only tested
                                    // against zero, so a null or empty string simply counts as no
                                    // past-year data.
                                    val previousYearTotal = if (previousYear.isNullOrEmpty()) 0.00 else previousYear
                                        .filter { it.isDigit() }
                                        .toDouble()

                                    val filteredTransactions = transactions
                                        .filter {
                                            it.category == recurringItem.key.category
                                        }

                                    // only display a category section if there is past year or current data
                                    if (previousYearTotal > 0.0 ||
                                        filteredTransactions.isNotEmpty()) {
                                        // With no graph rows, the first section header gets type 7
                                        // and sets hasGraphs, so every later header gets type 3.
                                        // For example, with no graphs and data only for Bills and
                                        // Other, Bills gets 7 and Other gets 3.
                                        txList.add(
                                            MultiTypeListItem(
                                                if (hasGraphs) {
                                                    3
                                                } else {
                                                    hasGraphs = true
                                                    7
                                                },
                                                recurringItem.value
                                            )
                                        )
                                        // Transactions keep the order of the API list within their
                                        // section.
                                        txList.addAll(
                                            filteredTransactions.map {
                                                MultiTypeListItem(
                                                    type = 4,
                                                    data = it
                                                )
                                            }
                                        )
                                    }
                                }
                                // Checks if last row in the list is a transaction row and if so,
                                // replaces it with the bottom transaction row type
                                if (txList.isNotEmpty() &&
                                    txList.last().type == 4
                                ) {
                                    // Only a trailing transaction row is retyped to 5. If the last
                                    // section has a past-year total but no transactions, its
                                    // header stays last and nothing changes.
                                    val lastIndex = txList.lastIndex
                                    val data = txList.last().data
                                    txList[lastIndex] = MultiTypeListItem(
                                        type = 5,
                                        data = data
                                    )
                                }

                                // Content is published even when txList is empty, which happens
                                // when there are no graphs and every category has neither a
                                // past-year total nor transactions.
                                _allRecurringTransactionState.value = AllRecurringTransactionsViewState(
                                    viewState = ViewState.Content,
                                    recurringTransactions = txList
                                )
                            }
                        }
                    },
                    {
                        // Under the Rx contract, an error terminates the subscription made in
                        // init, so the repo sends no later results to this state.
                        _allRecurringTransactionState.value = AllRecurringTransactionsViewState(
                            viewState = ViewState.Error,
                            errorMessage = getApplication<Application>().getString(R.string.all_recurring_error)
                        )
                    }
                )
        )
    }
}
