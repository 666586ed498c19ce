/*
 * Shows the payment history of one account from a credit report. The provider and account id come
 * from navigation arguments, and the provider selects the factory for the accounts view model.
 * While the view is at least started, the fragment collects that model's UI state. When content
 * arrives, it looks up the matching account and, if that account has a payment history, fills the
 * summary texts and a horizontal grid of years and values. Every other state leaves the screen as
 * it is.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rendavia.credit.model.report.model.ui.PaymentHistoryUiModel
import com.rendavia.credit.model.report.model.ui.id
import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsViewModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditFragmentPaymentHistoryBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.weldera.util.setTextWithArgs
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

class CreditPaymentHistoryFragment : Fragment() {
    private val binding: CreditFragmentPaymentHistoryBinding by viewBinding(CreditFragmentPaymentHistoryBinding::bind)

    private val args by navArgs<CreditPaymentHistoryFragmentArgs>()
    /**
     * Both values are lazy, so navArgs reads the arguments only on first use, when the viewModels
     * factory below asks for the provider.
     */
    private val provider: Provider by lazy { args.provider }
    private val accountId: Long by lazy { args.accountId }

    private val viewModel: CreditReportAccountsViewModel by viewModels {
        CreditReportAccountsViewModel.getFactory(provider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created with bind rather than inflate, so it depends on this layout being
        // inflated here.
        return inflater.inflate(R.layout.credit_fragment_payment_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(com.rendavia.credit.model.R.string.payment_history)

        // Clears the activity menu and treats any selected item as up navigation
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menu.clear()
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                findNavController().navigateUp()
                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it becomes
            // started again, so no updates are drawn while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditReportAccountsUiState.collect {
                    when (it) {
                        is ViewState.Content -> {
                            // If no account has this id, or its paymentHistory is null, nothing is
                            // drawn and earlier content stays on screen.
                            val payment =
                                it.content.allAccounts.firstOrNull { acc ->
                                    acc.id == accountId
                                }?.paymentHistory
                            if (payment != null) {
                                setupPaymentHistory(payment)
                            }
                        }

                        is ViewState.Error -> {}
                        is ViewState.Loading -> {}
                        // Empty and FTUX are matched as objects, while the other states are
                        // matched as types, and none of these branches changes the view.
                        ViewState.Empty -> {}
                        ViewState.FTUX -> {}
                    }
                }
            }
        }
    }

    private fun setupPaymentHistory(model: PaymentHistoryUiModel) {
        val summary = model.summary
        binding.historySinceTv.setTextWithArgs(
            R.string.credit_history_since,
            summary.minYear
        )

        binding.onTimeCountTv.text = summary.positivePaymentCount.toString()
        binding.pastDueCountTv.text = summary.negativePaymentCount.toString()

        val valuesForPaymentGrid = model.valuesForPaymentGrid
        // The summary texts are already set at this point, so an empty grid still shows the year
        // and the counts, just with no grid adapter set.
        if (valuesForPaymentGrid.isEmpty()) {
            return
        }

        binding.recyclerView.apply {
            setHasFixedSize(true)

            // With HORIZONTAL orientation the 13 spans act as rows, so items fill each column from
            // top to bottom, 13 per column, before moving right.
            val gridLayoutManager = GridLayoutManager(context, 13, RecyclerView.HORIZONTAL, false)
            layoutManager = gridLayoutManager

            // Each content emission builds a new adapter and layout manager, replacing any set by
            // an earlier emission.
            val adapter = PaymentHistoryRecyclerGridAdapter()
            this.adapter = adapter
            adapter.setItems(model.yearsForPaymentGrid, valuesForPaymentGrid)
        }
    }
}

private const val TYPE_HEADER: Int = 0
private const val TYPE_ITEM: Int = 1
