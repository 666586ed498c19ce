/*
 * Draws a small on/off switch that the user can tap or drag, and reports every change through
 * onCheckedChange without flipping itself. A tap goes through toggleable straight to the callback.
 * A drag moves an AnchoredDraggableState between the false and true anchors. Two effects then keep
 * that state and the caller's checked value in step. InvokeSwitchImpl lays out the track and
 * thumb, and the colours come from LocalUiSwitchLegacyStyle through thumbColor and trackColor.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.indication
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp


import kotlinx.coroutines.flow.collectLatest

import kotlin.math.roundToInt

private const val SWITCH_WIDTH = 38

private const val SWITCH_HEIGHT = 18

/**
 * TRACK_WIDTH also sets how far the thumb travels: an 18dp thumb placed at 0 or 20dp ends at 38dp,
 * the full SWITCH_WIDTH.
 */
private const val TRACK_WIDTH = 20

private const val TRACK_HEIGHT = 12

private const val THUMB_SIZE = 18

/**
 * Converted to px for the thumb's graphicsLayer shadow.
 */
private const val THUMB_ELEVATION = 9

/**
 * The switch never changes on its own, so the caller must pass the reported value back as checked;
 * otherwise a tap does nothing and a drag springs back.
 */
@Composable
fun UiSwitchLegacy(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // With a null callback the switch is display-only: no toggle, no minimum touch size, and
    // dragging is disabled further down. The indication is null here because the ripple is drawn
    // on the thumb instead.
    val toggleable = if (onCheckedChange != null) {
        Modifier
            .minimumInteractiveComponentSize()
            .toggleable(
                value = checked,
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                role = Role.Switch,
                onValueChange = onCheckedChange,
            )
    } else Modifier

    val density = LocalDensity.current
    // Distance between the two anchors in px; at density 2 it is 76px.
    val maxWidth = with(density) { SWITCH_WIDTH.dp.toPx() }
    // Flipped after a drag reports a change, so the effect below re-syncs the thumb with [checked].
    val dragWidth = remember { mutableStateOf(false) }
    // A fling faster than 125dp per second settles in the fling's direction, whatever the
    // position.
    val thresholds = with(LocalDensity.current) { 125.dp.toPx() }

    // With 76px between anchors, a drag released more than 45.6px (0.6 × 76) past its start anchor
    // settles on the other anchor.
    val state = remember {
        AnchoredDraggableState(
            initialValue = checked,
            anchors = DraggableAnchors {
                false at 0f
                true at maxWidth
            },
            positionalThreshold = { distance -> distance * 0.6f },
            velocityThreshold = { thresholds },
            snapAnimationSpec = tween(100),
            decayAnimationSpec = exponentialDecay(),
        )
    }

    // The effect below starts once per state and outlives recompositions, so these wrappers let it
    // read the latest callback and checked value without restarting.
    val updatedOnCheckedChange by rememberUpdatedState(onCheckedChange)
    val updatedChecked by rememberUpdatedState(checked)

    LaunchedEffect(state) {
        // The first emission equals checked, so nothing is reported. After an external change,
        // animateTo makes currentValue match updatedChecked, so only a drag that settles on a new
        // value calls back.
        snapshotFlow { state.currentValue }.collectLatest {
            if(updatedChecked != it) {
                updatedOnCheckedChange?.invoke(it)
                dragWidth.value = !dragWidth.value
            }
        }
    }

    // It is also keyed on dragWidth because a caller that ignores a drag leaves checked unchanged.
    // For example, with checked false and a drag to true that the caller rejects, the key flips
    // and animateTo(false) pulls the thumb back.
    LaunchedEffect(checked, dragWidth.value) {
        if(checked != state.currentValue) state.animateTo(checked)
    }

    // In right-to-left layouts the drag direction is reversed, so a leftward drag moves toward
    // true.
    val rtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // Toggleable and anchoredDraggable share one interactionSource, so both presses and drags
    // reach the ripple on the thumb.
    val switchModifier = modifier
        .then(toggleable)
        .requiredSize(SWITCH_WIDTH.dp, SWITCH_HEIGHT.dp)
        .anchoredDraggable(
            state = state,
            orientation = Orientation.Horizontal,
            enabled = enabled && onCheckedChange != null,
            reverseDirection = rtl,
            interactionSource = interactionSource,
        )

    // The thumb offset is passed as a lambda so that it is read inside offset {} at layout time;
    // drag frames then move the thumb without recomposing.
    InvokeSwitchImpl(
        modifier = switchModifier,
        checked = checked,
        enabled = enabled,
        source = interactionSource,
        thumb = { state.requireOffset() }
    )
}

@Composable
private fun InvokeSwitchImpl(
    modifier: Modifier,
    checked: Boolean,
    enabled: Boolean,
    source: InteractionSource,
    thumb: () -> Float,
) {
    val trackColor = trackColor(enabled, checked)
    val thumbColor = thumbColor(enabled, checked)

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // The track is centred in the 38×18 box and spans 9dp to 29dp, which are where the thumb's
        // centre sits at each end.
        Spacer(
            Modifier
                .size(TRACK_WIDTH.dp, TRACK_HEIGHT.dp)
                .align(Alignment.Center)
                .clip(CircleShape)
                .background(trackColor)
        )

        // The px offset is scaled from the 38dp anchor range to 20dp of travel. At density 2, an
        // offset of 76px gives 76/38 × 20 = 40px, or 20dp; positions mid-drag scale the same way.
        Spacer(
            Modifier
                .align(Alignment.CenterStart)
                .offset { IntOffset(((thumb() / SWITCH_WIDTH) * TRACK_WIDTH).roundToInt(), 0) }
                .requiredSize(THUMB_SIZE.dp)
                .clip(CircleShape)
                .indication(source, ripple())
                .background(thumbColor)
                .graphicsLayer(
                    shadowElevation = with(LocalDensity.current) { THUMB_ELEVATION.dp.toPx() },
                    shape = CircleShape,
                    clip = false,
                )
        )
    }
}

/**
 * Disabled takes precedence over checked; the result is one of three style colours.
 */
@Composable
@Stable
fun thumbColor(
    enabled: Boolean,
    checked: Boolean,
): Color {
    val style = LocalUiSwitchLegacyStyle.current
    return if (enabled) if (checked) style.thumbOn else style.thumbOff else style.thumbDisabled
}

@Composable
@Stable
fun trackColor(
    enabled: Boolean,
    checked: Boolean,
): Color {
    // The off and disabled tracks reuse the surrounding content colour with a style alpha, so they
    // follow their container. Only the on track uses a fixed style colour.
    val contentColor = LocalContentColor.current
    val style = LocalUiSwitchLegacyStyle.current
    return remember(enabled, checked, style, contentColor) {
        if (enabled) {
            if (checked) {
                style.trackOn
            } else {
                contentColor.copy(alpha = style.trackAlpha)
            }
        } else {
            contentColor.copy(alpha = style.trackAlphaDisabled)
        }
    }
}

/**
 * Keeps its own checked state and writes back every change, so the preview toggles in interactive
 * mode.
 */
@Composable
private fun PreviewInteractive(enabled: Boolean, checked: Boolean = false) {
    val state = remember { mutableStateOf(checked) }
    UiSwitchLegacy(
        checked = state.value,
        onCheckedChange = { state.value = it },
        enabled = enabled,
    )
}

/**
 * The previews share one theme wrapper and differ only in enabled and the starting checked value.
 */
@Preview
@Composable
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        PreviewInteractive(enabled = true)
    }
}

@Preview
@Composable
private fun PreviewNortonDisabled() {
    UiThemeWeldeRaPreview {
        PreviewInteractive(enabled = false)
    }
}

@Preview
@Composable
private fun PreviewNortonDisabledChecked() {
    UiThemeWeldeRaPreview {
        PreviewInteractive(checked = true, enabled = false)
    }
}

@Preview
@Composable
private fun PreviewAvast() {
    UiThemeWeldeRaPreview {
        PreviewInteractive(enabled = true)
    }
}

@Preview
@Composable
private fun PreviewAvastDisabled() {
    UiThemeWeldeRaPreview {
        PreviewInteractive(enabled = false)
    }
}
