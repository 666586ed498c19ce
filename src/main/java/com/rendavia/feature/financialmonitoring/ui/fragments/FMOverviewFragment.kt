/*
 * Shows a thirty-day transaction monitoring summary card, using a view model owned by the parent
 * fragment. Once the view exists, a coroutine tied to the view lifecycle collects the view model's
 * UI state and passes each Content payload to displayData. Other states leave the card as it was.
 * displayData writes the raw count strings to text views, parses them into integers to choose
 * plural labels, and derives whether the pending indicator shows.
 */
package com.rendavia.feature.financialmonitoring.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.rendavia.feature.financialmonitoring.R
import com.rendavia.feature.financialmonitoring.databinding.FmTransactionMonitoringOverviewCardBinding
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmMainFragmentViewModel
import com.rendavia.financialmonitoring.model.accounts.viewmodel.TxmOverviewSectionData
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

class FMOverviewFragment: Fragment(R.layout.fm_transaction_monitoring_overview_card) {
    private val binding by viewBinding { FmTransactionMonitoringOverviewCardBinding.bind(it) }

    /**
     * The parent fragment owns the instance, so this card reads the same state the parent holds
     * rather than creating its own.
     */
    val tmxMainViewModel by viewModels<TxmMainFragmentViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted on return,
            // so the binding is not touched while the view is stopped.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                tmxMainViewModel.uiState.collect { viewState ->
                    when (viewState) {
                        is ViewState.Content -> {
                            val overviewSectionData = viewState.content
                            displayData(overviewSectionData)
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * Any count string other than the unavailable marker must be digits, optionally with "+", or
     * toInt throws.
     */
    fun displayData(thirtyDayData: TxmOverviewSectionData) {
        val context = requireContext()

        // "-" counts as no date; the label is shown only when a date is present.
        if (thirtyDayData.updated != null && thirtyDayData.updated != "-") {
            with(binding.updatedTv) {
                visibility = View.VISIBLE
                text = context.getString(R.string.fm_credit_monitoring_updated, thirtyDayData.updated)
            }
        } else {
            binding.updatedTv.visibility = View.GONE
        }
        binding.monitoredAccountsCountTv.text = thirtyDayData.monitored
        binding.recurringCountTv.text = thirtyDayData.recurringCount
        binding.transactionsCountTv.text = thirtyDayData.thirtyDayTransactionCount
        binding.txmPending.visibility = if (thirtyDayData.isPending) View.VISIBLE else View.GONE
        val unavailable = context.getString(R.string.fm_unavailable_number)
        // A "+" suffix is stripped before parsing, so "120+" gives 120, and the unavailable marker
        // counts as 0.
        val thirtyDayNum = if(thirtyDayData.thirtyDayTransactionCount == unavailable) 0
            else thirtyDayData.thirtyDayTransactionCount.replace("+", "").toInt()
        val recurringNum = if(thirtyDayData.recurringCount == unavailable) 0
            else thirtyDayData.recurringCount.replace("+", "").toInt()
        // Monitored may come as "count/total"; only the count is used
        val monitoredNum = if(thirtyDayData.monitored == unavailable) 0
            else when {
                // For "3/5", the index is 1 and substring gives "3", so the value is 3.
                thirtyDayData.monitored.contains("/") -> {
                    val index = thirtyDayData.monitored.indexOf("/")
                    thirtyDayData.monitored.substring(0, index).toInt()
                }

                else -> thirtyDayData.monitored.toInt()
            }

        // The parsed number selects the plural form, so 1 and 0 can get different wording.
        binding.transactionsTv.text = context.resources.getQuantityText(R.plurals.fm_transactions_past_30_days_text, thirtyDayNum)

        binding.recurringBillTv.text = context.resources.getQuantityText(R.plurals.fm_recurring_bills_text, recurringNum)
        binding.monitoredAccountsTv.text = context.resources.getQuantityText(R.plurals.fm_monitored_accounts_text, monitoredNum)
        // This is true only when both counts are zero and there are no recent transactions.
        val pending = thirtyDayNum == 0
                && recurringNum == 0
                && !thirtyDayData.hasRecentTransactions

        // This runs after the isPending-based visibility set above, so its result is the one that
        // remains.
        binding.txmPending.visibility = if(pending) View.VISIBLE else View.GONE
    }
}
