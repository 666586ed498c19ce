package com.avast.android.ui.compose.components.gaugegraph

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.components.UiCircularGraphCenterContentText
import com.avast.android.ui.compose.utils.shimmer.uiShimmer

/**
 * A gauge graph drawing an arc track with progress, plus optional top icon, center content, and bottom content.
 *
 * Built-in slot content comes from [content]:
 * - topIcon: a drawable resource ID, rendered at the size's top icon size
 * - centerTitle / centerSubtitle: prominent text in the center
 * - statusText: a chip-style label at the bottom
 *
 * For full control, pass custom composables via [centerContent] and [bottomContent]
 * which override the built-in rendering.
 *
 * @param state Current and total progress of the gauge
 * @param modifier Modifier applied to the gauge container
 * @param style Size, animation, colors, status and track configuration.
 * @param angle Start and sweep angles of the arc
 * @param content Built-in slot content (top icon, center texts, status text)
 * @param centerContent Custom center composable (overrides title/subtitle)
 * @param bottomContent Custom bottom composable (overrides status text)
 */
@Composable
fun UiGaugeGraph(
    state: UiGaugeState,
    modifier: Modifier = Modifier,
    style: UiGaugeStyle = UiGaugeStyle(),
    angle: UiGaugeAngle = UiGaugeAngle(),
    content: UiGaugeContent = UiGaugeContent(),
    centerContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null
) {
    val progressAnimationDurationMillis = style.animation.durationMillis
    val progressAnimate = style.animation.animate
    val density = LocalDensity.current
    val fontScale = density.fontScale
    val maxScaleFactor = style.size.maxScaleWithFontScaleFactor
    // Below normal font scale the gauge shrinks with it (0.85 gives 0.85 × diameter). Above 1 the
    // gauge grows with font scale up to maxScaleWithFontScaleFactor
    // (1.05 gives 1.05, and 1.3 is capped to 1.2).
    val scale = if (fontScale <= 1f) {
        fontScale
    } else {
        fontScale.coerceAtMost(maxScaleFactor)
    }
    // A size set in the caller's modifier comes earlier in the chain and so constrains this one.
    val sizedModifier = modifier.size(style.size.diameter * scale)

    // Explicit colors take precedence over the status defaults.
    val colors = style.colors ?: UiGaugeDefaults.colors(style.statusType)

    // The icon slot exists only when a resource ID is given. Its presence also pushes the center
    // content down.
    val iconContent: (@Composable () -> Unit)? = content.topIcon?.let { resId ->
        { UiGaugeTopIcon(iconRes = resId, iconSize = style.size.topIconSize) }
    }

    // A custom center wins. A missing title or subtitle is passed as an empty string.
    val centerContentLambda: @Composable () -> Unit = centerContent ?: {
        UiCircularGraphCenterContentText(
            title = content.centerTitle.orEmpty(),
            subtitle = content.centerSubtitle.orEmpty(),
            titleStyle = LocalUiTypography.current.h1.copy(
                color = LocalUiColors.current.onBackground,
                fontSize = 40.sp
            ),
            subtitleStyle = LocalUiTypography.current.body2.copy(
                color = LocalUiColors.current.onBackgroundDisabled
            )
        )
    }

    // A custom bottom wins over statusText. With neither, the slot stays empty.
    val bottomContentLambda: (@Composable () -> Unit)? = bottomContent ?: content.statusText?.let { text ->
        {
            UiGaugeStatusChip(
                text = text,
                colors = style.colors ?: UiGaugeDefaults.colors(style.statusType)
            )
        }
    }

    // Loading status drives the shimmer and the placeholders and hides the fill.
    val isLoading = style.statusType == UiGaugeStatus.Loading
    // The dash count is floored at 1 here and again when drawing.
    UiGaugeGraph(
        progress = state.currentProgress,
        total = state.totalProgress,
        size = style.size,
        startAngle = angle.startAngle,
        sweepAngle = angle.sweepAngle,
        isProgressAnimated = progressAnimate,
        animationDurationMillis = progressAnimationDurationMillis,
        colors = colors,
        trackStyle = UiGaugeTrack.getTrackStyle(style.track),
        trackGap = style.track.dashGap,
        trackSegments = style.track.dashCount.coerceAtLeast(1),
        modifier = sizedModifier,
        topIcon = iconContent,
        centerContent = centerContentLambda,
        bottomContent = bottomContentLambda,
        isLoadingVisual = isLoading
    )
}

// region Base Gauge
@Composable
private fun UiGaugeGraph(
    progress: Float,
    total: Float,
    modifier: Modifier = Modifier,
    size: UiGaugeSize = UiGaugeSize.DEFAULT,
    startAngle: Float = 135f,
    sweepAngle: Float = 270f,
    isProgressAnimated: Boolean = true,
    animationDurationMillis: Int = 800,
    colors: UiGaugeColors = UiGaugeDefaults.colors(UiGaugeStatus.Neutral),
    trackStyle: UiGaugeTrackStyle = UiGaugeTrackStyle.Line,
    trackGap: Dp = 0.dp,
    trackSegments: Int = 5,
    topIcon: (@Composable () -> Unit)? = null,
    centerContent: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    isLoadingVisual: Boolean = false
) {
    // A total of 0 or less gives 0 instead of dividing by it, and overshoot is clamped: 7 of 10
    // gives 0.7, and 12 of 10 gives 1.
    val normalized = (if (total > 0f) progress / total else 0f).coerceIn(0f, 1f)

    val animationProgress: State<Float> = if (isProgressAnimated) {
        // The first composition targets 0 and the LaunchedEffect then flips the flag, so the fill
        // sweeps up from empty on entry. Later progress changes animate from the current value,
        // not from 0.
        var animationTriggered by remember { mutableStateOf(false) }
        LaunchedEffect(Unit) { animationTriggered = true }
        animateFloatAsState(
            targetValue = if (animationTriggered) normalized else 0f,
            animationSpec = tween(
                durationMillis = animationDurationMillis,
                easing = FastOutSlowInEasing
            ),
            label = "gaugeProgress"
        )
    } else {
        // Wrapping the value in State lets both branches be read the same way. This value follows
        // normalized on every recomposition with no animation.
        rememberUpdatedState(normalized)
    }

    // The square aspect ratio keeps the arc circular and makes the slots line up with it.
    Box(
        modifier = modifier
            .aspectRatio(1f)
            .let { if (isLoadingVisual) it.uiShimmer() else it }
            .semantics {
                // Accessibility reports the target value at once, not the animated one.
                progressBarRangeInfo =
                    ProgressBarRangeInfo(
                        current = normalized,
                        range = 0f..1f,
                        steps = 0
                    )
            },
        contentAlignment = Alignment.Center
    ) {
        // The 6dp inset keeps the stroke clear of the shimmer and the container edges.
        Canvas(
            modifier = Modifier
                .fillMaxSize()
                .padding(6.dp)
        ) {
            // Capping the stroke at half the smaller side keeps arcSize from going negative. The
            // arc is inset by half the stroke so the stroke stays inside the canvas: 200px with a
            // 16px stroke gives a 184px arc at (8, 8).
            val strokePx = size.stroke.toPx().coerceAtMost(this.size.minDimension / 2f)
            val halfStroke = strokePx / 2f
            val arcSize = this.size.copy(
                width = this.size.width - 2 * halfStroke,
                height = this.size.height - 2 * halfStroke
            )

            // Gap and count apply only when the resolved style is Dashed. Otherwise the arc is one
            // segment with no gap.
            val resolvedTrackStyle = UiGaugeTrack.getTrackStyle(UiGaugeTrack(trackStyle, trackGap, trackSegments))
            val isDashed = resolvedTrackStyle == UiGaugeTrackStyle.Dashed
            val seg = computeGaugeSegments(
                startAngle,
                sweepAngle,
                resolvedTrackStyle,
                if (isDashed) trackGap else 0.dp,
                if (isDashed) trackSegments.coerceAtLeast(1) else 1
            )
            // Round caps reach half the stroke width past each arc end, so the visible gaps are
            // narrower than internalGap.
            val strokeStyle = Stroke(strokePx, cap = StrokeCap.Round)
            val arcTopLeft = Offset(halfStroke, halfStroke)

            fun DrawScope.drawArcSegment(color: Color, start: Float, sweep: Float) {
                // Sweeps of 0 or less are skipped, so empty progress or a segment with no room
                // draws nothing.
                if (sweep > 0f) {
                    drawArc(
                        color = color, startAngle = start, sweepAngle = sweep, useCenter = false,
                        topLeft = arcTopLeft, size = arcSize, style = strokeStyle
                    )
                }
            }

            // Background track: UiGaugeTrackStyle.Dashed draws N arcs + gaps; Line draws one arc.
            val bgStarts = if (seg.segmentsCount == 1) listOf(seg.trackStart) else seg.segmentStarts
            // A single segment spans the whole sanitized sweep.
            val bgSweep = if (seg.segmentsCount == 1) seg.baseSweep else seg.perSegmentSweep
            for (start in bgStarts) {
                drawArcSegment(colors.track, start, bgSweep)
            }
            // While loading, only the track is drawn under the shimmer, and no fill is shown.
            if (!isLoadingVisual && animationProgress.value > 0f && seg.baseSweep > 0f) {
                // For example, a 270° sweep at 0.7 gives 189°, which the step below trims to
                // 188.5°.
                val totalFill = (seg.baseSweep * animationProgress.value).coerceIn(0f, seg.baseSweep)
                // Below 100% the fill is shortened by 0.5°; at 100% it spans the full configured arc.
                var remainingFill = if (animationProgress.value < 1f) {
                    (totalFill - 0.5f).coerceAtLeast(0f)
                } else {
                    // Only full progress reaches the exact end of the arc.
                    totalFill
                }
                if (seg.segmentsCount == 1) {
                    drawArcSegment(colors.progress, seg.trackStart, remainingFill)
                } else {
                    // Fill follows the same segment gap layout as the background track.
                    for ((index, segmentStart) in seg.segmentStarts.withIndex()) {
                        // Each gap before a non-first segment uses up fill just as it uses up the
                        // track. For a 270° sweep, 5 segments and a 4° gap (50.8° each), a 188.5°
                        // fill covers three full segments and 24.1° of the fourth.
                        if (remainingFill <= 0f) break
                        remainingFill -= if (index > 0) seg.internalGap else 0f
                        if (remainingFill <= 0f) break
                        val sweep = remainingFill.coerceAtMost(seg.perSegmentSweep)
                        drawArcSegment(colors.progress, segmentStart, sweep)
                        remainingFill -= sweep
                    }
                }
            }
        }

        // Top icon slot
        UiGaugeTopIcon(
            modifier = Modifier.align(Alignment.TopCenter),
            size = size,
            content = topIcon,
            showPlaceholder = isLoadingVisual
        )

        // Center content slot
        val innerContentSize = size.innerContentSize
        UiCircularGraphCenterContent(
            modifier = Modifier
                .size(innerContentSize)
                .then(if (topIcon != null) Modifier.padding(top = size.topIconSize / 2) else Modifier),
            size = size,
            content = centerContent,
            showPlaceholder = isLoadingVisual
        )

        // Bottom content slot
        UiCircularGraphBottomContent(
            size = size,
            content = bottomContent,
            showPlaceholder = isLoadingVisual
        )
    }
}
// endregion

// region Top Icon Slot
/**
 * Top icon slot for gauge graph.
 * Positioned at top center of the gauge, above the center content.
 *
 * @param modifier Modifier for the top icon container
 * @param size Size configuration for positioning
 * @param content The icon composable to display
 * @param showPlaceholder Shows a placeholder block instead of [content]
 */
@Composable
fun UiGaugeTopIcon(
    modifier: Modifier = Modifier,
    size: UiGaugeSize = UiGaugeSize.DEFAULT,
    content: (@Composable () -> Unit)? = null,
    showPlaceholder: Boolean = false
) {
    // The icon sits two spacings plus two stroke widths below the top, inside the arc.
    val topOffset = (size.contentSpacing * 2f + size.stroke * 2f)

    Box(
        modifier = modifier
            .size(size.innerContentSize)
            .padding(top = topOffset),
        contentAlignment = Alignment.TopCenter
    ) {
        // Loading shows a block the size of the icon, even when no icon is set.
        if (showPlaceholder) {
            Box(
                modifier = Modifier
                    .size(size.topIconSize)
                    .clip(RoundedCornerShape(4.dp))
                    .background(LocalUiColors.current.onBackgroundLight)
            )
        } else {
            content?.invoke()
        }
    }
}
// endregion

// region Center Content Slot
/**
 * Center content slot for gauge graph.
 * Positioned in the center of the gauge.
 *
 * @param modifier Modifier for the center content container
 * @param size Size configuration for positioning
 * @param content The center content composable to display
 * @param showPlaceholder Shows placeholder blocks instead of [content]
 */
@Composable
fun UiCircularGraphCenterContent(
    modifier: Modifier = Modifier,
    size: UiGaugeSize = UiGaugeSize.DEFAULT,
    content: (@Composable () -> Unit)? = null,
    showPlaceholder: Boolean = false
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // Loading shows two bars at 70% and 45% of the inner width in place of the title and
        // subtitle.
        if (showPlaceholder) {
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                Box(
                    modifier = Modifier
                        .size(width = size.innerContentSize * 0.7f, height = 18.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(LocalUiColors.current.onBackgroundLight)
                )
                Box(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .size(width = size.innerContentSize * 0.45f, height = 12.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(LocalUiColors.current.onBackgroundLight)
                )
            }
        } else {
            content?.invoke()
        }
    }
}
// endregion

// region Bottom Content Slot
/**
 * Bottom content slot for gauge graph.
 * Positioned at bottom center of the gauge.
 *
 * @param modifier Modifier for the bottom content container
 * @param size Size configuration for positioning
 * @param content The bottom content composable to display
 * @param showPlaceholder Shows a placeholder block instead of [content]
 */
@Composable
fun UiCircularGraphBottomContent(
    modifier: Modifier = Modifier,
    size: UiGaugeSize = UiGaugeSize.DEFAULT,
    content: (@Composable () -> Unit)? = null,
    showPlaceholder: Boolean = false
) {
    // This box fills the gauge so the content can rest on its bottom edge, raised by
    // contentSpacing.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = size.contentSpacing),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Loading shows a chip-sized bar, even when no bottom content is set.
        if (showPlaceholder) {
            Box(
                modifier = Modifier
                    .size(width = size.innerContentSize * 0.6f, height = 28.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(LocalUiColors.current.onBackgroundLight)
            )
        } else {
            content?.invoke()
        }
    }
}
// endregion

// region Helper Composables
@Composable
private fun UiGaugeTopIcon(iconRes: Int, iconSize: Dp = 24.dp) {
    // The icon is decorative, so it has no content description.
    Image(
        painter = painterResource(iconRes),
        contentDescription = null,
        modifier = Modifier.size(iconSize)
    )
}

@Composable
private fun UiGaugeStatusChip(text: String, colors: UiGaugeColors) {
    Surface(
        shape = RoundedCornerShape(4.dp),
        color = colors.chipBackground
    ) {
        // The chip text is kept to one line and ellipsized so it cannot grow into the arc.
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = LocalUiTypography.current.buttonSmall.copy(
                color = colors.chipContent
            )
        )
    }
}
// endregion

// region Previews
@Preview
@Composable
private fun AvastPreviewGaugeStrongAndRisk() {
    UiThemeWeldeRaPreview {
        Column {
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 1f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Strong", statusText = "Protection status")
            )
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 0.7f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Strong", statusText = "Protection status")
            )
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 0.3f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Risk", statusText = "Protection risk")
            )
        }
    }
}

@Preview
@Composable
private fun NortonPreviewGaugeStrongAndRisk() {
    UiThemeWeldeRaPreview {
        Column {
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 1f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Strong", statusText = "Protection status")
            )
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 0.7f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Strong", statusText = "Protection status")
            )
            UiGaugeGraph(
                state = UiGaugeState(currentProgress = 0.3f, totalProgress = 1f),
                content = UiGaugeContent(centerTitle = "Risk", statusText = "Protection risk")
            )
        }
    }
}

// endregion

// region Segment layout
/**
 * Builds the segment layout of the gauge arc. A non-finite [start] becomes 0°, [sweep] is clamped to 0°..360°
 * (non-finite values become 0°). [UiGaugeTrackStyle.Line] or a single segment yields one continuous arc.
 */
private fun computeGaugeSegments(
    start: Float,
    sweep: Float,
    style: UiGaugeTrackStyle,
    gap: Dp,
    count: Int
): GaugeSegments {
    fun normalizeStart(start: Float): Float {
        if (!start.isFinite()) return 0f
        // Kotlin's % keeps the sign of the dividend, so -90 becomes -90 and then 270. A start of
        // 450 becomes 90.
        val m = start % 360f
        return if (m < 0f) m + 360f else m
    }

    // Sweeps outside 0°..360° are clamped, and NaN or infinity becomes 0°.
    fun sanitizeSweep(sweep: Float): Float {
        if (!sweep.isFinite()) return 0f
        return sweep.coerceIn(0f, 360f)
    }

    val normalizedStart = normalizeStart(start)
    val safeSweep = sanitizeSweep(sweep)
    if (style == UiGaugeTrackStyle.Line) {
        return GaugeSegments(1, normalizedStart, safeSweep, safeSweep, listOf(normalizedStart), 0f)
    }
    // The Dp value is read directly as degrees (4.dp gives 4°), so the gap angle does not depend
    // on density.
    val gapDegrees = if (gap <= 0.dp) 0f else gap.value
    val segmentsCount = count.coerceAtLeast(1)
    // The gap is capped at sweep / (count - 1), so the gaps alone can never exceed the sweep. With
    // 270°, 5 segments and a 100° gap, the cap is 67.5°, nothing is left for segments, and every
    // segment sweep is 0.
    val internalGap = (if (segmentsCount <= 1) 0f else gapDegrees).coerceAtMost(
        if (segmentsCount > 1) safeSweep / (segmentsCount - 1) else 0f
    )
    val availableSweep = (safeSweep - (segmentsCount - 1) * internalGap).coerceAtLeast(0f)
    val perSegmentSweep = if (segmentsCount > 0) availableSweep / segmentsCount else 0f
    // A dashed track with one segment falls back to the Line layout.
    if (segmentsCount == 1) {
        return GaugeSegments(1, normalizedStart, safeSweep, safeSweep, listOf(normalizedStart), 0f)
    }
    val segmentStarts = ArrayList<Float>(segmentsCount)
    var segStart = normalizedStart
    // Each start is the previous start plus one segment and one gap, so the last segment ends at
    // start + sweep. Starts are not wrapped below 360°, and drawArc accepts any angle.
    repeat(segmentsCount) {
        segmentStarts.add(segStart)
        segStart += perSegmentSweep + internalGap
    }
    return GaugeSegments(segmentsCount, normalizedStart, safeSweep, perSegmentSweep, segmentStarts, internalGap)
}
// endregion
