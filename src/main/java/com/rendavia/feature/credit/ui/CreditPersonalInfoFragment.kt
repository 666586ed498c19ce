/*
 * Shows a credit report's personal information for one provider as a list, switching between
 * loader, list, error panel and nothing as the view model's state changes. The provider and
 * download flag arrive through the arguments bundle set by newInstance, and the provider also
 * picks the view model's factory. onCreateView inflates the layout, onViewCreated attaches the
 * adapter and starts collecting state, and handleViewState maps each state onto view visibility.
 */
package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.credit.model.report.viewmodel.personalinfo.CreditPersonalAndReportInfo
import com.rendavia.credit.model.report.viewmodel.personalinfo.CreditReportsPersonalInfoViewModel
import com.rendavia.credit.model.score.model.ui.ErrorData
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditLayoutGenericRecyclerBinding
import com.rendavia.itps.kmp.core.utils.ViewState
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import kotlinx.coroutines.launch
import com.rendavia.credit.template.engine.model.PersonName

internal class CreditPersonalInfoFragment : Fragment() {

    private val binding by viewBinding(CreditLayoutGenericRecyclerBinding::bind)

    private val tracker by lazy { AnalyticsTracker() }

    /**
     * Lazy because arguments are only readable after construction. It falls back to
     * Provider.UNKNOWN when there are no arguments or the stored value is not a Provider.
     */
    private val provider: Provider by lazy {
        arguments?.getSerializable(PROP_PROVIDER_ID) as? Provider ?: Provider.UNKNOWN
    }

    /**
     * Defaults to false when the fragment has no arguments bundle.
     */
    private val showDownload: Boolean by lazy {
        arguments?.getBoolean(PROP_SHOW_DOWNLOAD) ?: false
    }

    /**
     * Lazy because findNavController needs the fragment attached to a navigation host. Its first
     * access happens in onViewCreated.
     */
    private val recyclerAdapter: PersonalInfoRecyclerAdapter by lazy {
        PersonalInfoRecyclerAdapter(
            provider = provider,
            navController = findNavController()
        )
    }

    /**
     * The factory reads provider, so the first use of viewModel also resolves the provider
     * argument.
     */
    private val viewModel: CreditReportsPersonalInfoViewModel by viewModels {
        CreditReportsPersonalInfoViewModel.getFactory(provider)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // The adapter is only set while none is attached, so an existing one is not replaced
            // when onViewCreated runs again.
            if (recyclerView.adapter == null) {
                recyclerView.adapter = recyclerAdapter
            }
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Collection is tied to the view lifecycle and runs only while it is at least STARTED. It
        // is cancelled on stop and restarted on start, and the flow is then collected again from
        // the start.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.creditPersonalAndReportInfoState.collect {
                    handleViewState(it)
                }
            }
        }
    }

    private fun handleViewState(viewState: ViewState<CreditPersonalAndReportInfo, ErrorData>) {
        when (viewState) {
            is ViewState.Loading -> {
                with(binding) {
                    viewError.errorLl.isVisible = false
                    pulsingLoader.isVisible = true
                }
            }
            is ViewState.Content -> {
                with(binding) {
                    pulsingLoader.isVisible = false
                    viewError.errorLl.isVisible = false
                    recyclerView.isVisible = true
                    // Each Content emission sends the new data to the adapter.
                    recyclerAdapter.addPersonalInfo(viewState.content)

                    downloadReportFab.isVisible = showDownload
                    // The click listener is set again on every Content emission, and each call
                    // replaces the previous one. A click logs the event first and then navigates
                    // with the provider.
                    downloadReportFab.setOnClickListener {
                        tracker.trackEvent(
                            eventName = WeldeRaIdentityConstants.EventName.CREDIT_DOWNLOAD_INITIATED
                        )
                        val arguments = DownloadReportFragmentArgs(providerId = provider)
                        findNavController().navigate(
                            R.id.download_report_fragment,
                            arguments.toBundle()
                        )
                    }
                }
            }
            is ViewState.Error -> {
                with(binding) {
                    pulsingLoader.isVisible = false
                    recyclerView.isVisible = false
                    viewError.errorLl.isVisible = true
                    // Title and subtitle are string resource ids carried in ErrorData and resolved
                    // here.
                    viewError.errorTitleTv.text =
                        getString(viewState.error.title.stringRes.resourceId)
                    viewError.errorMessageTv.text =
                        getString(viewState.error.subTitle.stringRes.resourceId)
                }
            }
            is ViewState.Empty -> {
                // Hides all three views but leaves the download button as it was.
                binding.pulsingLoader.isVisible = false
                binding.recyclerView.isVisible = false
                binding.viewError.errorLl.isVisible = false
            }
            // This state leaves the screen as it is.
            ViewState.FTUX -> {}
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.credit_layout_generic_recycler, container, false)
    }

    internal companion object {

        fun newInstance(
            provider: Provider,
            showDownload: Boolean
        ) = CreditPersonalInfoFragment().apply {
            // The literal keys must match PROP_PROVIDER_ID and PROP_SHOW_DOWNLOAD, which the lazy
            // properties read.
            arguments = Bundle().apply {
                putSerializable("provider_id", provider)
                putSerializable("show_download", showDownload)
            }
        }

        private const val PROP_PROVIDER_ID = "provider_id"
        private const val PROP_SHOW_DOWNLOAD = "show_download"
    }
}

/**
 * View type ids for the personal-info list.
 */
private const val TYPE_INFO_TEXT = 0
private const val TYPE_ITEM_NAME = 1
private const val TYPE_ITEM_ONE_LINER = 2
private const val TYPE_ITEM_ADDRESS = 3
private const val TYPE_ITEM_NOT_AVAILABLE = 4
private const val TYPE_REPORT_INACCURACY = 5
private const val TYPE_LAST_UPDATED = 6
private const val TYPE_DISCLAIMER = 7
private val PERSONAL_INFO_FIRST = 100
private val PERSONAL_INFO_MID = 200
private val PERSONAL_INFO_LAST = 300

/**
 * Joins the parts that are neither null nor blank with single spaces. For example, "Ana", null,
 * "Ruiz", " " gives "Ana Ruiz", and all-blank parts give an empty string.
 */
internal fun PersonName.formatted() = listOf(firstName, middleName, lastName, suffix)
    .filter { !it.isNullOrBlank() }
    .joinToString(" ")
