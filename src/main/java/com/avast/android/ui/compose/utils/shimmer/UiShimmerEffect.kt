/*
 * Draws a moving gradient band over composable content. rememberUiShimmerEffect builds a gradient
 * shader factory from the config, wraps it in a UiShimmerEffect and starts that effect's animation
 * in a LaunchedEffect. The effect's Animatable carries the progress value. On each draw, apply
 * reads that progress, builds a matrix that rotates around the pivot and slides horizontally, and
 * paints the shader over the content inside an offscreen layer using the configured blend mode.
 * The matrix and both paints are created once per effect and reused by every call to apply.
 */
package com.avast.android.ui.compose.utils.shimmer

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.geometry.toRect
import androidx.compose.ui.platform.LocalDensity

/**
 * Shimmer effect that draws itself over the content within the given shimmer bounds.
 */
internal data class UiShimmerEffect(
    private val animationSpec: AnimationSpec<Float>,
    private val blendMode: BlendMode,
    private val rotation: Float,
    private val shaderFactory: ShimmerShaderFactory,
) {

    /**
     * Progress value that apply reads to set the horizontal offset of the band.
     */
    private val animation = Animatable(0f)

    private val animationProgress: Float
        get() = animation.value

    private val transformMatrix = Matrix()

    private val shimmerPaint = Paint().also {
        it.blendMode = blendMode
        it.style = PaintingStyle.Fill
        it.isAntiAlias = true
    }

    private val emptyPaint = Paint()

    /**
     * Runs the progress toward 1 using the repeating spec, so this call suspends until its
     * coroutine is cancelled.
     */
    internal suspend fun animate() {
        animation.animateTo(targetValue = 1f, animationSpec)
    }

    fun ContentDrawScope.apply(shimmerRect: UiShimmerDrawRect) {
        // With empty shimmer bounds, this method returns before drawing anything.
        if (shimmerRect.shimmerBounds.isEmpty) return

        val pivotPoint = shimmerRect.shimmerPivotPoint
        // The band sweeps symmetrically around the pivot. For example, with a distance of 400,
        // progress 0 gives pivot.x - 200, progress 0.5 gives pivot.x, and progress 1 gives pivot.x
        // + 200.
        val xOffset = -shimmerRect.horizontalAnimationDistance / 2 +
                shimmerRect.horizontalAnimationDistance * animationProgress +
                pivotPoint.x

        // The matrix is reused, so it must be reset first. Translating to the pivot, rotating and
        // translating back rotates the shader around the pivot instead of the origin.
        transformMatrix.reset()
        transformMatrix.translate(pivotPoint.x, pivotPoint.y)
        transformMatrix.rotateZ(rotation)
        transformMatrix.translate(-pivotPoint.x, -pivotPoint.y)

        // The slide is added on top of the pivot rotation.
        transformMatrix.translate(xOffset, 0f)

        shimmerPaint.shader = shaderFactory.new(transformMatrix)

        drawIntoCanvas { composeCanvas ->
            try {
                // The layer confines the blend mode to the content drawn here plus the shimmer.
                // The restore in the finally block keeps the canvas save count balanced even if
                // drawing throws.
                composeCanvas.saveLayer(bounds = size.toRect(), paint = emptyPaint)
                drawContent()
                composeCanvas.drawRect(size.toRect(), shimmerPaint)
            } finally {
                composeCanvas.restore()
            }
        }
    }
}

/**
 * Creates and remembers a [UiShimmerEffect] for the given [config] and starts its animation.
 */
@Composable
internal fun rememberUiShimmerEffect(config: UiShimmer.Config): UiShimmerEffect {
    val density = LocalDensity.current
    val width = with(density) { config.width.toPx() }
    // The effect, and with it the animation, is rebuilt only when the config changes.
    return remember(config) {
        val animationSpec = shimmerAnimationSpec<Float>(
            config.animationDurationMillis,
            config.animationRestartDelayMillis,
        )

        val mostTransparentColor = Color.Transparent
        // The gradient varies only in alpha: shimmeredOpacity at both ends and fully opaque at the
        // centre stop 0.5.
        val opaqueColor = Color.Transparent.copy(alpha = 1f)
        val colors = listOf(
            mostTransparentColor.copy(alpha = config.shimmeredOpacity),
            opaqueColor,
            mostTransparentColor.copy(alpha = config.shimmeredOpacity),
        )
        val locations = listOf(0f, 0.5f, 1f)

        val shaderFactory = ShimmerShaderFactory(width, colors, locations)

        UiShimmerEffect(
            animationSpec = animationSpec,
            blendMode = config.blendMode,
            rotation = config.rotationAngle,
            shaderFactory = shaderFactory,
        )
    }.also { shimmerEffect ->
        LaunchedEffect(shimmerEffect) {
            // Keyed on the effect, so a new effect cancels the previous animation and starts its
            // own.
            shimmerEffect.animate()
        }
    }
}

/**
 * Each repeat waits restartInDelayMillis and then runs a linear sweep. For example, a duration of
 * 1000 and a delay of 500 give a 1500 ms cycle.
 */
@Stable
private fun <T> shimmerAnimationSpec(
    animationDurationMillis: Int,
    restartInDelayMillis: Int,
): AnimationSpec<T> = infiniteRepeatable(
    animation = tween(
        durationMillis = animationDurationMillis,
        delayMillis = restartInDelayMillis,
        easing = LinearEasing,
    ),
    repeatMode = RepeatMode.Restart,
    initialStartOffset = StartOffset(-restartInDelayMillis),
)
