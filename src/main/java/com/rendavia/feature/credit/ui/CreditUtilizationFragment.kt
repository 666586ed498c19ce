/*
 * Shows a credit report's utilization summary as a list and switches between a loader, the list,
 * an error panel and an optional download button as view states arrive. newInstance puts the
 * provider and the download flag into the arguments, and lazy properties read them back. The
 * provider feeds both the view model factory and the adapter, so the arguments must be set before
 * either is first used. onViewCreated attaches the adapter and collects the view model's state
 * while the view is started. Each state goes through handleViewState, which sets what is visible.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.credit.model.report.model.ui.CreditAccountUtilizationSummary
import com.rendavia.credit.model.report.viewmodel.CreditReportUtilizationViewModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutGenericRecyclerBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

/**
 * {@link androidx.fragment.app.Fragment} displays utilization summary of a credit report
 */
class CreditUtilizationFragment : Fragment(R.layout.credit_layout_generic_recycler) {

    private val binding by viewBinding(CreditLayoutGenericRecyclerBinding::bind)
    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }
    private val provider: Provider by lazy {
        // Falls back to Provider.UNKNOWN when there are no arguments or no provider entry in them.
        arguments?.getSerializable(PROVIDER_ID) as Provider? ?: Provider.UNKNOWN
    }
    private val showDownload: Boolean by lazy {
        // Defaults to false without arguments; getBoolean also gives false when the key is
        // missing.
        arguments?.getBoolean(SHOW_DOWNLOAD) ?: false
    }

    @VisibleForTesting
    internal val viewModel: CreditReportUtilizationViewModel by viewModels(
        factoryProducer = { CreditReportUtilizationViewModel.getFactory(currentScreenProvider = provider) }
    )

    /**
     * Held by the fragment rather than the view, so a recreated view gets the same adapter
     * instance.
     */
    private val recyclerAdapter by lazy { UtilizationRecyclerAdapter(provider) }

    companion object {
        private const val PROVIDER_ID = "provider_id"
        private const val SHOW_DOWNLOAD = "show_download"

        fun newInstance(provider: Provider, showDownload: Boolean): CreditUtilizationFragment {
            return CreditUtilizationFragment().apply {
                arguments = bundleOf(
                    PROVIDER_ID to provider,
                    SHOW_DOWNLOAD to showDownload
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(activity)
            // Keeps any adapter this view already has instead of replacing it.
            if (adapter == null) {
                adapter = recyclerAdapter
            }
        }
        observeViewModel()
    }

    /**
     * Attaches an observer to listen to changes in {@link CreditReportUtilizationViewModel#creditUtilizationUiState}
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // a stopped view gets no updates. Because it is tied to the view's lifecycle,
            // collection ends when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditUtilizationUiState.collect { state ->
                    handleViewState(state)
                }
            }
        }
    }

    @VisibleForTesting
    internal fun handleViewState(state: ViewState<CreditAccountUtilizationSummary, ErrorData>) {
        when (state) {
            is ViewState.FTUX -> throw NotImplementedError()
            is ViewState.Loading -> {
                // Loading leaves the list's visibility as it was, so old rows can stay on screen
                // under the loader.
                binding.viewError.errorLl.visibility = View.GONE
                binding.pulsingLoader.visibility = View.VISIBLE
            }
            is ViewState.Content -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Each Content state passes its summary to the adapter; what happens to earlier
                // rows depends on addUtilization.
                recyclerAdapter.addUtilization(state.content)
                binding.downloadReportFab.visibility = if (!showDownload) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
                // Each Content state sets a new listener, which replaces the earlier one. The
                // click records the download event and then navigates with the current provider.
                binding.downloadReportFab.setOnClickListener {
                    tracker.trackEvent(WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED)
                    val bundle = DownloadReportFragmentArgs(provider).toBundle()
                    findNavController().navigate(
                        R.id.download_report_fragment,
                        bundle
                    )
                }
            }
            is ViewState.Error -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.VISIBLE
                // Title and message come from string resource ids carried in the error data.
                binding.viewError.errorTitleTv.text = getString(state.error.title.stringRes.resourceId)
                binding.viewError.errorMessageTv.text = getString(state.error.subTitle.stringRes.resourceId)
            }
            is ViewState.Empty -> {
                // Empty only hides the loader and the error panel, so the list and the button keep
                // their earlier visibility.
                binding.pulsingLoader.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
            }
        }
    }
}

private const val BALANCE_LAST: Int = 200
private const val BALANCE_MID: Int = 100
private const val TYPE_COMBINED_BALANCE: Int = 0
private const val TYPE_DISCLAIMER: Int = 3
private const val TYPE_ITEM_CATEGORY_BALANCE: Int = 2
private const val TYPE_LAST_UPDATED: Int = 1
