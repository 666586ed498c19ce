/*
 * Shows the disputed alerts list, asking for alerts when the view is created and on
 * pull-to-refresh. The view model's disputed-alerts state flow is collected by two coroutines
 * while the view is resumed. One handles errors, the loader and the empty zero state. The other
 * combines successful lists with the filter view's current filter function, updates the filter
 * chips and passes the filtered result to the adapter. Both collectors write the shared
 * disputedAlerts field, which updateAlertList reads.
 */
package com.pritario.feature.identity.screens.alert

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.Either
import com.rendavia.weldera.util.OsUtil
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTextWithLink
import com.pritario.feature.identity.R
import com.pritario.feature.identity.data.Alert
import com.pritario.feature.identity.data.AlertManager
import com.pritario.feature.identity.data.MemberManager
import com.pritario.feature.identity.di.ItpsSdkKoinComponent
import com.pritario.feature.identity.getNortonSupportUrl
import com.pritario.feature.identity.networking.api.models.AlertBucket
import com.pritario.feature.identity.util.Errors
import com.pritario.feature.identity.viewmodel.AlertListViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.component.inject

@StabilityInferred(parameters = 0)
class DisputedAlertFragment : FilterableAlertListFragment(), ItpsSdkKoinComponent {

    /**
     * Koin resolves each dependency lazily, on first access rather than at construction.
     */
    private val memberManager by inject<MemberManager>()
    private val alertManager by inject<AlertManager>()
    private val tracker by inject<AnalyticsTracker>()
    private val alertListViewModel by inject<AlertListViewModel>()

    /**
     * Holds the full list after a successful load, then the filtered subset once the filter
     * collector emits a non-empty result.
     */
    private var disputedAlerts = emptyList<Alert>()
    private var adapter: DisputedAlertAdapter? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!alertManager.investigatingAlerts_.hasValue()) {
            alertManager.requestAlertsByStatus(AlertBucket.DISPUTED)
        }

        // No data has arrived yet, so disputedAlerts is usually empty here: this creates and
        // attaches the adapter and hides the list.
        updateAlertList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the adapter is dropped and rebuilt for the next
        // RecyclerView.
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        tracker.trackScreen(
            WeldeRaIdentityConstants.SubSection.ALERTS.value,
            WeldeRaIdentityConstants.ScreenName.DISPUTED.value,
        )
    }

    override fun observeData() {
        // Stays visible until the first result of either kind reaches the first collector, which
        // hides it in both branches.
        binding.pulsingLoader.isVisible = true
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Collection pauses below RESUMED and restarts on resume, when the state flow
                // re-delivers its current value.
                alertListViewModel.disputedAlertsStateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect { result ->
                        when (result) {
                            is Either.Left -> {
                                // API error case
                                if (result.value.isNotEmpty()) {
                                    // The error panel appears only for a non-empty Left value, but
                                    // the loading indicators below are cleared either way.
                                    binding.viewApiError.llErrorRl.isVisible = true
                                    val context = requireContext()
                                    // When online, shows the default message with a support link
                                    // built from the app config. When offline, it shows the wifi
                                    // message instead.
                                    if (OsUtil.isConnected(context)) {
                                        binding.viewApiError.llErrorMessageTv.setTextWithLink(
                                            Errors.defaultMessage(),
                                            getNortonSupportUrl(memberManager.appConfig.value)
                                        )
                                    } else {
                                        binding.viewApiError.llErrorMessageTv.text = Errors.wifiMessage()
                                    }
                                    binding.viewZeroState.isVisible = false
                                }

                                // Common loading assurance
                                binding.swipeRefreshLayout.isRefreshing = false
                                // The filter is hidden on error because there is no list to
                                // filter.
                                filterView.isVisible = false
                                binding.pulsingLoader.isVisible = false
                            }

                            is Either.Right -> {
                                // A non-empty list is shown by the combine collector, not here.
                                // This branch only handles the empty case.
                                disputedAlerts = result.value
                                binding.viewApiError.llErrorRl.isVisible = false

                                // No filter operation
                                if (disputedAlerts.isEmpty()) {
                                    showZeroAlerts(
                                        ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ll_ic_relax
                                        ),
                                        getString(R.string.ll_disputed_zero_list_title)
                                    )
                                    // Passing false hides the list and shows the zero state just
                                    // filled in.
                                    showHideSections(false)
                                }

                                binding.pulsingLoader.isVisible = false
                                binding.swipeRefreshLayout.isRefreshing = false
                            }
                        }
                    }
            }
            // Left values are dropped, so the combine below only sees successful lists. The cast
            // holds because of the preceding filter.
            val alertsFlow = alertListViewModel.disputedAlertsStateFlow
                .filter { it is Either.Right }
                .map { (it as Either.Right).value }

            launch {
                // Emits once both flows have a value, then again whenever the filter or the list
                // changes. Chips are built from the unfiltered list before the filter runs.
                combine(filterView.filterFunctionFlow, alertsFlow) { filterFunction, alerts ->
                    updateFilterChips(alerts)
                    filterFunction(alerts)
                }.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect { filtered ->
                        if (filtered.isEmpty()) {
                            // For example, 5 alerts with a filter that matches none hides the list
                            // and shows the no-results view. disputedAlerts keeps its previous
                            // value.
                            binding.recyclerView.isVisible = false
                            showZeroFilterResults()
                        } else {
                            binding.viewZeroState.isVisible = false
                            binding.swipeRefreshLayout.isRefreshing = false
                            // Replaces the shared list with the filtered subset before refreshing
                            // the adapter.
                            disputedAlerts = filtered
                            updateAlertList()
                        }
                    }
            }
        }
    }

    override fun refreshData() {
        // Either branch of the first collector clears the spinner once a new result arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        alertManager.requestAlertsByStatus(AlertBucket.DISPUTED)
    }

    private fun updateAlertList() {
        // Reuses the adapter while the view lives. A new one is built on first call or after
        // onDestroyView cleared it.
        if (adapter != null) {
            adapter?.setData(disputedAlerts)
        } else {
            adapter = DisputedAlertAdapter().apply {
                // Stable ids must be set before the adapter is attached, because RecyclerView
                // forbids changing them once observers are registered.
                setHasStableIds(true)
            }

            binding.recyclerView.adapter = adapter
        }

        // List visibility follows whatever disputedAlerts holds at this moment.
        binding.recyclerView.isVisible = disputedAlerts.isNotEmpty()
    }

    /**
     * True shows the list and hides the zero state; false does the reverse.
     */
    private fun showHideSections(showRcv: Boolean) {
        binding.apply {
            recyclerView.isVisible = showRcv
            viewZeroState.isVisible = !showRcv
        }
    }
}
