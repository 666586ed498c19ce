/*
 * Fragment that merges the states of two view models into one report section. Score details supply
 * the next-report availability message, and the home-screen metadata decides whether that message
 * is shown and whether the report summary offers a download. Both view models are scoped to this
 * fragment and built for the provider in its arguments. refreshData asks both to reload, and the
 * results come back through the same flows.
 */
package com.rendavia.feature.credit.ui.provider.childfragments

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
import com.rendavia.credit.model.score.viewmodel.ScoreDetailsViewModel
import com.rendavia.credit.model.score.viewmodel.homemetadata.CreditProviderHomeScreenMetaDataViewModel
import com.rendavia.credit.template.engine.model.Provider
import com.rendavia.feature.credit.R
import com.rendavia.feature.credit.databinding.CreditReportDetailsFragmentBinding
import com.rendavia.feature.credit.ui.CreditProviderFragmentDirections
import com.rendavia.feature.credit.ui.RefreshPostCreditPullListener
import com.rendavia.itps.kmp.core.utils.ViewState
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The credit report section of a provider's home: when the next report will be available, and the
 * button that opens the provider's report summary (with the download when the plan has it).
 */
class CreditReportDetailsFragment : Fragment(), RefreshPostCreditPullListener {

    /**
     * Read lazily, first by the view model factories. A missing or non-Provider argument falls
     * back to Provider.UNKNOWN instead of failing.
     */
    private val provider: Provider by lazy {
        arguments?.getSerializable(ProviderIdArgs) as? Provider ?: Provider.UNKNOWN
    }

    private val scoreDetailsViewModel: ScoreDetailsViewModel by viewModels {
        ScoreDetailsViewModel.getFactory(provider)
    }

    private val metadataViewModel: CreditProviderHomeScreenMetaDataViewModel by viewModels {
        CreditProviderHomeScreenMetaDataViewModel.getFactory(provider)
    }

    /**
     * Set only between onCreateView and onDestroyView. Clearing it there keeps the fragment from
     * holding on to a destroyed view hierarchy.
     */
    private var binding: CreditReportDetailsFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        CreditReportDetailsFragmentBinding.inflate(inflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.creditInsightTitle.setText(R.string.credit_report_details_title)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarted when it is
            // started again, so a stopped screen receives no updates.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // combine emits once both flows have a value, and again whenever either changes,
                // pairing the latest score state with the metadata's view state.
                combine(scoreDetailsViewModel.scoreDetailsUiState, metadataViewModel.homeMetaDataUIState) { score, meta ->
                    score to meta.viewState
                }.collect { (score, meta) ->
                    val metaData = (meta as? ViewState.Content)?.content
                    val nextReport = (score as? ViewState.Content)?.content?.creditPullInfo?.nextAvailabilityMessage
                    // Any state other than Content gives null. The date shows only when the
                    // metadata enables it and a message exists, so loading metadata hides the date
                    // even when a message is ready, and a null message clears the text.
                    binding.nextReportDateTv.isVisible = metaData?.isCreditReportNextAvailableItem == true && nextReport != null
                    binding.nextReportDateTv.text = nextReport?.toString(requireContext())
                    // The listener is replaced on every emission, so a tap uses the latest
                    // showDownloadReport. Before the metadata loads, a tap opens the summary
                    // without the download.
                    binding.creditReportBtn.setOnClickListener {
                        findNavController().navigate(
                            CreditProviderFragmentDirections.actionCreditProviderToCreditProviderReportSummary(
                                providerId = provider,
                                showDownload = metaData?.showDownloadReport == true,
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun refreshData() {
        scoreDetailsViewModel.refreshData(false)
        metadataViewModel.refreshHomeScreenMetaData(true)
    }

    companion object {
        private const val ProviderIdArgs = "provider_id"

        fun newInstance(provider: Provider): CreditReportDetailsFragment =
            CreditReportDetailsFragment().apply {
                // The provider travels as a Serializable in the arguments, so it survives fragment
                // recreation and is read back by the lazy provider property.
                arguments = Bundle().apply { putSerializable(ProviderIdArgs, provider) }
            }
    }
}
