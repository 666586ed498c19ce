/*
 * Builds the reimagined dashboard screen: a pull-to-refresh container around the dashboard
 * content, plus the welcome dialog that starts a guided tour and the bottom sheets for leaving the
 * new experience. Screen-level state lives in remembered Compose state. The opt-in sheet flag and
 * the shimmer flag are handed to the content as State objects, so both sides read and write the
 * same value. A refresh sets isRefreshing, calls the view model and starts a one-second timer that
 * clears both refresh flags. Tour targets are found by string key: the top section reports the
 * "experience" button bounds into a TourTargetState, and the welcome dialog reads them back when
 * the tour starts.
 */
package com.weldera.memberapp.ui.dashboard.reimagine

import android.content.Context
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.UiButtonSize
import com.avast.android.ui.compose.components.UiButtonType
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.itps.ui.compose.ReimagineHeaderRow
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.common.ViewModelFactoryOwner
import com.rendavia.itps.ui.compose.ReimagineHeaderRow
import com.weldera.memberapp.ui.reimagine.components.AutoSizingText
import com.weldera.memberapp.ui.tour.ComposableTourStep
import com.weldera.memberapp.ui.tour.LocalTourTargetState
import com.weldera.memberapp.ui.tour.TourAnchorPosition
import com.weldera.memberapp.ui.tour.TourConfig
import com.weldera.memberapp.ui.tour.TourTargetState
import com.weldera.memberapp.ui.tour.WelcomeBottomSheetDialog
import com.weldera.memberapp.ui.tour.rememberComposableGuidedTourState
import com.weldera.memberapp.ui.tour.rememberTourTargetState
import com.weldera.memberapp.ui.tour.tourTarget
import com.weldera.memberapp.utility.marketing.AnalyticsTracker
import com.weldera.memberapp.utility.marketing.ReimagineDashboardPrefs
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Main screen composable for the Reimagine Dashboard.
 *
 * Shows the dashboard content inside a pull-to-refresh container, together with the
 * welcome dialog that starts the guided tour, the new-experience bottom sheet and the
 * survey bottom sheet shown when switching back to the classic dashboard.
 */
@Composable
fun ReimagineDashboardScreen() {
    // Passed to the content below as a raw dp number (via .value), together with the system
    // navigation bar inset, so the content can leave room at its bottom.
    val navHeight = 80.dp
    val bottomInsetTable = WindowInsets.navigationBars.asPaddingValues().calculateBottomPadding()
    val context = LocalContext.current
    val guidedTourState = rememberComposableGuidedTourState()
    // A tour target state provided higher in the tree wins, and a local one is remembered only
    // when none is provided, so bounds registered anywhere under that provider are visible here.
    val targetState = LocalTourTargetState.current ?: rememberTourTargetState()

    // Read from prefs once on first composition, because remember has no keys. After that the
    // dialog is hidden only through this variable, not by re-reading prefs.
    var showWelcomeDialog by remember { mutableStateOf(ReimagineDashboardPrefs(context).shouldShowReimagineTour) }
    // Kept as a State object, not only a delegate, so the content can open the sheet by writing
    // the same object that the delegate on the next line reads.
    val showNewExperienceBottomSheetState = remember { mutableStateOf(false) }
    var showNewExperienceBottomSheet by showNewExperienceBottomSheetState
    val coroutineScope = rememberCoroutineScope()

    var showSurveyBottomSheet by remember { mutableStateOf(false) }

    var isRefreshing by remember { mutableStateOf(false) }

    val showFullScreenDashboardShimmerState = remember { mutableStateOf(false) }
    var showFullScreenDashboardShimmer by showFullScreenDashboardShimmerState

    // Used only as an effect key. Every refresh bumps it, which cancels any running timer and
    // starts a fresh one, and it stays 0 until the first refresh.
    var fullScreenShimmerTimeOut by remember { mutableIntStateOf(0) }

    val shimmerTimeOut = 1000

    var scrollState by remember { mutableStateOf<ScrollState?>(null) }

    // Uses the factory when the context implements ViewModelFactoryOwner, and otherwise falls back
    // to the default view model creation.
    val viewModelFactory = (context as? ViewModelFactoryOwner)?.getViewModelFactoryForCompose()
    val viewModel: ReimagineDashboardViewModel = if (viewModelFactory != null) {
        viewModel(factory = viewModelFactory)
    } else {
        viewModel()
    }

    val dashboardStateState = viewModel.widgets.collectAsStateWithLifecycle()

    // Ends a refresh by time, not by a result from refresh(). For example, a refresh at t=0 bumps
    // the key to 1, and at t=1000 ms both flags are cleared. The 0 check keeps the first
    // composition from running the delay.
    LaunchedEffect(key1 = fullScreenShimmerTimeOut) {
        if (fullScreenShimmerTimeOut == 0) return@LaunchedEffect
        delay(shimmerTimeOut.toLong())
        isRefreshing = false
        showFullScreenDashboardShimmer = false
    }

    // Provide the refresh flow to the dashboard content
    CompositionLocalProvider(LocalDashboardRefreshFlow provides viewModel.refreshEvents) {
        Box(
            modifier = Modifier.fillMaxSize().padding(),
            contentAlignment = Alignment.TopStart
        ) {
            // Ignores a pull while a refresh or the full-screen shimmer is still active, so
            // refresh() is not called again until the timer clears both flags.
            val onRefresh = remember(viewModel, coroutineScope) {
                {
                    if (!isRefreshing && !showFullScreenDashboardShimmer) {
                        isRefreshing = true
                        viewModel.refresh()
                        // The shimmer flag and counter are set inside a launched coroutine, while
                        // isRefreshing is set at once. This means the guard above already blocks a
                        // second pull before that coroutine runs.
                        coroutineScope.launch {
                            showFullScreenDashboardShimmer = true
                            fullScreenShimmerTimeOut += 1
                        }
                    }
                }
            }
            val onScrollStateProvided = remember {
                { state: ScrollState -> scrollState = state }
            }
            // While the full-screen shimmer shows, the pull indicator is hidden and the shimmer
            // stands in for it; the two indicator flags passed here are always opposites.
            PullToRefresh(
                isRefreshing = isRefreshing,
                onRefresh = onRefresh,
                hideIndicatorWhileRefreshing = showFullScreenDashboardShimmer,
                showIndicatorWhileRefreshing = !showFullScreenDashboardShimmer,
                onScroll = onScrollStateProvided,
                indicator = PullIndicator,
                content = ReimagineDashboardColumnContent(
                    showFullScreenDashboardShimmer = showFullScreenDashboardShimmerState,
                    dashboardVm = viewModel,
                    tourTargetState = targetState,
                    showNewExperienceBottomSheet = showNewExperienceBottomSheetState,
                    tourState = guidedTourState,
                    bottomInset = bottomInsetTable.value,
                    bottomNavHeight = navHeight.value,
                    state = dashboardStateState
                )
            )

            
            val scrollProgress = remember(scrollState, showFullScreenDashboardShimmer) {
                derivedStateOf {
                    if (showFullScreenDashboardShimmer || scrollState == null) {
                        0f
                    } else {
                        val scrollValue = scrollState?.value?.toFloat() ?: 0f
                        (1f - (scrollValue / 200f).coerceIn(0f, 1f)) * 0.7f
                    }
                }
            }

            val animatedOverlayAlpha by animateFloatAsState(
                targetValue = scrollProgress.value,
                label = "animation_alpha_overlay"
            )

            WelcomeBottomSheetDialog(
                onStartClick = remember(context, targetState, guidedTourState) {
                    {
                        // The dialog is closed and the tour pref is turned off before any steps
                        // are built, so the welcome is not shown again even when no target is
                        // found and the tour never starts.
                        showWelcomeDialog = false
                        ReimagineDashboardPrefs(context).setShowReimagineTour(false)
                        val experienceTarget = targetState.getTargetBounds("experience")
                        val menuTarget = targetState.getTargetBounds("menu_button")
                        // Steps are added only for targets whose bounds were already reported,
                        // menu first and experience second. With one target missing the tour has a
                        // single step, and with both missing it is not started.
                        val steps = mutableListOf<ComposableTourStep>()
                        if (menuTarget != null) {
                            steps.add(ComposableTourStep(
                                targetRect = menuTarget,
                                messageResId = R.string.find_your_account,
                                ctaTextResId = R.string.pagination_next,
                                anchorPosition = TourAnchorPosition.TOP,
                                topPadding = 74.dp
                            ))
                        }
                        if (experienceTarget != null) {
                            steps.add(ComposableTourStep(
                                targetRect = experienceTarget,
                                messageResId = R.string.you_can_learn_more,
                                ctaTextResId = R.string.got_it,
                                topPadding = 58.dp
                            ))
                        }
                        if (steps.isNotEmpty()) {
                            guidedTourState.setSteps(steps)
                            // Steps and config are set before start(), so the tour begins with its
                            // full step list and the white transparent overlay.
                            guidedTourState.configure(TourConfig(hasWhiteTransparentOverlay = true))
                            guidedTourState.start()
                        }
                    }
                },
                onDismiss = remember(context) {
                    {
                        showWelcomeDialog = false
                        ReimagineDashboardPrefs(context).setShowReimagineTour(false)
                    }
                },
                showDialog = showWelcomeDialog
            )

            // The primary click and dismiss only close the sheet, while the secondary click is the
            // path back to the classic dashboard.
            NewExperienceBottomSheet(
                show = showNewExperienceBottomSheet,
                onPrimaryClick = remember { { showNewExperienceBottomSheet = false } },
                onSecondaryClick = remember(context, viewModel) {
                    {
                        showNewExperienceBottomSheet = false
                        AnalyticsTracker.trackEvent(WeldeRaIdentityConstants.EventName.DASHBOARD_REVERTED_CLASSIC)
                        // When feedback is still wanted, the opt-in toggle is left to the survey's
                        // submit; otherwise it is toggled here, so each path toggles once.
                        if (ReimagineDashboardPrefs(context).shouldShowFeedback) {
                            showSurveyBottomSheet = true
                        } else {
                            viewModel.toggleDashboardOptIn()
                        }
                    }
                },
                onDismiss = remember { { showNewExperienceBottomSheet = false } }
            )

            SurveyBottomSheet(
                showSurveyBottomSheet,
                onSubmit = remember(context, viewModel) {
                    {
                        // Clearing the feedback flag means a later revert skips the survey and
                        // toggles straight away. Dismissing the survey only hides it, so the
                        // opt-in stays unchanged on that path.
                        ReimagineDashboardPrefs(context).shouldShowFeedback = false
                        viewModel.toggleDashboardOptIn()
                        showSurveyBottomSheet = false
                    }
                },
                onDismiss = remember { { showSurveyBottomSheet = false } }
            )
        }
    }
}

/**
 * Top section of the dashboard: the new-experience button, which registers its bounds as the
 * "experience" tour target, a greeting limited to two lines with a 10f minimum font size, and a
 * fixed subtitle. While composed, it collects the view model's one-off events, sending load
 * results to analytics and everything else to a collector.
 */
@Composable
internal fun ReimagineDashboardTopSectionContent(
    greetingText: String,
    targetState: TourTargetState,
    viewModel: ReimagineDashboardViewModel,
    onShowNewExperienceBottomSheet: () -> Unit
) {
    val context = LocalContext.current

    // Collect one-off view events for as long as this content is shown.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collection starts once when the section enters composition and is
        // not restarted if a different view model or context is passed later.
        viewModel.events.collect { event ->
            when (event) {
                is ReimagineDashboardViewModel.ViewEvent.DashboardLoadError -> {
                    // Error and loaded events each report the widget count of the state they
                    // carry, as a string, through the extension functions at the end of this file.
                    context.sendReimagineDashboardErrorEvent(event.dashboardState)
                }
                is ReimagineDashboardViewModel.ViewEvent.DashboardLoaded -> {
                    context.sendReimagineDashboardLoadedEvent(event.dashboardState)
                }
                // the opt-in's switch back to classic asks for the classic theme and a recreation
                else -> ReimagineDashboardTopSectionCollector(context).emit(event)
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(com.avast.android.ui.R.dimen.grid_5),
                top = dimensionResource(com.avast.android.ui.R.dimen.grid_4),
                end = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
        verticalArrangement = Arrangement.spacedBy(dimensionResource(com.avast.android.ui.R.dimen.grid_2)),
        horizontalAlignment = Alignment.Start
    ) {
        // Writes the button's measured bounds under the key "experience", the same key the welcome
        // dialog's start handler reads to place the second tour step.
        val onExperienceTargetBounds = remember(targetState) { { bounds: Rect -> targetState.setTargetBounds("experience", bounds) } }
        // Clicking only calls the caller's handler; on the screen above, the content owns that
        // handler and the sheet flag it sets.
        UiButton(
            modifier = Modifier.tourTarget("experience", onExperienceTargetBounds).setTagAndId("experience_button"),
            type = UiButtonType.PREMIUM,
            text = stringResource(R.string.new_experience),
            size = UiButtonSize.M,
            iconStartRes = R.drawable.ic_more,
            enabled = true,
            onClick = onShowNewExperienceBottomSheet
        )
        AutoSizingText(
            text = greetingText,
            baseStyle = UiTheme.typography.h2,
            color = UiTheme.colors.onBackgroundSecondary,
            maxLines = 2,
            minFontSize = 10f,
            modifier = Modifier.setTagAndId("greeting_tv")
        )
        Text(
            modifier = Modifier.setTagAndId("greeting_subtitle_tv"),
            text = stringResource(R.string.we_re_actively_monitoring),
            color = UiTheme.colors.extraBrand,
            style = UiTheme.typography.h1
        )
    }
}

/**
 * Header for a widget section, with two rows. The first row shows the caller's title in h2, with
 * headerImage and onClick passed through to it alone. The second full-width row shows a fixed
 * monitoring label with a raw animation resource. The caller's modifier applies only to the outer
 * column, and top padding is added to it.
 */
@Composable
fun ReimagineDashboardWidgetSubHeader(
    modifier: Modifier = Modifier,
    headerTitle: String,
    headerImage: Int? = null,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier.padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ReimagineHeaderRow(
            modifier = Modifier.padding(bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
            headerTitle = headerTitle,
            style = UiTheme.typography.h2,
            endIconRes = headerImage,
            onClick = onClick
        )
        ReimagineHeaderRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_3)),
            lottieRawRes = com.rendavia.itps.core.ui.R.raw.fm_monitoring_icon,
            headerTitle = stringResource(R.string.monitoring),
        )
    }
}

/** Reports that the reimagined dashboard failed to load, with the widgets it held. */
internal fun Context.sendReimagineDashboardErrorEvent(dashboardState: ReimagineDashboardViewModel.ViewStateModel) =
    AnalyticsTracker.trackEvent("reimagine_dashboard_error", mapOf("widgets" to dashboardState.widgets.size.toString()))

/** Reports that the reimagined dashboard loaded, with the number of widgets it shows. */
internal fun Context.sendReimagineDashboardLoadedEvent(dashboardState: ReimagineDashboardViewModel.ViewStateModel) =
    AnalyticsTracker.trackEvent("reimagine_dashboard_loaded", mapOf("widgets" to dashboardState.widgets.size.toString()))
