package com.avast.android.ui.compose.utils.shimmer

import androidx.annotation.FloatRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shimmer definition, combining its [Config] with the [UiShimmerEffect] used to draw it.
 */
data class UiShimmer internal constructor(
    internal val config: Config,
    internal val effect: UiShimmerEffect,
) {
    /**
     * The configuration of the UiShimmer component.
     *
     * @property animationDurationMillis The duration of the shimmer animation in milliseconds.
     * @property animationRestartDelayMillis The delay in milliseconds before the shimmer animation restarts when the end of the view is reached.
     * @property shimmeredOpacity The opacity of the shimmered portion of the View. Value must be between 0 and 1.
     * @property color The color of the shimmer. [Color.Unspecified] by default.
     * @property blendMode The [BlendMode] that is applied when drawing this shimmer layer. [BlendMode.DstIn] by default.
     * @property rotationAngle The rotation angle of the shimmered gradient curve.
     * @property width The width of the shimmered gradient band.
     */
    @Immutable
    data class Config(
        val animationDurationMillis: Int = 800,
        val animationRestartDelayMillis: Int = 1000,
        @FloatRange(from = 0.0, to = 1.0) val shimmeredOpacity: Float = 0.25f,
        val color: Color = Color.Unspecified,
        val blendMode: BlendMode = BlendMode.DstIn,
        val rotationAngle: Float = 15f,
        val width: Dp = 350.dp,
    )
}

/**
 * The shimmer settings in force; without a provider, the all-defaults [UiShimmer.Config].
 */
val LocalUiShimmerConfig = staticCompositionLocalOf { UiShimmer.Config() }

/**
 * Creates and remembers a [UiShimmer] for the nearest provided [UiShimmer.Config].
 */
@Composable
fun rememberUiShimmer(): UiShimmer {
    val config = LocalUiShimmerConfig.current
    val effect = rememberUiShimmerEffect(config)
    return remember(config, effect) { UiShimmer(config, effect) }
}
