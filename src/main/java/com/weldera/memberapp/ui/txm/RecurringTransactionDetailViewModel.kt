/*
 * Builds the list shown on a recurring-payment detail screen from the repository's historical
 * recurring transactions and publishes it through a StateFlow. loadData subscribes to the
 * repository stream on the IO scheduler. Each Right result is filtered to one recurring tag and
 * turned into a header item, a twelve-month bar-graph item, a list-header item and one row per
 * transaction, each tagged with an integer view type. A Left result or a stream error replaces the
 * state with an error message instead. The subscription is kept in a CompositeDisposable that is
 * cleared in onCleared.
 */
package com.weldera.memberapp.ui.txm

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.rendavia.weldera.util.Either
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.businesslogic.domain.txm.TxmManager
import com.weldera.memberapp.data.RecurringTransactionGraphData
import com.weldera.memberapp.data.RecurringTransactionHeaderData
import com.weldera.memberapp.ui.common.MultiTypeListItem
import com.weldera.memberapp.ui.extension.formatConvertedAmount
import com.weldera.memberapp.ui.extension.getShortMonthAsString
import com.weldera.memberapp.ui.extension.locale
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.util.ISchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Injected with the application for string resources and locale, a scheduler provider for the IO
 * thread, and the manager that exposes the recurring-transaction stream.
 */
class RecurringTransactionDetailViewModel @Inject constructor(
    app: Application,
    val schedulerProvider: ISchedulerProvider,
    val txmManager: TxmManager
) : AndroidViewModel(app) {

    /**
     * Holds every subscription made by loadData; a second call adds another subscription rather
     * than replacing the first, and all of them stay live until onCleared.
     */
    private var disposables = CompositeDisposable()

    /**
     * Starts in the Initial state with an empty list and no message. Only the subscriber callbacks
     * below write to it, on whatever thread the stream delivers, since no observeOn is applied.
     */
    private val _recurringTransactionDetailState: MutableStateFlow<RecurringTransactionDetailViewState> =
        MutableStateFlow(RecurringTransactionDetailViewState())
    /**
     * Read-only view for the UI; each update replaces the whole state object rather than changing
     * it in place.
     */
    val recurringTransactionDetailState: StateFlow<RecurringTransactionDetailViewState> =
        _recurringTransactionDetailState.asStateFlow()

    fun loadData(recurringTagId: String) {
        initRecurringDetails(recurringTagId)
    }

    private fun initRecurringDetails(recurringTagId: String) {
        disposables.add(
            txmManager.recurringTransactionRepo.subscribeOn(schedulerProvider.io()).subscribe({
                when (it) {
                    is Either.Right -> {
                        val response = it.value
                        val recurringTransactionListItems = mutableListOf<MultiTypeListItem>()

                        // Keeps only transactions whose recurringTagId equals the requested one,
                        // in the repository's order, and converts each to the UI model used by
                        // every item below.
                        val transactions = response.historicalRecurringTransactions
                            .filter { historicalRecurringTransaction ->
                                historicalRecurringTransaction.recurringTagId == recurringTagId
                            }.map { apiModel ->
                                TransactionViewModel.mapApiModelToViewModel(apiModel)
                            }

                        // The first match in that order supplies the header, the currency and the
                        // list-header payload; first() throws if no transaction carries the tag.
                        val currentRecurringTransaction = transactions.first()
                        val lastPaid = getApplication<Application>().getString(
                            com.weldera.memberapp.R.string.last_paid_for,
                            currentRecurringTransaction.formattedDate,
                            currentRecurringTransaction.amount
                        )
                        // The frequency text capitalises only its first character in the default
                        // locale and appends the subscription label, so "monthly" becomes
                        // "Monthly" plus that label; a missing logo URL becomes an empty string.
                        val headerData = RecurringTransactionHeaderData(
                            merchant = currentRecurringTransaction.merchant,
                            merchantLogoUrl = currentRecurringTransaction.merchantLogoUrl ?: "",
                            frequency = "${
                                currentRecurringTransaction.frequency.replaceFirstChar {
                                    it.titlecase(
                                        Locale.getDefault()
                                    )
                                }
                            } ${getApplication<Application>().getString(com.weldera.memberapp.R.string.subscription)}",
                            lastPaid = lastPaid,
                            isBnpl = currentRecurringTransaction.isBnpl
                        )
                        recurringTransactionListItems.add(
                            MultiTypeListItem(
                                1, // header
                                headerData
                            )
                        )

                        // Pre-fills twelve zero bars keyed by short month name, in insertion
                        // order. The calendar steps forward one month before each key, so in March
                        // the keys run Apr, May and on through Mar, ending on the current month.
                        var paidMonthToDatesForGraph = mutableMapOf<String, Int>()
                        val cal = Calendar.getInstance()
                        for (i in 0 until 12) {
                            cal.add(Calendar.MONTH, 1)
                            paidMonthToDatesForGraph[cal.time.getShortMonthAsString(
                                getApplication<Application>().locale()
                            )] = 0
                        }
                        // Keeps transactions dated on or after the first day of the month eleven
                        // months back, then reverses the list; that order decides the key order
                        // when every month has data.
                        val last12MonthsTransactions = transactions.filter {
                            it.fullDate >= getElevenMonthsAgo()
                        }.reversed()

                        val groupedByMonth =
                            last12MonthsTransactions.groupBy { transactionViewModel ->
                                transactionViewModel.fullDate.getShortMonthAsString(
                                    getApplication<Application>().locale()
                                )
                            }
                        // Each transaction is rounded up to a whole unit before summing, so two
                        // payments of 9.99 in one month give a bar of 20.
                        val totalAmountByMonth = groupedByMonth.mapValues { (_, values) ->
                            values.sumOf { viewModel -> ceil(viewModel.absoluteAmount).toInt() }
                        }
                        // With fewer than twelve months present, the totals are copied into the
                        // zero-filled map so its month order and its zero bars are kept;
                        // overwriting existing keys leaves the map's size and order unchanged.
                        // With all twelve present, the totals map is used as it is, in the order
                        // months first appear in the reversed list.
                        paidMonthToDatesForGraph =
                            if (totalAmountByMonth.entries.size < 12) { // fill the months that didn't exist in previous year in the graph.
                                paidMonthToDatesForGraph.forEach { (shortMonth,_) ->
                                    if (totalAmountByMonth.containsKey(shortMonth)) {
                                        paidMonthToDatesForGraph[shortMonth] =
                                            totalAmountByMonth[shortMonth]!!.toInt()
                                    }
                                }
                                paidMonthToDatesForGraph.toMutableMap()
                            } else {
                                totalAmountByMonth.toMutableMap()
                            }

                        // Sums the payments in the same twelve-month window used for the graph,
                        // starting from zero so an empty window gives a zero total.
                        val totalPaidLastYear = last12MonthsTransactions.map { it.absoluteAmount }
                            .fold(0.0) { acc, next -> acc + next }
                        // The total text uses the unrounded amounts, so it can differ from the sum
                        // of the bars: two 9.99 payments show as 19.98 against bars totalling 20.
                        val graphData = RecurringTransactionGraphData(
                            paidMonthToDatesForGraph,
                            getApplication<Application>().getString(
                                com.weldera.memberapp.R.string.paid_last_year,
                                totalPaidLastYear.formatConvertedAmount(
                                    currencyCode = currentRecurringTransaction.currencyCode
                                )
                            ),
                            currentRecurringTransaction.currencyCode
                        )
                        recurringTransactionListItems.add(
                            MultiTypeListItem(
                                2, // graph
                                graphData
                            )
                        )

                        // The list header reuses the current transaction as its payload.
                        recurringTransactionListItems.add(
                            MultiTypeListItem(
                                3, // transaction list header
                                currentRecurringTransaction
                            )
                        )
                        // The row type depends on position so each row can be drawn as first,
                        // middle, last or sole. Three transactions give types 4, 5, 6; two give 4,
                        // 6; one gives 7.
                        transactions.forEachIndexed { index, transactionViewModel ->
                            if (index == 0) {
                                if (transactions.size > 1) {
                                    recurringTransactionListItems.add(
                                        MultiTypeListItem(
                                            4, // first of several
                                            transactionViewModel
                                        )
                                    )
                                } else {
                                    recurringTransactionListItems.add(
                                        MultiTypeListItem(
                                            7, // only item
                                            transactionViewModel
                                        )
                                    )
                                }

                            } else if (index >= 1 && index < transactions.lastIndex) {
                                recurringTransactionListItems.add(
                                    MultiTypeListItem(
                                        5, // middle item
                                        transactionViewModel
                                    )
                                )
                            } else if (index == transactions.lastIndex) {
                                recurringTransactionListItems.add(
                                    MultiTypeListItem(
                                        6, // last item
                                        transactionViewModel
                                    )
                                )
                            }
                        }

                        // Publishes the items in the order built above: header, graph, list
                        // header, then transaction rows.
                        _recurringTransactionDetailState.value =
                            RecurringTransactionDetailViewState(
                                viewState = ViewState.Content,
                                recurringTransactions = recurringTransactionListItems
                            )
                    }

                    is Either.Left -> {
                        // A Left result publishes the same generic error text as the error
                        // callback below, with an empty list.
                        _recurringTransactionDetailState.value =
                            RecurringTransactionDetailViewState(
                                viewState = ViewState.Error,
                                errorMessage = getApplication<Application>().getString(
                                    com.weldera.memberapp.R.string.all_recurring_error
                                )
                            )
                    }
                }
            }, {
                // Stream failures publish the same error state as a Left result; an Rx stream ends
                // after an error, so no later updates arrive from this subscription.
                _recurringTransactionDetailState.value = RecurringTransactionDetailViewState(
                    viewState = ViewState.Error,
                    errorMessage = getApplication<Application>().getString(
                        com.weldera.memberapp.R.string.all_recurring_error
                    )
                )
            })
        )
    }

    /**
     * Day 1 of the month eleven months back, so the window holds exactly twelve month names. The
     * time of day is set to midnight.
     */
    private fun getElevenMonthsAgo(): Date {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        // The day is already 1, so subtracting months never clamps the day. On 15 March this
        // returns 1 April of the previous year at 00:00 local time.
        cal.add(Calendar.MONTH, -11)
        return cal.time
    }

    override fun onCleared() {
        // clear() disposes every subscription so no callback writes state after the ViewModel is
        // gone; unlike dispose(), it leaves the container reusable.
        disposables.clear()
        super.onCleared()
    }
}
