/*
 * Shows one provider's credit accounts as a list under a sticky filter spinner, with a loader, an
 * error panel and an optional download button. The fragment arguments supply the provider and the
 * download flag, and the provider both builds the view model and limits which filters appear. Once
 * the view exists, the list, header and spinner are set up, then the view model's UI state is
 * collected. Each state toggles the loader, list and error panel. A chosen filter goes to the view
 * model and is also kept here for the next content state.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsUiData
import com.rendavia.credit.model.report.viewmodel.accounts.CreditReportAccountsViewModel
import com.rendavia.credit.model.report.viewmodel.accounts.FilterAccountState
import com.rendavia.credit.model.report.viewmodel.accounts.getDisplayText
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutGenericRecyclerBinding
import com.rendavia.feature.credit.databinding.CreditViewAccountsFilterBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

class CreditAccountsFragment : Fragment() {
    /**
     * Starts at ALL and is passed with every content state, so the adapter filters the same way
     * the view model was told.
     */
    private var filterAccountState = FilterAccountState.ALL
    private val tracker by lazy { AnalyticsTracker() }
    /**
     * Lazy, so findNavController is first called when onViewCreated attaches the adapter.
     */
    private val recyclerAdapter by lazy {
        CreditAccountsRecyclerAdapter(provider, findNavController())
    }

    private val binding by viewBinding(CreditLayoutGenericRecyclerBinding::bind)
    /**
     * Spinner positions index straight into this list, because the labels are built from it in the
     * same order.
     */
    val filterList: List<FilterAccountState> by lazy {
        FilterAccountState.getAvailableFilters(provider)
    }
    /**
     * Falls back to Provider.UNKNOWN when there are no arguments or no "provider_id" entry.
     */
    private val provider by lazy {
        arguments?.getSerializable("provider_id") as Provider? ?: Provider.UNKNOWN
    }

    /**
     * False when the fragment was created without arguments.
     */
    private val showDownload by lazy {
        arguments?.getBoolean("show_download") ?: false
    }

    /**
     * The factory receives the provider, so the view model serves that provider only.
     */
    internal val viewModel: CreditReportAccountsViewModel by viewModels {
        CreditReportAccountsViewModel.getFactory(provider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        // Keeps an adapter that is already attached instead of replacing it.
        if (binding.recyclerView.adapter == null) {
            binding.recyclerView.adapter = recyclerAdapter
        }

        binding.stickyHeaderRl.visibility = View.VISIBLE
        // attachToRoot is true, so the filter view is added straight into the sticky header
        // container.
        val filterbinding =
            CreditViewAccountsFilterBinding.inflate(
                LayoutInflater.from(view.context),
                binding.stickyHeaderRl,
                true,
            )
        filterbinding.accountsFilter.let { filterButton ->

            val arrayAdapter =
                ArrayAdapter(
                    binding.recyclerView.context,
                    android.R.layout.simple_spinner_item,
                    filterList.map {
                        it
                            .getDisplayText()
                            .toString(requireContext())
                    },
                )
            arrayAdapter.setDropDownViewResource(R.layout.credit_account_spinner_dropdown_item)
            filterButton.adapter = arrayAdapter
            filterButton.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        selectedView: View?,
                        position: Int,
                        id: Long,
                    ) {
                        filterAccountState = filterList[position]

                        viewModel.updateFilterState(filterAccountState)
                        // Scrolls back to the top so the newly filtered list is seen from its
                        // first item.
                        binding.recyclerView.smoothScrollToPosition(0)
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
        }
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(R.layout.credit_layout_generic_recycler, container, false)

    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on each later
            // start. Scoping to viewLifecycleOwner ends it when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditReportAccountsUiState.collect { state ->
                    handleViewState(state)
                }
            }
        }
    }

    private fun handleViewState(state: ViewState<CreditReportAccountsUiData, ErrorData>) {
        // Each branch sets the visibility of the loader, list and error panel itself. Loading
        // leaves the list as it was.
        when (state) {
            is ViewState.Loading -> {
                binding.viewError.errorLl.visibility = View.GONE
                binding.pulsingLoader.visibility = View.VISIBLE
            }

            is ViewState.Empty -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
            }

            is ViewState.Error -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.VISIBLE
                // The title and message are string resource ids carried in the error data and
                // resolved here.
                binding.viewError.errorTitleTv.text = getString(state.error.title.stringRes.resourceId)
                binding.viewError.errorMessageTv.text = getString(state.error.subTitle.stringRes.resourceId)
            }

            is ViewState.Content -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Passes the full account data plus the current filter, and the adapter decides
                // which rows to show.
                recyclerAdapter.addAccounts(state.content, filterAccountState)

                // The listener is reset on every content state. A tap logs the download event and
                // navigates to the download screen for this provider.
                binding.downloadReportFab.visibility = if (showDownload) View.VISIBLE else View.GONE
                binding.downloadReportFab.setOnClickListener {
                    tracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED)
                    val args = DownloadReportFragmentArgs(providerId = provider)
                    findNavController().navigate(
                        R.id.download_report_fragment,
                        args.toBundle(),
                    )
                }
            }

            ViewState.FTUX -> {
                // Do nothing for FTUX
            }
        }
    }

    companion object {
        /**
         * Fills the argument keys that the provider and showDownload properties read.
         */
        fun newInstance(
            provider: Provider,
            showDownload: Boolean,
        ) = CreditAccountsFragment().apply {
            arguments =
                Bundle().apply {
                    putSerializable("provider_id", provider)
                    putSerializable("show_download", showDownload)
                }
        }
    }
}

/**
 * File-private integer codes. The TYPE_ values are distinct from 0 to 3, and the ACCOUNT_ values
 * 100, 101, 200 and 300 also differ from each other.
 */
private const val TYPE_ITEM: Int = 1
private const val TYPE_ACCOUNT_LAST_UPDATED: Int = 0
private const val TYPE_DISCLAIMER: Int = 2
private const val TYPE_MESSAGE_NO_ACCOUNTS: Int = 3
private const val ACCOUNT_SINGLE: Int = 101
private const val ACCOUNT_FIRST: Int = 100
private const val ACCOUNT_MID: Int = 200
private const val ACCOUNT_LAST: Int = 300
