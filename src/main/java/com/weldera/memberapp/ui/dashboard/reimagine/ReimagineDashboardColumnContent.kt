/*
 * Returns the dashboard body as a composable lambda that takes a ScrollState. It either shows a
 * full-screen shimmer or lays out the real dashboard. The dashboard has a greeting and top
 * section, then a guided tour overlay and the widgets, drawn in the order the view model's state
 * lists them. Each widget is picked by its resource id. Two MutableState flags are shared with the
 * caller: the shimmer flag is only read here, while the top section's callback sets the
 * bottom-sheet flag.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.avast.android.ui.R as CommonRes
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.DashboardShimmerLoading
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimagineAlertsWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimagineCreditStandardWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimagineIdRestorationWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePersonalInfoHeader
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePersonalInfoWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePiiRecommendationWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePlaidFMWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePlanDetailsWidget
import com.weldera.memberapp.ui.dashboard.reimagine.widgets.ReimaginePrivacyMonitorWidget
import com.weldera.memberapp.ui.tour.ComposableGuidedTourOverlay
import com.weldera.memberapp.ui.tour.ComposableGuidedTourState
import com.weldera.memberapp.ui.tour.TourTargetState

/**
 * The state holders are read inside the returned lambda, not when it is created, so each
 * composition of the lambda uses the current shimmer flag, greeting and widget list.
 */
@Suppress("ktlint:standard:function-naming")
@Composable
internal fun ReimagineDashboardColumnContent(
    showFullScreenDashboardShimmer: MutableState<Boolean>,
    dashboardVm: ReimagineDashboardViewModel,
    tourTargetState: TourTargetState,
    showNewExperienceBottomSheet: MutableState<Boolean>,
    tourState: ComposableGuidedTourState,
    bottomInset: Float,
    bottomNavHeight: Float,
    state: State<ReimagineDashboardViewModel.ViewStateModel>,
): @Composable (ScrollState) -> Unit =
    { scrollState ->
        if (showFullScreenDashboardShimmer.value) {
            // While the flag is true, this replaces everything, so the greeting is not collected
            // and no widget is composed.
            DashboardShimmerLoading()
        } else {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(UiTheme.colors.background),
                contentAlignment = Alignment.TopStart,
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Greeting and top section
                    val greeting by dashboardVm.greeting.collectAsStateWithLifecycle()
                    // The callback is wrapped in remember so the top section gets the same lambda
                    // instance on every recomposition. The callback only sets the flag to true and
                    // never clears it.
                    ReimagineDashboardTopSectionContent(
                        greetingText = greeting,
                        targetState = tourTargetState,
                        viewModel = dashboardVm,
                        onShowNewExperienceBottomSheet = remember { { showNewExperienceBottomSheet.value = true } },
                    )

                    // Adds grid_4 of bottom padding below the widget list, on top of the inset
                    // spacer at its end.
                    Column(
                        modifier =
                            Modifier
                                .padding(bottom = dimensionResource(id = CommonRes.dimen.grid_4)),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The overlay is emitted first in this column, ahead of every widget.
                        ComposableGuidedTourOverlay(tourState = tourState)
                        // Reading state.value here ties this column's recomposition to changes in
                        // the view state's widget list.
                        val dashboardState = state.value
                        // The personal info header is shown once, before the first credit or monitored info widget
                        var isPersonalInfoHeaderDisplayed = false
                        // Widgets appear in list order. An id with no branch falls to the empty
                        // else and draws nothing. A repeated id draws its widget again, so two
                        // alerts entries give two alerts widgets.
                        dashboardState.widgets.forEach { widget ->
                            when (widget.id) {
                                R.id.id_restoration_widget_id -> {
                                    ReimagineIdRestorationWidget()
                                }

                                // The Spacer has no size of its own, so its top padding of grid_10
                                // becomes its height, opening a gap above the alerts widget.
                                R.id.alerts_widget_id -> {
                                    Column {
                                        Spacer(
                                            modifier =
                                                Modifier.padding(
                                                    top = dimensionResource(id = CommonRes.dimen.grid_10),
                                                ),
                                        )
                                        ReimagineAlertsWidget()
                                    }
                                }

                                // The credit and monitored ids share one branch so that whichever
                                // comes first also draws the header. For example, the list
                                // [monitored, credit] gives header, personal info widget, grid_5
                                // spacer, credit widget. The inner when needs no else because only
                                // these two ids reach it.
                                R.id.credit_standard_widget_id,
                                R.id.monitored_information_widget_id,
                                -> {
                                    // The flag is a plain local, not remembered. It starts false
                                    // on each composition of this column, which gives exactly one
                                    // header per pass, and only when at least one of the two ids
                                    // is present.
                                    if (!isPersonalInfoHeaderDisplayed) {
                                        ReimaginePersonalInfoHeader()
                                        isPersonalInfoHeaderDisplayed = true
                                    }
                                    when (widget.id) {
                                        R.id.credit_standard_widget_id -> {
                                            // Only the credit widget gets the grid_5 gap above it;
                                            // the monitored information widget sits directly under
                                            // the header or whatever came before.
                                            Spacer(
                                                modifier = Modifier.height(dimensionResource(CommonRes.dimen.grid_5)),
                                            )
                                            ReimagineCreditStandardWidget()
                                        }

                                        R.id.monitored_information_widget_id -> {
                                            ReimaginePersonalInfoWidget()
                                        }
                                    }
                                }

                                R.id.privacy_monitor_widget_id -> {
                                    ReimaginePrivacyMonitorWidget()
                                }

                                R.id.pii_recommendation_widget_id -> {
                                    ReimaginePiiRecommendationWidget()
                                }

                                R.id.dashboard_bottom_plan_details_card -> {
                                    ReimaginePlanDetailsWidget()
                                }

                                R.id.dashboard_bottom_plaid_fm_card -> {
                                    // This card is the only widget given horizontal insets here:
                                    // grid_5 on each side, plus a grid_20 spacer above it inside
                                    // the inner column.
                                    Box(
                                        modifier =
                                            Modifier
                                                .fillMaxWidth()
                                                .padding(horizontal = dimensionResource(id = CommonRes.dimen.grid_5)),
                                    ) {
                                        Column(
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start,
                                        ) {
                                            Spacer(
                                                modifier = Modifier.height(dimensionResource(id = CommonRes.dimen.grid_20)),
                                            )
                                            ReimaginePlaidFMWidget()
                                        }
                                    }
                                }

                                else -> {}
                            }
                        }
                        // The two floats are added and treated as dp, so 24f and 56f give an 80.dp
                        // spacer. This lets the last widget scroll clear of the area the inset and
                        // the bottom navigation cover.
                        Spacer(modifier = Modifier.height((bottomInset + bottomNavHeight).dp))
                    }
                }
            }
        }
    }
