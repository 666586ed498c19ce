package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable

/**
 * This class can help define shared styles for several gauges.
 */
@Stable
data class UiGaugeStyle(
    val statusType: UiGaugeStatus = UiGaugeStatus.Neutral,
    val size: UiGaugeSize = UiGaugeSize.DEFAULT,
    val track: UiGaugeTrack = UiGaugeTrack(),
    val animation: UiGaugeAnimation = UiGaugeAnimation(),
    val colors: UiGaugeColors? = null
)
