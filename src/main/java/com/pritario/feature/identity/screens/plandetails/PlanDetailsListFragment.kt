/*
 * Displays a plan's features as a fixed, non-scrolling list, with a pulsing loader while loading
 * and an error panel on failure. Once the view exists, it records a screen view and attaches the
 * adapter to the RecyclerView. It then collects the view model's state flow. Each state shows the
 * loader, the error panel, or the content. Content comes from two lists cached on the fragment,
 * which feed the adapter.
 */
package com.pritario.feature.identity.screens.plandetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.networking.api.models.DetailsContent
import com.rendavia.itps.networking.api.models.FeatureDetails
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.viewBinding
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlFragmentPlanListBinding
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.screens.ITPSFeatureFragment
import com.pritario.feature.identity.util.ViewState
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@Suppress("TooManyFunctions")
class PlanDetailsListFragment :
    ITPSFeatureFragment(),
    ItpsSdkKoinComponent {

    private val planDetailsListViewModel: PlanDetailsListViewModel by inject()
    private val binding by viewBinding(LlFragmentPlanListBinding::bind)

    private val tracker: AnalyticsTracker by inject()

    private val planDetailsListAdapter: PlanDetailsListAdapter = PlanDetailsListAdapter()

    /**
     * Both caches are filled once by updateAdapter and then reused. Being fragment fields, they
     * outlive a recreated view, so a rebuilt view shows the cached lists.
     */
    private val featureList = mutableListOf<DetailsContent>()
    private val detailsContentList = mutableListOf<FeatureDetails>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ll_fragment_plan_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llBannerView.hideSubtitle()
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.PLAN_DETAILS.value,
            WeldeRaIdentityConstants.ScreenName.MAIN.value
        )
        // Vertical scrolling is turned off so the RecyclerView never scrolls its own rows.
        binding.planListItemsContainer.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.planListItemsContainer.adapter = planDetailsListAdapter

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is resumed. It is cancelled on pause and
            // restarted on the next resume, which re-collects the flow each time.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                planDetailsListViewModel.planDetailsData
                    .collect { uiState ->
                        when (uiState.viewState) {
                            // Only the loader is shown here; the error panel's visibility is not
                            // changed in this branch.
                            ViewState.Initial -> binding.pulsingLoader.visibility = View.VISIBLE
                            ViewState.Error -> {
                                binding.pulsingLoader.visibility = View.GONE
                                binding.viewApiError.llErrorRl.visibility = View.VISIBLE
                                binding.viewApiError.llErrorMessageTv.text =
                                    getString(R.string.ll_id_restoration_error_message)
                            }

                            else -> {
                                binding.pulsingLoader.visibility = View.GONE
                                binding.viewApiError.llErrorRl.visibility = View.GONE
                                updateAdapter(uiState)
                            }
                        }
                    }
            }
        }
    }

    private fun updateAdapter(state: PlanDetailsViewState) {
        // The caches are filled only while both are empty, so later states do not replace them.
        // For example, if the first content state has features [A, B], a later state with [C]
        // still leaves the adapter showing [A, B]. If both lists in the first state are empty, the
        // next state fills them.
        if (featureList.isEmpty() && detailsContentList.isEmpty()) {
            featureList.addAll(state.featureList)
            detailsContentList.addAll(state.featureDetails)
        }
        // The adapter receives the same two list objects on every call.
        planDetailsListAdapter.setPlanDetailsItems(featureList, detailsContentList)
    }
}
