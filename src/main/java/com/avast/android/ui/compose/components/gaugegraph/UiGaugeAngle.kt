package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable

/**
 * This data class controls the orientation of the gauge arc.
 *
 * Angles are expressed in degrees.
 *
 * The default configuration creates a "3-quarters" gauge with a bottom opening:
 *  - [startAngle] = 135°: arc starts near the bottom-left
 *  - [sweepAngle] = 270°: arc continues through top and right, finishing near bottom-right
 *
 * @param startAngle Position where the arc begins, in degrees
 * @param sweepAngle Angular size of the arc in degrees
 */
@Stable
data class UiGaugeAngle(
    val startAngle: Float = 135f,
    val sweepAngle: Float = 270f,
)
