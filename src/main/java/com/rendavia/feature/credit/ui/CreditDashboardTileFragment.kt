package com.rendavia.feature.credit.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.avast.android.ui.compose.UiTheme
import com.rendavia.credit.model.score.viewmodel.CreditDashboardTileViewModel
import com.rendavia.credit.model.utils.CreditProductFeatureHelper
import com.rendavia.itps.kmp.core.Refreshable
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import kotlinx.coroutines.launch

class CreditDashboardTileFragment : Fragment(), Refreshable {

    companion object {
        /**
         * Key under which this tile's last handled update timestamp is stored in
         * CreditDataUpdateNotifier, kept apart from other observers' timestamps.
         */
        private const val CREDIT_DASHBOARD_TILE_FRAGMENT_TAG = "CreditDashboardTileFragment"
    }

    private val viewModel by viewModels<CreditDashboardTileViewModel> {
        CreditDashboardTileViewModel.factory
    }

    /**
     * Created on first use, which is the first tile tap.
     */
    private val tracker: AnalyticsTracker by lazy { AnalyticsTracker() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                // testTagsAsResourceId exposes the test tag below as a resource id for UI
                // automation.
                Box(
                    modifier =
                        Modifier.semantics { testTagsAsResourceId = true }
                            .testTag(
                                CreditIds.creditTestTag(
                                    packageName = LocalContext.current.packageName,
                                    "root_container",
                                ),
                            ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    UiTheme {
                        CreditDashboardTileScreen(viewModel) {
                            // The first matching region wins: AU is checked before CA, then UK,
                            // and every tap logs exactly one event before navigating.
                            when {
                                CreditProductFeatureHelper.isCreditAUAvailable() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_AU_TILE_TAPPED.value}",
                                    )
                                }

                                CreditProductFeatureHelper.isCaCreditScore() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_CA_WIDGET_TAPPED.value}",
                                    )
                                }

                                CreditProductFeatureHelper.isCreditUKAvailable() -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_UK_WIDGET_TAPPED.value}",
                                    )
                                }

                                else -> {
                                    tracker.trackEvent(
                                        "${WeldeRaIdentityConstants.SubSection.DASHBOARD.value}:${WeldeRaIdentityConstants.EventName.CREDIT_WIDGET_TAPPED.value}",
                                    )
                                }
                            }
                            val launchIntent =
                                CreditFeatureHomeActivity.getLaunchIntent(requireContext())
                            startActivity(launchIntent)
                        }
                    }
                }
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The view lifecycle scope cancels collection when the view is destroyed, and
        // repeatOnLifecycle pauses it while the view is below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Collection restarts each time the view returns to STARTED, so the timestamp
                // stored under this tile's tag stops an update this tile has already handled from
                // causing a second refresh.
                CreditDataUpdateNotifier.dataUpdateEvent.collect { updateTimestamp ->
                    // Refresh only for updates newer than the last one this tile has seen
                    val lastObservedTimestamp =
                        CreditDataUpdateNotifier.getLastObservedTimestamp(
                            CREDIT_DASHBOARD_TILE_FRAGMENT_TAG,
                        )
                    // The comparison is strict: an update with the same timestamp as the stored
                    // one is skipped.
                    if (updateTimestamp > lastObservedTimestamp) {
                        // The stored timestamp is updated before the refresh starts.
                        CreditDataUpdateNotifier.setLastObservedTimestamp(
                            CREDIT_DASHBOARD_TILE_FRAGMENT_TAG,
                            updateTimestamp,
                        )
                        viewModel.refreshData()
                    }
                }
            }
        }
    }

    /**
     * This refresh ignores the stored update timestamp and does not change it.
     */
    override fun onRefreshTriggered() {
        viewModel.refreshData()
    }
}
