/*
 * Shows one tour step as a full-screen transparent dialog with a darkened backdrop, optionally
 * with a rounded cutout over the step's target rectangle, and a tour card placed above or below
 * that target. ComposableTourOverlay opens the dialog and turns off the window's own dim through
 * getDialogWindow. It then draws SpotlightCanvas or a flat scrim before TourCardPositioned, so the
 * card is drawn over the backdrop. allowSkip controls back-press dismissal, the dismiss request
 * and the card's close button.
 */
package com.weldera.memberapp.ui.tour

import android.view.Window
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LocalUiButtonStyles
import kotlin.math.max
import kotlin.math.roundToInt

@Composable
fun ComposableTourOverlay(
    step: ComposableTourStep,
    currentStepIndex: Int,
    totalSteps: Int,
    allowSkip: Boolean,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Without skipping, dismiss requests are ignored
    val onDialogDismiss = if (allowSkip) onDismissRequest else remember { {} }

    // Taps outside never dismiss, and back press dismisses only when allowSkip is true. Turning
    // off the platform default width lets the content span the whole screen.
    Dialog(
        onDismissRequest = onDialogDismiss,
        properties = DialogProperties(
            dismissOnBackPress = allowSkip,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false,
        ),
    ) {
        // This is null when the content view's parent is not a DialogWindowProvider, and then no
        // dim change is applied.
        val dialogWindow = getDialogWindow()
        // SideEffect runs after each successful composition, so the zero dim is reapplied on every
        // recomposition. Only the overlay's own scrim darkens the screen.
        SideEffect {
            dialogWindow?.setDimAmount(0f)
        }

        Box(Modifier.fillMaxSize().background(Color.Transparent)) {
            // The spotlight uses a 0.7 alpha scrim with a hole, while the fallback is a uniform
            // 0.5 alpha scrim with no hole.
            if (step.showSpotlight) {
                SpotlightCanvas(
                    rect = step.targetRect,
                    modifier = Modifier.fillMaxSize(),
                )
            } else {
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f)),
                )
            }

            TourCardPositioned(
                scope = this@Box,
                step = step,
                currentStepIndex = currentStepIndex,
                totalSteps = totalSteps,
                allowSkip = allowSkip,
                onCtaClick = onCtaClick,
                onDismiss = onDismiss,
            )
        }
    }
}

@Composable
fun getDialogWindow(): Window? {
    // Inside Dialog content, the hosting view's parent is expected to expose the dialog window. A
    // safe cast returns null anywhere else.
    val view = LocalView.current
    val parent = view.parent
    return (parent as? DialogWindowProvider)?.window
}

@Composable
private fun SpotlightCanvas(
    rect: Rect,
    modifier: Modifier = Modifier,
    expand: Float = 0f,
) {
    // The corner radius is resolved during composition because the Canvas draw lambda cannot read
    // composition locals. The cutout reuses the primary button's corner radius.
    val cornerRadiusPx = with(LocalDensity.current) { LocalUiButtonStyles.current.primary.cornerRadius.toPx() }
    Canvas(modifier = modifier) {
        // expand grows the cutout on every side. For example, a rect from 100 to 200 with expand 8
        // becomes 92 to 208. The default of 0 matches the target exactly.
        val expandedRect = Rect(
            left = rect.left - expand,
            top = rect.top - expand,
            right = rect.right + expand,
            bottom = rect.bottom + expand,
        )
        val path = Path().apply {
            addRoundRect(RoundRect(expandedRect, CornerRadius(cornerRadiusPx)))
        }
        // Difference clipping paints the scrim everywhere except inside the rounded path, which
        // leaves the target visible.
        clipPath(path, clipOp = ClipOp.Difference) {
            drawRect(Color.Black.copy(alpha = 0.7f))
        }
    }
}

@Composable
private fun TourCardPositioned(
    scope: BoxScope,
    step: ComposableTourStep,
    currentStepIndex: Int,
    totalSteps: Int,
    allowSkip: Boolean,
    onCtaClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    val density = LocalDensity.current
    val screenWidthPx = with(density) { LocalConfiguration.current.screenWidthDp.dp.toPx() }
    val showBelow = step.anchorPosition == TourAnchorPosition.BOTTOM
    // A zero gap puts the card's edge directly against the target edge.
    val gapPx = with(density) { 0.dp.toPx() }

    // Calculate pointer offset: pointer should point to target center
    val targetCenterX = (step.targetRect.left + step.targetRect.right) / 2f
    val extraOffsetX = with(density) { step.centerOffsetX.toPx() }
    // This is the target center relative to the screen center. For example, a target from 100 to
    // 300 on a 1080px screen gives 200 + 0 - 540 = -340, which shifts the pointer left of the
    // card's center.
    val pointerOffsetX = targetCenterX + extraOffsetX - (screenWidthPx / 2f)

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter,
    ) {
        // The policy captures density, step, showBelow and gapPx, so it is rebuilt whenever any of
        // them changes.
        val measurePolicy = remember(density, step, showBelow, gapPx) {
            object : MeasurePolicy {
                override fun MeasureScope.measure(
                    measurables: List<Measurable>,
                    constraints: Constraints,
                ): MeasureResult {
                    val placeable = measurables.first().measure(constraints)
                    val paddingPx = with(density) { 16.dp.toPx() }
                    val centerOffsetY = with(density) { step.centerOffsetY.toPx() }
                    // Below the target, the card's top sits at the target's bottom. Above it, the
                    // card's height is subtracted so its bottom meets the target's top; for
                    // example, top 600 and height 250 give 350.
                    val cardY = if (showBelow) {
                        (step.targetRect.bottom + gapPx + centerOffsetY).roundToInt()
                    } else {
                        (step.targetRect.top - gapPx - placeable.height + centerOffsetY).roundToInt()
                    }
                    // Integer division centers the card horizontally.
                    val cardX = (constraints.maxWidth - placeable.width) / 2
                    return layout(constraints.maxWidth, constraints.maxHeight) {
                        // The top is clamped to at least 16dp, so a card above a target near the
                        // screen top is pushed down. The bottom edge is not clamped.
                        placeable.place(cardX, max(paddingPx.roundToInt(), cardY))
                    }
                }
            }
        }
        Layout(
            content = {
                ComposableTourCard(
                    messageRes = step.messageResId,
                    ctaTextRes = step.ctaTextResId,
                    currentStep = currentStepIndex,
                    totalSteps = totalSteps,
                    showCloseButton = allowSkip,
                    onCtaClick = onCtaClick,
                    onCloseClick = onDismiss,
                    position = if (showBelow) PopoverPointerPosition.TOP_CENTER else PopoverPointerPosition.BOTTOM_CENTER,
                    pointerOffset = pointerOffsetX,
                )
            },
            measurePolicy = measurePolicy,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewComposableTourOverlay() {
    // The preview renders only the theme wrapper with no content.
    UiTheme {
    }
}
