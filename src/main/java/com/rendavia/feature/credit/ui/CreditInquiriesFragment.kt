/*
 * Shows a provider's credit inquiries in a RecyclerView, driven by a ViewModel's UI state flow.
 * The arguments set by newInstance supply the provider and whether a download button appears. The
 * provider feeds the ViewModel factory, the adapter and the download navigation. Once the view
 * exists, two collectors run while it is at least STARTED. One watches the shared data-update
 * notifier and refreshes the ViewModel when a newer timestamp arrives. The other maps Loading,
 * Content, Empty and Error onto the loader, list and error views.
 */
package com.rendavia.feature.credit.ui

import android.text.Html
import android.text.Spanned
import com.weldera.memberapp.ui.viewutility.UnorderedListItemHtmlTagHandler
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.credit.model.report.model.ui.UnifiedCreditInquiryModel
import com.rendavia.credit.model.report.viewmodel.inquiries.CreditInquiriesViewModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutGenericRecyclerBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch

private const val TYPE_INQUIRY_HELP_TEXT = 0
private const val TYPE_INQUIRY_LAST_UPDATED = 1
private const val TYPE_INQUIRY_ITEM = 2
private const val TYPE_INQUIRY_NONE = 3
private const val TYPE_INQUIRY_REPORT_INACCURACY = 4
private const val TYPE_DISCLAIMER = 5

private const val INQUIRY_FIRST = 100
private const val INQUIRY_MID = 200
private const val INQUIRY_LAST = 300

private const val INQUIRY_SINGLE = 101

// Parses HTML into a Spanned, rendering list items through UnorderedListItemHtmlTagHandler.
fun String?.fromHtml(): Spanned {
  // The null third argument means no ImageGetter is used, so images in the HTML are not loaded.
  return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY, null, UnorderedListItemHtmlTagHandler())
}

class CreditInquiriesFragment : Fragment() {
    companion object {
        private const val CREDIT_INQUIRIES_FRAGMENT_TAG = "CreditInquiriesFragment"
        
        fun newInstance(provider: Provider, showDownload: Boolean): CreditInquiriesFragment {
            return CreditInquiriesFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("provider_id", provider)
                    // Stored with putSerializable but read back with getBoolean under the same
                    // key.
                    putSerializable("show_download", showDownload)
                }
            }
        }
    }

    private val tracker: AnalyticsTracker by lazy {
        AnalyticsTracker()
    }

    /**
     * Built on first use, which happens in onViewCreated. findNavController needs the fragment to
     * be inside a NavHost by then.
     */
    private val recyclerAdapter by lazy {
        InquiriesRecyclerAdapter(provider, findNavController())
    }

    private val binding: CreditLayoutGenericRecyclerBinding by viewBinding(CreditLayoutGenericRecyclerBinding::bind)
    private val provider by lazy {
        // A missing argument, or one that is not a Provider, falls back to Provider.UNKNOWN.
        arguments?.getSerializable("provider_id") as? Provider ?: Provider.UNKNOWN
    }

    private val showDownload by lazy {
        // Without arguments the download button stays hidden; getBoolean also yields false when
        // the key is absent.
        arguments?.getBoolean("show_download") ?: false
    }

    private val viewModel: CreditInquiriesViewModel by viewModels {
        // The factory receives the provider, so this fragment's ViewModel is built for that
        // provider.
        CreditInquiriesViewModel.getFactory(provider)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.credit_layout_generic_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so update events are handled only while the view is visible.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                CreditDataUpdateNotifier.dataUpdateEvent.collect { timestamp ->
                    // Only refresh for timestamps newer than the last one observed under this fragment's tag
                    if (timestamp > CreditDataUpdateNotifier.getLastObservedTimestamp(CREDIT_INQUIRIES_FRAGMENT_TAG)) {
                        // Update the last observed timestamp for this fragment
                        CreditDataUpdateNotifier.setLastObservedTimestamp(CREDIT_INQUIRIES_FRAGMENT_TAG, timestamp)
                        viewModel.refreshCreditInquiries()
                    }
                }
            }
        }
        
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(activity)
            // The adapter is a fragment field, so when the view is recreated the same instance is
            // attached again.
            if (adapter == null)
                adapter = recyclerAdapter
        }
        setupObservers()
    }

    private fun setupObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted state is applied to the views in full by handleInquiriesState.
                viewModel.creditInquiriesUIState.collect { state ->
                    handleInquiriesState(state)
                }
            }
        }
    }

    /**
     * Handle different UI states
     */
    private fun handleInquiriesState(state: ViewState<UnifiedCreditInquiryModel, ErrorData>) {
        when (state) {
            is ViewState.Loading -> {
                // Loading leaves the RecyclerView's visibility as it was, so earlier content stays
                // behind the loader.
                binding.viewError.errorLl.visibility = View.GONE
                binding.pulsingLoader.visibility = View.VISIBLE
            }
            is ViewState.Content -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                // Called on every Content emission; how repeated lists are merged is left to the
                // adapter.
                recyclerAdapter.addInquiries(state.content)
                // The button's visibility is set only here, so it keeps its layout default until
                // content arrives.
                binding.downloadReportFab.visibility = if (showDownload) View.VISIBLE else View.GONE

                // The listener is replaced on each Content state. On click it logs the event, then
                // navigates to the download destination with a Bundle built from
                // DownloadReportFragmentArgs for this provider.
                binding.downloadReportFab.setOnClickListener {
                    tracker.trackEvent(
                        WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED
                    )
                    val downloadReportFragmentDirections = DownloadReportFragmentArgs(provider)
                    val directions = downloadReportFragmentDirections.toBundle()
                    findNavController().navigate(R.id.download_report_fragment, directions)
                }
            }
            is ViewState.Empty -> {
                // Hides the list, the loader and the error view alike, so nothing is shown.
                binding.pulsingLoader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.GONE
            }
            is ViewState.Error -> {
                binding.pulsingLoader.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
                binding.viewError.errorLl.visibility = View.VISIBLE
                // The title and message come from string resource ids carried in the error data.
                binding.viewError.errorTitleTv.text =
                    getString(state.error.title.stringRes.resourceId)
                binding.viewError.errorMessageTv.text =
                    getString(state.error.subTitle.stringRes.resourceId)
            }
            is ViewState.FTUX -> {
            }
        }
    }

    /**
     * Public method to refresh credit inquiries data
     */
    fun refreshInquiries() {
        // Runs the same refresh the notifier collector triggers, but without the timestamp check.
        viewModel.refreshCreditInquiries()
    }
}
