package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable

/**
 * This data class controls how the progress arcs animate.
 *
 * @param animate Enables or disables the progress animation
 * @param durationMillis Duration of the animation in milliseconds
 */
@Stable
data class UiGaugeAnimation(
    val animate: Boolean = true,
    val durationMillis: Int = 800,
)
