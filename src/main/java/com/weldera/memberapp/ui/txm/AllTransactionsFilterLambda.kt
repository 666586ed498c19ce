/*
 * Turns each content state of the transactions screen into filter chips on the screen's filter
 * bar. It builds an account chip from the manager's account ids, a date-range chip, and, unless
 * the JP monitoring feature is on, transaction-type chips. The chips do nothing on their own: each
 * gets a predicate that the filter view applies to transaction view models. The institution and
 * account id are held in mutable references, so the preselected account can be cleared after its
 * first use. The date chip's predicate and its date-picker callback share a selected range and a
 * flag that records whether the picker set it.
 */
package com.weldera.memberapp.ui.txm

import android.view.View
import com.rendavia.weldera.util.DateUtil
import com.google.android.material.datepicker.MaterialDatePicker
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.txm.TransactionType
import com.weldera.memberapp.businesslogic.domain.txm.TransactionViewModel
import com.weldera.memberapp.ui.util.FilterUtil
import com.weldera.memberapp.ui.util.ViewState
import com.pritario.feature.identity.screens.customview.BottomSheetSelectionItem
import com.pritario.feature.identity.screens.customview.FilterView
import com.pritario.feature.identity.util.DateLambda
import com.pritario.feature.identity.util.Predicate
import kotlinx.coroutines.flow.filter
import kotlin.jvm.internal.Ref
import java.util.Calendar
import java.util.Date

/**
 * Holds the activity plus mutable references to the institution and account id that the screen was
 * opened for. An empty or null institution means no account is preselected.
 */
internal class AllTransactionsFilterLambda(
    private val activity: AllTransactionsActivity,
    private val institution: Ref.ObjectRef<String>,
    private val accountId: Ref.ObjectRef<String>
) {

    /**
     * Suspends for as long as the state flow keeps emitting. Only states whose view state is
     * Content and that arrive while no filter is active get through, so chips are rebuilt on each
     * such emission and not while the user is filtering.
     */
    suspend fun collectFilters() {
        activity.allTransactionsViewModel.allTransactionsStateFlow
            .filter { it.viewState == ViewState.Content && !activity.filterView.isFilterActive.value }
            .collect {
                // Each item has the account's typeAndNum as header (empty when absent), the
                // institution name as text and the account id as value.
                val bottomSheetSelection = activity.txmManager.getUniqueAccountIds().map {
                    val pair = activity.txmManager.getInstitutionAndAccount(it)
                    val header = pair.first?.typeAndNum ?: ""
                    val text = pair.second?.institutionName
                    BottomSheetSelectionItem(header, text, it)
                }

                // Runs only while the institution is non-empty. It is cleared at the end of this
                // block, so the account is preselected once, on the first emission that gets
                // through, and not again.
                institution.element?.takeIf { it.isNotEmpty() }?.also {
                    val pair = activity.txmManager.getInstitutionAndAccount(accountId.element)
                    // Uses the matching item's institution name, or the account's typeAndNum when
                    // no item has this account id.
                    val text =
                        bottomSheetSelection.find { it.value == accountId.element }?.text
                            ?: (pair.first?.typeAndNum ?: "")
                    activity.filterView.updateChip(
                        activity.getString(R.string.trans_filter_all_accounts),
                        BottomSheetSelectionItem(text, institution.element)
                    )
                    // The predicate keeps a transaction when its account matches the string form
                    // of the first selected value.
                    activity.filterView.updateFilter(
                        activity.getString(R.string.trans_filter_all_accounts),
                        Predicate<TransactionViewModel> { t: TransactionViewModel, list: List<*>? ->
                            FilterUtil.transactionsAccountIdPredicate(t, list?.first().toString())
                        },
                        BottomSheetSelectionItem(
                            text,
                            bottomSheetSelection.find {
                                it.value == accountId.element
                            }?.header, accountId.element
                        )
                    )
                    institution.element = ""
                }

                // The account chip is shown only when at least one account exists, with an "all
                // accounts" item placed first in the list.
                if (bottomSheetSelection.isNotEmpty()) {
                    activity.filterView.showBottomSheetChip(
                        activity,
                        activity.getString(R.string.trans_filter_all_accounts),
                        activity.getString(R.string.trans_filter_accounts_title),
                        arrayOf(BottomSheetSelectionItem(activity.getString(R.string.trans_filter_all_accounts))) +
                                bottomSheetSelection,
                        predicate = Predicate<TransactionViewModel> { t: TransactionViewModel, list: List<*>? ->
                            FilterUtil.transactionsAccountIdPredicate(t, list?.first().toString())
                        }
                    )
                }

                // The date chip is shown only when the state holds at least one transaction.
                if (it.transactions.isNullOrEmpty().not()) {
                    val delimitedDateRanges = FilterUtil.dateRangeFilterList(activity.baseContext)
                        .map { BottomSheetSelectionItem(it) }.toTypedArray()
                    // Entries of this array line up by index with the preset date ranges. A range
                    // at or beyond its size, such as the last, custom entry, gets no day count.
                    val dayCounts = activity.resources.getIntArray(R.array.trans_filter_days_count)
                    // This value and isPickerChecked are shared between the picker callback and
                    // the predicate, so whichever ran last decides the range.
                    val currentSelectedDate = Ref.ObjectRef<Pair<Date, Date>>()
                    // Taken once per emission, so preset ranges count back from the moment the
                    // chips were built, not from when the filter is applied.
                    val today = Calendar.getInstance().time
                    val isPickerChecked = Ref.BooleanRef()

                    activity.filterView.showBottomSheetChip(
                        activity,
                        activity.getString(R.string.trans_filer_past_12_months),
                        activity.getString(R.string.trans_filter_date_range_title),
                        delimitedDateRanges,
                        mapOf(
                            delimitedDateRanges.last().text to DateLambda { callback: (BottomSheetSelectionItem) -> Unit ->
                                val title = activity.resources.getString(R.string.trans_filter_select_date)
                                // The picker is tied to the last range entry, so choosing that
                                // entry opens it instead of applying a preset.
                                val builder = MaterialDatePicker.Builder.dateRangePicker().setTitleText(title)
                                    .setTheme(com.pritario.feature.identity.R.style.LL_DatePicker_Theme)
                                // Reopens the picker on the earlier custom range only if the
                                // picker set the current range and the 12-month chip is not the
                                // selected one.
                                currentSelectedDate.element?.takeIf { isPickerChecked.element && !activity.filterView.isChipSelectedText(activity.getString(R.string.trans_filer_past_12_months)) }?.also {
                                    builder.setSelection(androidx.core.util.Pair(it.first.time, it.second.time))
                                }
                                val picker = builder.build()
                                picker.show(activity.supportFragmentManager, title)
                                // On confirm, the picker's two epoch-millisecond values become the
                                // shared range, and the chip label becomes the "start - end"
                                // medium dates.
                                picker.addOnPositiveButtonClickListener {
                                    isPickerChecked.element = true
                                    val start = Date(it.first)
                                    val end = Date(it.second)
                                    currentSelectedDate.element = Pair(start, end)
                                    callback(
                                        BottomSheetSelectionItem(
                                            "${DateUtil.createMediumFormatDate(
                                                currentSelectedDate.element!!.first
                                            )} - " +
                                                DateUtil.createMediumFormatDate(currentSelectedDate.element!!.second)
                                        )
                                    )
                                }
                            }
                        ),
                        predicate = Predicate<TransactionViewModel> { t: TransactionViewModel, list: List<*>? ->
                            // Preset ranges count back from today; otherwise the range picked in the date picker is used
                            val selectedIndex =
                                FilterUtil.dateRangeFilterList(activity.baseContext)
                                    .indexOf(list?.first().toString())
                            // A preset index inside the array resets the picker flag and replaces
                            // the shared range. A custom index skips this branch and keeps the
                            // picker's range.
                            if (dayCounts.size > selectedIndex) {
                                isPickerChecked.element = false
                                val daysCount = dayCounts[selectedIndex]
                                // With a day count of 30, the range runs from 30 days before today
                                // up to today.
                                val lastDayFromSelectedDate = DateUtil.subDaysFromDate(today, daysCount)
                                currentSelectedDate.element = Pair(lastDayFromSelectedDate, today)
                            }
                            FilterUtil.transactionDateFilterPredicate(
                                t,
                                currentSelectedDate.element!!.first,
                                currentSelectedDate.element!!.second
                            )
                        })
                }

                // The purchase, withdrawal, deposit and recurring chips start unselected and are
                // added only when the JP monitoring feature is off.
                if (activity.productFeatureStatusProvider.isTransactionMonitoringJp().not()) {
                    activity.filterView.showChip(
                        activity.getString(R.string.trans_filter_purchases),
                        preselect = false,
                        predicate = Predicate { vm, _ ->
                            vm.checkIsTransactionType(TransactionType.PURCHASE)
                        }
                    )
                    activity.filterView.showChip(
                        activity.getString(R.string.trans_filter_withdrawals),
                        preselect = false,
                        predicate = Predicate { vm, _ ->
                            vm.checkIsTransactionType(TransactionType.WITHDRAWAL)
                        }
                    )
                    activity.filterView.showChip(
                        activity.getString(R.string.trans_filter_deposits),
                        preselect = false,
                        predicate = Predicate { vm, _ ->
                            vm.checkIsTransactionType(TransactionType.DEPOSIT)
                        }
                    )
                    activity.filterView.showChip(
                        activity.getString(R.string.trans_filter_recurring),
                        preselect = false,
                        predicate = Predicate { vm, _ ->
                            vm.isRecurring()
                        }
                    )
                }

                // The bar is shown only after its chips are in place for this emission.
                activity.filterView.visibility = View.VISIBLE
            }
    }
}

/**
 * Collects the transactions screen's states into the filter bar's chips, preselecting the account
 * of [institution]/[accountId] when the screen was opened for one account.
 */
internal suspend fun FilterView<TransactionViewModel>.collectFilterState(
    activity: AllTransactionsActivity,
    institution: String?,
    accountId: String
) {
    // Wraps both arguments in references so the class can clear the institution after the first
    // preselect.
    AllTransactionsFilterLambda(
        activity,
        Ref.ObjectRef<String>().also { it.element = institution },
        Ref.ObjectRef<String>().also { it.element = accountId }
    ).collectFilters()
}
