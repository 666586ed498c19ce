/*
 * Draws a large on/off switch whose thumb can be dragged or tapped between two ends of a rounded
 * track, with on and off labels that slide along with it. `UiBigSwitch` owns an
 * `AnchoredDraggableState` and keeps it in step with the caller's `checked` through two effects:
 * one reports settled swipes, the other animates to whatever `checked` ends up being. `SwitchImpl`
 * reads only the state's target value and a deferred offset lambda, so colors and icon follow the
 * drag target while position follows the live offset. One interaction source feeds taps, drags,
 * the thumb ripple and the thumb elevation.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme

import kotlin.math.roundToInt

import kotlinx.coroutines.flow.collectLatest

@Composable
public fun UiBigSwitch(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onText: String = "",
    offText: String = "",
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: BigSwitchColors = BigSwitchDefaults.colors(),
) {
    // Thumb travel in pixels, which is the distance between the false and true anchors.
    val thumbPatPx = with(LocalDensity.current) { ThumbPathLength.toPx() }
    // Flipped after every swipe-driven change so the sync effect below runs again
    // even when the caller keeps `checked` unchanged.
    val dragKey = remember { mutableStateOf(false) }

    // A 100 ms snap animation is used both when settling after a drag and when syncing to a new
    // `checked`.
    val animationSpec = remember { TweenSpec<Float>(durationMillis = 100) }
    val decaySpec = remember { exponentialDecay<Float>() }
    val velocityThresholdPx = with(LocalDensity.current) { SwitchVelocityThreshold.toPx() }
    // Keyed on pixel values, so a density change builds a new state whose initial value is the
    // `checked` of that moment.
    val draggableState = remember(thumbPatPx, velocityThresholdPx) {
        // The thumb settles at 0 for off and at `thumbPatPx` for on. With the constants below,
        // that is 112 dp of travel.
        AnchoredDraggableState(
            initialValue = checked,
            anchors = DraggableAnchors {
                false at 0f
                true at thumbPatPx
            },
            positionalThreshold = { totalDistance -> totalDistance * SWITCH_THRESHOLD },
            velocityThreshold = { velocityThresholdPx },
            snapAnimationSpec = animationSpec,
            decayAnimationSpec = decaySpec,
        )
    }
    // These latest-value holders let the long-lived collector below see the current callback and
    // `checked` without restarting when they change.
    val updatedOnCheckedChange by rememberUpdatedState(onCheckedChange)
    val updatedChecked by rememberUpdatedState(checked)

    // `currentValue` changes only when the thumb settles on an anchor. The first emission equals
    // `checked`, so it triggers no callback.
    LaunchedEffect(draggableState) {
        snapshotFlow { draggableState.currentValue }.collectLatest { swipedChecked ->
            if (swipedChecked != updatedChecked) {
                updatedOnCheckedChange?.invoke(swipedChecked)
                dragKey.value = !dragKey.value
            }
        }
    }
    // If the caller accepts a swipe, `checked` already matches and nothing happens. If the caller
    // ignores it, the flipped `dragKey` reruns this effect and the thumb animates back to
    // `checked`.
    LaunchedEffect(checked, dragKey.value) {
        if (checked != draggableState.currentValue) {
            draggableState.animateTo(checked)
        }
    }
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Without a callback the switch is neither clickable nor draggable. It is then purely a
    // display of `checked`.
    val toggleableModifier =
        if (onCheckedChange != null) {
            // Indication is disabled here because the ripple is drawn on the thumb in `SwitchImpl`
            // from the same interaction source.
            Modifier.toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                role = Role.Switch,
                onValueChange = onCheckedChange
            )
        } else {
            Modifier
        }
    // The touch target may be enlarged by `minimumInteractiveComponentSize`, while `requiredSize`
    // fixes the drawn area at 160 by 40 dp, centered in whatever space results. Dragging is
    // mirrored in right-to-left layouts.
    val finalModifier = modifier
        .wrapContentWidth()
        .clipToBounds()
        .minimumInteractiveComponentSize()
        .then(toggleableModifier)
        .anchoredDraggable(
            state = draggableState,
            orientation = Orientation.Horizontal,
            enabled = onCheckedChange != null,
            reverseDirection = isRtl,
            interactionSource = interactionSource
        )
        .wrapContentSize(Alignment.Center)
        .requiredSize(SwitchWidth, SwitchHeight)
    // The offset is passed as a lambda and read only inside `offset {}` blocks, so thumb motion
    // repositions content without recomposing `SwitchImpl`.
    val offset = remember(draggableState) { { draggableState.requireOffset() } }
    Box(modifier = finalModifier, contentAlignment = Alignment.TopStart) {
        // Passing `targetValue` makes colors and the icon flip as soon as a drag crosses the
        // threshold, before the thumb settles.
        SwitchImpl(
            scope = this,
            checked = draggableState.targetValue,
            colors = colors,
            thumbOffset = offset,
            source = interactionSource,
            onText = onText,
            offText = offText,
        )
    }
}

@Composable
private fun SwitchImpl(
    scope: BoxScope,
    checked: Boolean,
    colors: BigSwitchColors,
    thumbOffset: () -> Float,
    source: InteractionSource,
    onText: String,
    offText: String,
) {
    // Holds the presses and drags that are still in progress. An end or cancel event removes the
    // start it refers to.
    val interactions = remember { mutableStateListOf<Interaction>() }
    LaunchedEffect(source) {
        source.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> interactions.add(interaction)
                is PressInteraction.Release -> interactions.remove(interaction.press)
                is PressInteraction.Cancel -> interactions.remove(interaction.press)
                is DragInteraction.Start -> interactions.add(interaction)
                is DragInteraction.Stop -> interactions.remove(interaction.start)
                is DragInteraction.Cancel -> interactions.remove(interaction.start)
            }
        }
    }

    // The thumb is raised from 1 dp to 6 dp while any press or drag is active.
    val elevation = if (interactions.isNotEmpty()) ThumbPressedElevation else ThumbDefaultElevation
    val trackColor = colors.trackColor(checked = checked)
    val iconColor = colors.iconColor(checked = checked)
    val onOffTextColor = colors.textColor(checked = checked)
    // Drawn first, so the track sits beneath the labels and the thumb.
    Canvas(modifier = with(scope) { Modifier.align(Alignment.Center) }.fillMaxSize()) {
        drawTrack(
            colors = trackColor,
            trackWidth = TrackWidth.toPx(),
            strokeWidth = TrackStrokeWidth.toPx()
        )
    }
    val thumbColor = colors.thumbColor(checked = checked)
    val thumbPatPx = with(LocalDensity.current) { ThumbPathLength.toPx() }
    Box(
        modifier = Modifier,
        contentAlignment = Alignment.CenterStart
    ) {
        // The on label fills the 120 dp left of the thumb when checked. Its shift is `thumbOffset
        // - 112 dp`, so it is at 0 when checked and at -112 dp when unchecked.
        Text(
            text = onText,
            modifier = Modifier
                .width(TrackWidth)
                .padding(end = ThumbDiameter)
                .offset { IntOffset(-thumbPatPx.roundToInt() + thumbOffset().roundToInt(), 0) },
            color = onOffTextColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = UiTheme.typography.button,
        )
        // The 4 dp start padding, (48 - 40) / 2, puts the thumb center at 24 dp when unchecked and
        // at 136 dp when checked. These are exactly the two round ends of the track.
        Box(
            modifier = Modifier.padding(start = (TrackStrokeWidth - ThumbDiameter) / 2),
            contentAlignment = Alignment.TopStart
        ) {
            // `offset` comes before the ripple, size and shadow, so all of them move with the
            // thumb. The shadow comes before the background, so it is drawn under the circle.
            Spacer(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .offset { IntOffset(thumbOffset().roundToInt(), 0) }
                    .indication(
                        interactionSource = source,
                        indication = ripple(
                            bounded = false,
                            radius = ThumbRippleRadius
                        )
                    )
                    .requiredSize(ThumbDiameter)
                    .shadow(
                        elevation = elevation,
                        shape = CircleShape,
                        clip = false
                    )
                    .background(
                        color = thumbColor,
                        shape = CircleShape
                    )
            )
            // The icon is centered in the same box as the thumb and shifted by the same offset, so
            // it rides on the thumb. It shows a checkmark when the target is on and a close mark
            // otherwise.
            val iconRes = if (checked) UiR.drawable.ui_ic_status_checkmark else UiR.drawable.ui_ic_close
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset { IntOffset(thumbOffset().roundToInt(), 0) },
                tint = iconColor,
            )
        }
        // The off label fills the 120 dp right of the thumb at offset 0 and slides right by the
        // same amount the thumb moves.
        Text(
            text = offText,
            modifier = Modifier
                .width(TrackWidth)
                .padding(start = ThumbDiameter)
                .offset { IntOffset(thumbOffset().roundToInt(), 0) },
            color = onOffTextColor,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = UiTheme.typography.button,
        )
    }
}

// Horizontal rounded line through the vertical center, inset by half the stroke at both ends.
private fun DrawScope.drawTrack(colors: Color, trackWidth: Float, strokeWidth: Float) {
    // With the 48 dp stroke and 160 dp width, the line runs from 24 dp to 136 dp.
    val strokeRadius = strokeWidth / 2
    val y = center.y
    val x1 = strokeRadius
    val x2 = trackWidth - strokeRadius
    drawLine(
        color = colors,
        start = Offset(x1, y),
        end = Offset(x2, y),
        strokeWidth = strokeWidth,
        cap = StrokeCap.Round
    )
}

/**
 * Renders the interactive preview once for each boolean supplied by the parameter provider.
 */
@Preview
@Composable
private fun BigSwitchPreviewNorton(
    @PreviewParameter(BooleanPreviewParameterProvider::class) isChecked: Boolean
) {
    UiThemeWeldeRaPreview {
        BigSwitchPreview(isChecked)
    }
}

@Preview
@Composable
private fun BigSwitchPreviewAvast(@PreviewParameter(BooleanPreviewParameterProvider::class) isChecked: Boolean) {
    UiThemeWeldeRaPreview {
        BigSwitchPreview(isChecked)
    }
}

@Composable
private fun BigSwitchPreview(checked: Boolean = false) {
    // Local state stands in for the caller, so dragging and tapping the preview really toggle it.
    val selected = remember { mutableStateOf(checked) }
    UiBigSwitch(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        checked = selected.value,
        onCheckedChange = { selected.value = it },
        onText = "ON",
        offText = "OFF"
    )
}

/**
 * A slow release settles on the far anchor only after moving 70% of the travel, which is 78.4 dp
 * of 112 dp. Otherwise the thumb returns.
 */
private const val SWITCH_THRESHOLD = 0.7f

private val TrackWidth = 160.dp
private val TrackStrokeWidth = 48.dp
private val ThumbDiameter = 40.dp
private val ThumbRippleRadius = 24.dp

/**
 * The switch is exactly as wide as the track and as tall as the thumb.
 */
private val SwitchWidth = TrackWidth
private val SwitchHeight = ThumbDiameter

/**
 * 160 - 48 = 112 dp: the travel between the two thumb centers at the track's rounded ends.
 */
private val ThumbPathLength = SwitchWidth - TrackStrokeWidth

private val ThumbDefaultElevation = 1.dp
private val ThumbPressedElevation = 6.dp
/**
 * A release faster than this speed per second carries the thumb to the next anchor regardless of
 * distance.
 */
private val SwitchVelocityThreshold = 125.dp
