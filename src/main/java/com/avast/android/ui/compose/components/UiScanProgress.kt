/*
 * Draws an animated circular scan indicator. UiScanProgress runs an endless linear rotation from 0
 * to 360 degrees and passes the current angle to ProgressGradient on every frame. ProgressGradient
 * paints a rotated sweep-gradient disc and two fixed outline rings on a Canvas. A centred column
 * on top shows an optional title and a status line that cross-fades whenever its text changes.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalDisabledContentColor
import com.avast.android.ui.compose.UiTheme

private const val DEFAULT_ANIMATION_DURATION = 2_000
/**
 * Passed straight to Stroke inside the draw scope, so this is in pixels, not dp: the rings are 2
 * px wide at any screen density.
 */
private const val STROKE_WIDTH = 2F
/**
 * The inner ring's radius as a fraction of the outer radius; at a radius of 100 dp the inner ring
 * has a radius of about 59.16 dp.
 */
private const val INNER_CIRCLE_RADIUS_RATIO = 0.5916F
private const val INNER_CIRCLE_ALPHA = 0.4F
/**
 * The opaque end of the sweep gradient uses the same 0.4 alpha as the inner ring.
 */
private const val GRADIENT_ALPHA = INNER_CIRCLE_ALPHA

/**
 * A progress indicator that shows a rotating circular gradient and optional texts.
 *
 * @param radius The radius of the progress indicator.
 * @param modifier The modifier to be applied to the UiScanProgress.
 * @param title The title text to be displayed in the center of the progress indicator. Optional.
 * @param status The status text to be displayed below the title. Optional.
 * @param durationMillis The duration of the rotation animation in milliseconds. Default is [DEFAULT_ANIMATION_DURATION].
 */
@Composable
public fun UiScanProgress(
    radius: Dp,
    modifier: Modifier = Modifier,
    title: String? = null,
    status: String? = null,
    durationMillis: Int = DEFAULT_ANIMATION_DURATION,
) {
    val transition = rememberInfiniteTransition()
    // With Restart, the angle jumps from 360 back to 0, which is the same orientation, so the spin
    // looks seamless. LinearEasing keeps the speed constant, and the default 2000 ms gives one
    // turn every 2 seconds.
    val angle by transition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    // The box is sized to the diameter, and the canvas fills it, so the canvas centre is the
    // circle's centre; drawCircle centres on that point by default.
    Box(
        modifier = modifier
            .size(radius * 2),
    ) {
        ProgressGradient(
            modifier = Modifier
                .fillMaxSize()
                .align(alignment = Alignment.Center),
            radius = radius,
            angle = angle,
        )

        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            if (title != null) {
                Text(
                    modifier = Modifier.padding(8.dp),
                    text = title,
                    style = UiTheme.typography.h1,
                    textAlign = TextAlign.Center,
                )
            }
            if (status != null) {
                // Keyed on the status string: a new string fades the old text out while the new
                // one fades in, and an equal string does not animate. A status that becomes null
                // leaves composition with no fade.
                AnimatedContent(
                    targetState = status,
                    transitionSpec = {
                        fadeIn(initialAlpha = 0F) togetherWith fadeOut(
                            targetAlpha = 0F,
                        )
                    },
                ) { targetState ->
                    Text(
                        text = targetState,
                        style = UiTheme.typography.body1,
                    )
                }
            }
        }
    }
}

@Composable
private fun ProgressGradient(
    radius: Dp,
    angle: Float,
    modifier: Modifier = Modifier,
) {
    // Theme colours are read here during composition, because the Canvas draw lambda is not
    // composable.
    val accentColor = UiTheme.colors.extraBrand
    val disabledContentColor = LocalDisabledContentColor.current
    Canvas(
        modifier = modifier,
    ) {
        val center = this.center
        val drawScopeSize = this.drawContext
        val previousSize = drawScopeSize.size
        // Save, rotate and restore confine the rotation to the gradient disc; the finally block
        // puts the canvas back even if drawing throws.
        drawScopeSize.canvas.save()
        try {
            drawScopeSize.transform.rotate(angle, center)
            // The sweep runs clockwise from the positive x-axis. Its first quarter is transparent,
            // and it then ramps up to the accent colour at 0.4 alpha, so the bright tail turns
            // with the angle.
            drawCircle(
                brush = Brush.sweepGradient(
                    0.25F to Color.Transparent,
                    1F to accentColor.copy(GRADIENT_ALPHA),
                ),
                radius = radius.toPx(),
            )
        } finally {
            drawScopeSize.canvas.restore()
            drawScopeSize.size = previousSize
        }

        // A stroke is centred on the circle's edge, so half of this 2 px ring falls outside the
        // box's bounds.
        drawCircle(
            color = accentColor,
            radius = radius.toPx(),
            style = Stroke(width = STROKE_WIDTH),
        )

        drawCircle(
            color = disabledContentColor,
            radius = radius.toPx() * INNER_CIRCLE_RADIUS_RATIO,
            alpha = INNER_CIRCLE_ALPHA,
            style = Stroke(width = STROKE_WIDTH),
        )
    }
}

/**
 * Renders the indicator at 100 dp with a sample title and status under the preview theme.
 */
@Preview(showBackground = true)
@Composable
private fun UiScanProgressPreviewNorton() {
    UiThemeWeldeRaPreview {
        UiScanProgress(
            radius = 100.dp,
            title = "Scanning for viruses...",
            status = "18 scanned, 1 issue found",
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UiScanProgressPreviewAvast() {
    UiThemeWeldeRaPreview {
        UiScanProgress(
            radius = 100.dp,
            title = "Scanning for viruses...",
            status = "18 scanned, 1 issue found",
        )
    }
}
