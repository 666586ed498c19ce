package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable

/**
 * This data class models the core values the gauge visualizes.
 *
 * [currentProgress] is your actual value (e.g., throughput, usage, level).
 * [totalProgress] is the defined 100% target (quota, limit, allocated amount).
 *
 * Input units are arbitrary — choose whatever units your domain uses,
 * for example Bytes, seconds, euros, or percent.
 *
 * @param currentProgress The actual value
 * @param totalProgress   The target/maximum value
 */
@Stable
data class UiGaugeState(
    val currentProgress: Float,
    val totalProgress: Float,
)
