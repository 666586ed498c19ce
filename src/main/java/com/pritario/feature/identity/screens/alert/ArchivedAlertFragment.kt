/*
 * Shows the archived identity alerts as a filterable list. The fetch starts in onViewCreated only
 * if the alert manager has no archived value yet, and refreshData starts it again for
 * pull-to-refresh. observeData runs two collectors on the view lifecycle, both active only while
 * RESUMED. The first reads the raw success-or-failure state and drives the error, zero-state and
 * loader views. The second pairs each successful list with the current filter function, updates
 * the chips and puts the filtered list in the adapter. archivedAlerts is shared by both collectors
 * and updateAlertList.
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
class ArchivedAlertFragment : FilterableAlertListFragment(),
    ItpsSdkKoinComponent {
    /**
     * Cleared in onDestroyView so the adapter does not outlive the view; updateAlertList builds
     * and attaches a new one when it is null.
     */
    private var adapter: ArchivedAlertAdapter? = null
    private val memberManager by inject<MemberManager>()
    private val alertManager by inject<AlertManager>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val alertListViewModel by inject<AlertListViewModel>()
    /**
     * Set first from the unfiltered success list and then replaced by the filtered list, so
     * updateAlertList always shows the last value written here.
     */
    private var archivedAlerts = listOf<Alert>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(
            view,
            savedInstanceState
        )
        // Requests the archived bucket only when the manager reports no value, so recreating the
        // view reuses the alerts already held instead of fetching again.
        if (alertManager.archivedAlerts_.hasValue().not()) {
            alertManager.requestAlertsByStatus(AlertBucket.ARCHIVED)
        }
        // With a null adapter the elvis branch runs, so this first call creates and attaches the
        // adapter; later calls only pass the current list to setData.
        updateAlertList()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen logs another screen view.
        analyticsTracker.trackScreen(
            screenName = WeldeRaIdentityConstants.ScreenName.ARCHIVE.value,
            subSectionName = WeldeRaIdentityConstants.SubSection.ALERTS.value
        )
    }

    override fun observeData() {
        // Shown until the first state arrives; both the failure and success branches hide it
        // again.
        binding.pulsingLoader.visibility = View.VISIBLE

        // Observe archived alerts and show the error, zero or loaded state
        viewLifecycleOwner.lifecycleScope.launch {
            launch {
                // Collection stops below RESUMED and restarts on resume, when the state flow
                // replays its current value.
                alertListViewModel.archivedAlertsStateFlow
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect { archivedAlertsEither ->
                        when (archivedAlertsEither) {
                            is Either.Left -> {
                                // The error panel is shown only when the failure value is
                                // non-empty; an empty one still stops the refresh spinner and
                                // hides the filter and loader.
                                if (archivedAlertsEither.value.isNotEmpty()) {
                                    binding.viewApiError.llErrorRl.isVisible = true
                                    // When connected, the generic message links to the support URL
                                    // built from the app config; when offline, the wifi message is
                                    // shown without a link.
                                    if (OsUtil.isConnected(requireContext())) {
                                        binding.viewApiError.llErrorMessageTv.setTextWithLink(
                                            message = Errors.defaultMessage(),
                                            linkUrl = getNortonSupportUrl(memberManager.appConfig.value)
                                        )
                                    } else {
                                        binding.viewApiError.llErrorMessageTv.text =
                                            Errors.wifiMessage()
                                    }
                                    binding.viewZeroState.isVisible = false
                                }
                                // This is where a pull-to-refresh ends on failure; on success it
                                // ends when the filtered list arrives.
                                binding.swipeRefreshLayout.isRefreshing = false
                                filterView.isVisible = false
                                binding.pulsingLoader.isVisible = false
                            }

                            is Either.Right -> {
                                // A non-empty success is not drawn here; the combined collector
                                // below shows it once the filter function is applied.
                                archivedAlerts = archivedAlertsEither.value
                                binding.viewApiError.llErrorRl.isVisible = false
                                if (archivedAlerts.isEmpty()) {
                                    showZeroAlerts(
                                        drawable = ContextCompat.getDrawable(
                                            requireContext(),
                                            R.drawable.ll_ic_email_icon
                                        ),
                                        zeroAlertsText = getString(R.string.ll_alert_there_are_0_archived_alerts_title)
                                    )
                                    // Hides the recycler and shows the zero-state view set up by
                                    // showZeroAlerts.
                                    showHideSections(false)
                                }
                                binding.pulsingLoader.isVisible = false
                            }
                        }
                    }
            }

            val archivedAlertsStateFlow = alertListViewModel.archivedAlertsStateFlow

            val filteredArchivedAlerts =
                archivedAlertsStateFlow.filter { it is Either.Right }
            // The cast cannot fail because the filter above lets only Right values through.
            val mappedFilteredArchivedAlerts =
                filteredArchivedAlerts.map { (it as Either.Right).value }

            // Update filter view based on latest state and then filter the list and show it
            launch {
                // combine waits for a first value from both flows, then emits when either one
                // changes. Chips are built from the full list before the filter runs. For example,
                // 5 archived alerts with a filter that matches none produce an empty list and the
                // zero-filter message.
                filterView.filterFunctionFlow.combine(mappedFilteredArchivedAlerts) { filterFuc, alertList ->
                    updateFilterChips(alertList)
                    filterFuc(alertList)
                }
                    .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                    .collect { filteredList ->
                        if (filteredList.isEmpty()) {
                            binding.recyclerView.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                            showZeroFilterResults()
                        } else {
                            binding.viewZeroState.visibility = View.GONE
                            binding.swipeRefreshLayout.isRefreshing = false
                            // Overwrites the unfiltered list, so the adapter receives only the
                            // filtered alerts.
                            archivedAlerts = filteredList
                            updateAlertList()
                        }
                    }
            }
        }
    }

    override fun refreshData() {
        // Cleared by the failure branch or by the combined collector when the new list arrives.
        binding.swipeRefreshLayout.isRefreshing = true
        alertManager.requestAlertsByStatus(AlertBucket.ARCHIVED)
    }

    private fun updateAlertList() {
        adapter?.setData(archivedAlerts)
            ?: run {
                adapter = ArchivedAlertAdapter().apply {
                    setHasStableIds(true)
                }
                binding.recyclerView.adapter = adapter
            }
        // An empty list hides the recycler so the zero-state view shown by the collectors is not
        // covered.
        binding.recyclerView.visibility = if (archivedAlerts.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the list and zero-state views mutually exclusive: one is visible whenever the other is
     * hidden.
     */
    private fun showHideSections(isDataAvailable: Boolean) {
        binding.recyclerView.isVisible = isDataAvailable
        binding.viewZeroState.isVisible = isDataAvailable.not()
    }
}
