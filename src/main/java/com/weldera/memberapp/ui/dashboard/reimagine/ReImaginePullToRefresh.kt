package com.weldera.memberapp.ui.dashboard.reimagine

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.LocalOverscrollFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity

/**
 * Maps the pull offset to the indicator's progress and the trigger flag to isTriggered; the accent
 * colour is read from UiTheme when the lambda composes.
 */
internal val PullIndicator : @Composable (Float, Boolean) -> Unit = { offset, isRefreshTriggered ->
    ThreeBarsRefreshIndicator(
        progress = offset,
        isRefreshing = isRefreshTriggered,
        color = UiTheme.colors.onExtraBrand
    )
}

@Preview
@Composable
private fun PullToRefreshPreview() {

    // A fixed 1080 by 1920 dp box gives the preview a stable 9:16 area.
    Box(
        modifier = Modifier
            .size(
                width = 1080.dp,
                height = 1920.dp
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // Refreshing state with a no-op refresh callback
        PullToRefresh(true, {}) { scrollState ->
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each of the 25 rows is a 20 dp gap plus a numbered line, giving content to show
                // under the indicator.
                repeat(25) { item ->
                    Spacer(modifier = Modifier
                        .height(20.dp)
                    )
                    Text(
                        text = item.toString(),
                        modifier = Modifier
                            .fillMaxWidth()
                    )
                }
            }
        }
    }


}

/**
 * A pull-to-refresh UI that keeps your list layout as-is and renders the indicator host
 * separately from the content host. Your row/list composables remain untouched.
 *
 *
 * What you get:
 *  - Non-invasive: your content composables stay as they are.
 *  - Exact syntax: `PullToRefresh(...) { scrollState -> YourListHere(...) }`.
 *
 * Usage:
 * ```kotlin
 * val isRefreshing by vm.isRefreshing.collectAsStateWithLifecycle()
 * PullToRefresh(
 *     isRefreshing = isRefreshing,
 *     onRefresh = { vm.refresh() },
 * ) { scrollState ->
 *     // Use a non-virtualized Column if you pull from composables like keys that need recomposition
 *     Column(
 *         modifier = Modifier
 *             .fillMaxWidth()
 *             .padding(horizontal = 12.dp)
 *     ) {
 *         viewKeys.forEach { ReImagineKey(keyModel = it) }
 *         Spacer(Modifier.height(24.dp))
 *     }
 * }
 * ```
 *
 * @param isRefreshing Whether a refresh is currently in progress (controls refresh UI + drag lock).
 * @param onRefresh Refresh callback invoked when threshold is reached and the user lifts their finger.
 * @param modifier Optional modifier for the root container.
 * @param threshold Pull distance to trigger refresh.
 * @param refreshHeight Fixed height reserved for the indicator host.
 * @param maxPullStretchFactor Multiplier applied to threshold to cap stretch.
 * @param hideIndicatorWhileRefreshing If true, the indicator is not rendered while refreshing.
 * @param showIndicatorWhileRefreshing If true, indicator stays visible while refreshing.
 * @param animateCorner Fades top corner radius in/out.
 * @param onScroll Invoked after each composition with the internal scroll state.
 * @param indicator Indicator composable receiving live pull progress.
 * @param content Your list/content; receives a real ScrollState synced to the pull experience.
 */
@Composable
fun PullToRefresh(
    isRefreshing: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    threshold: Dp = 110.dp,
    refreshHeight: Dp = 140.dp,
    color: Color? = UiTheme.colors.extraBrand,
    maxPullStretchFactor: Float = 3f,
    hideIndicatorWhileRefreshing: Boolean = false,
    showIndicatorWhileRefreshing: Boolean = true,
    cornerRadius: Dp = 28.dp,
    animateCorner: Boolean = true,
    onScroll: (ScrollState) -> Unit = {},
    indicator: @Composable (progress: Float, isRefreshing: Boolean) -> Unit =
        { _, _ -> },
    content: @Composable (scrollState: ScrollState) -> Unit,
) {
    // The scroll state is created here and passed into the content host's scroll modifier.
    val scrollState = rememberScrollState()

    // Runs after every successful composition, not only when the scroll position changes.
    SideEffect { onScroll(scrollState) }

    val density = LocalDensity.current
    // Example: a 55dp pull against the 110dp default threshold gives a progress of 0.5.
    val thresholdPx = with(density) { threshold.toPx() }
    val refreshHeightPx = with(density) { refreshHeight.toPx() }

    var pullDistancePx by remember { mutableFloatStateOf(0f) }
    var dragging = remember { mutableStateOf(false) }

    // 0f..1f progress used by the indicator (not capped by refreshHeight).
    val progress = (pullDistancePx / thresholdPx).coerceIn(0f, 1f)

    // Target distance: park the content's top at the indicator’s bottom while refreshing.
    val targetPull = when {
        // Parks the content below the full indicator host for the whole refresh, whatever the
        // finger did.
        isRefreshing && showIndicatorWhileRefreshing -> refreshHeightPx
        // With the indicator hidden during refresh, the content slides back to the top.
        isRefreshing -> 0f
        else -> pullDistancePx
    }
    // Every jump in the target, including snap-backs to 0, is animated rather than applied at
    // once.
    val animatedPull by animateFloatAsState(targetValue = targetPull, label = "pull_distance")

    // Nested scroll connection (no refreshableState needed)
    val nestedScrollConnection = remember(isRefreshing, showIndicatorWhileRefreshing) {
        // Rebuilt whenever isRefreshing or showIndicatorWhileRefreshing changes, so the callbacks
        // never act on stale values of either.
        object : NestedScrollConnection {

            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // Scrolling up while pulled shrinks the pull distance before the content scrolls
                if (source == NestedScrollSource.Drag) {
                    val down = available.y
                    if (down < 0f && pullDistancePx > 0f) {
                        val old = pullDistancePx
                        pullDistancePx = (pullDistancePx + down).coerceAtLeast(0f)
                        // Returns the negative amount taken from the pull, so the content scrolls
                        // only the remainder. Example: a pull of 30px and a delta of -50 leave a
                        // pull of 0, return -30, and pass -20 on to the content.
                        return Offset(0f, pullDistancePx - old)
                    }
                }
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                // Lock the gesture while refreshing unless explicitly showing the indicator
                if (isRefreshing && !showIndicatorWhileRefreshing) return Offset.Zero

                // Pulling only grows while the content sits at its very top; a downward drag
                // mid-list just scrolls the content.
                if (source == NestedScrollSource.Drag && scrollState.value == 0) {
                    // Only the delta left after the content has scrolled to its top feeds the
                    // pull.
                    val y = available.y
                    if (y > 0f) {
                        dragging.value = true
                        // Caps the stretch. Example: 110dp threshold × 3 allows at most 330dp of
                        // pull distance, while the host stays capped at refreshHeight.
                        val maxPull = thresholdPx * maxPullStretchFactor
                        pullDistancePx = (pullDistancePx + y).coerceAtMost(maxPull)
                        return Offset(0f, y)
                    }
                }
                return Offset.Zero
            }

            /**
             * Runs when the drag is released, so this is where the threshold is judged.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (!isRefreshing) {
                    // Check the pull distance on fling release
                    if (pullDistancePx >= thresholdPx) {
                        // The pull distance is left in place here; it returns to 0 through the
                        // effect below once isRefreshing goes back to false.
                        onRefresh()
                    } else {
                        // Not dragged far enough, snap back immediately
                        pullDistancePx = 0f
                    }
                }
                dragging.value = false
                // Consumes no velocity, so any fling still reaches the content.
                return Velocity.Zero
            }
        }
    }

    // Snap back when refreshing ends
    LaunchedEffect(isRefreshing) {
        // Also runs on first composition, which starts the pull at 0.
        if (!isRefreshing) pullDistancePx = 0f
    }

    // Cap only the visual reservation height of the indicator host.
    val indicatorVisiblePx = animatedPull.coerceAtMost(refreshHeightPx)
    val indicatorVisibleDp = with(density) { indicatorVisiblePx.toDp() }

    // Corner radius fades in with visible pull
    val p = if (refreshHeightPx <= 0f) 0f
    else (indicatorVisiblePx / refreshHeightPx).coerceIn(0f, 1f)

    // Without animation the radius switches fully on as soon as more than 1% of the host is
    // visible.
    val cornerRadiusResolved = if (animateCorner) cornerRadius * p else if (p > 0.01f) cornerRadius else 0.dp

    // Host colors
    val brandColor = color ?: UiTheme.colors.extraBrand
    // This shows through the rounded top corners of the inner box, so the indicator color appears
    // to wrap the corners while pulled.
    val indicatorColumnBg: Color = if (p > 0f) brandColor else UiTheme.colors.background

    Column(
        modifier = modifier
            .fillMaxSize()
            // Keep the hosts below the display cutout.
            .windowInsetsPadding(WindowInsets.displayCutout.only(WindowInsetsSides.Top)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Indicator host: animate its height between 0 and `refreshHeightPx` (row always full width)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(indicatorVisibleDp)
                .then(if (color != null) Modifier.background(color) else Modifier)
                .clipToBounds(),
            contentAlignment = Alignment.TopStart
        ) {
            // Actual scroll-driven pull content: a box in the indicator host
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(refreshHeight)
                    // Slide the indicator into view by translating it vertically by (visible − total)
                    .offset(y = indicatorVisibleDp - refreshHeight),
                contentAlignment = Alignment.Center
            ) {
                // Render indicator while visible, unless we're refreshing and hiding it.
                if (!hideIndicatorWhileRefreshing || !isRefreshing) {
                    // Progress is already clamped to 0..1; the indicator receives 1 for any pull
                    // at or past the threshold.
                    indicator(progress, isRefreshing)
                }
            }
        }

        // Content host: animate corners via clip, and background to match theme.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(indicatorColumnBg),
            contentAlignment = Alignment.TopStart
        ) {
            // Turns off the platform overscroll effect so it does not compete with the pull
            // stretch.
            CompositionLocalProvider(LocalOverscrollFactory provides null) {
                // nestedScroll sits before verticalScroll so the connection sees every delta the
                // scroll dispatches, before and after the content consumes it.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = UiTheme.colors.background,
                            shape = RoundedCornerShape(
                                topStart = cornerRadiusResolved,
                                topEnd = cornerRadiusResolved
                            )
                        )
                        .clip(
                            RoundedCornerShape(
                                topStart = cornerRadiusResolved,
                                topEnd = cornerRadiusResolved
                            )
                        )
                        .nestedScroll(nestedScrollConnection)
                        .verticalScroll(scrollState),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Let the child choose how it renders.
                    content(scrollState)
                }
            }
        }
    }
}

/**
 * Three bars that rest flat while the pull is short and pulse in turn once the threshold is
 * reached or a refresh is running.
 */
@Composable
fun ThreeBarsRefreshIndicator(
    progress: Float,
    isRefreshing: Boolean,
    color: Color
) {
    // Starts the pulse at the threshold; 0.99 allows for float rounding in the clamped progress.
    val animate = isRefreshing || progress >= 0.99f
    val transition = rememberInfiniteTransition(label = "ThreeBars")
    val density = LocalDensity.current
    val baselinePx = with(density) { 0.dp.toPx() }
    val maxPulsePx = with(density) { 16.dp.toPx() }

    val anim1 = infiniteRepeatable<Float>(
        animation = keyframes {
            durationMillis = 1200
            // Each 1200ms cycle gives every bar a 400ms window: bar 1 peaks at 300ms, bar 2 at
            // 700ms and bar 3 at 1100ms, then each rests at 0 until the cycle repeats.
            0f at 0
            baselinePx at 100 with FastOutSlowInEasing
            maxPulsePx at 300 with FastOutSlowInEasing
            0f at 400
            0f at 1200
        },
        repeatMode = RepeatMode.Restart
    )
    val anim2 = infiniteRepeatable<Float>(
        animation = keyframes {
            durationMillis = 1200
            0f at 0
            0f at 400
            baselinePx at 500 with FastOutSlowInEasing
            maxPulsePx at 700 with FastOutSlowInEasing
            0f at 800
            0f at 1200
        },
        repeatMode = RepeatMode.Restart
    )
    val anim3 = infiniteRepeatable<Float>(
        animation = keyframes {
            durationMillis = 1200
            0f at 0
            0f at 800
            baselinePx at 900 with FastOutSlowInEasing
            maxPulsePx at 1100 with FastOutSlowInEasing
            0f at 1200
        },
        repeatMode = RepeatMode.Restart
    )

    // While the drag is in-flight, keep it quiet to avoid jitters.
    val y1 = if (animate) transition.animateFloat(0f, 0f, anim1, "bar1Y").value
    else remember(progress) { mutableFloatStateOf(0f) }.value
    // Both branches of each bar yield 0 while not animating, so the bars rest flat during the
    // drag.
    val y2 = if (animate) transition.animateFloat(0f, 0f, anim2, "bar2Y").value
    else remember(progress) { mutableFloatStateOf(0f) }.value
    val y3 = if (animate) transition.animateFloat(0f, 0f, anim3, "bar3Y").value
    else remember(progress) { mutableFloatStateOf(0f) }.value

    Row(
        modifier = Modifier
            .width(45.dp)
            .height(30.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Local helper so the three bars share one size, shape and color.
        @Composable
        fun Bar(offset: Float) {
            Box(
                modifier = Modifier
                    .width(4.dp)
                    .height(10.dp)
                    .graphicsLayer { translationY = -offset } // move up, against the pull direction
                    .background(color = color, shape = RoundedCornerShape(50))
            )
        }
        // Laid out left to right, so the pulse travels across the row in that order.
        Bar(y1); Bar(y2); Bar(y3)
    }
}
