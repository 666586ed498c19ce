package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.Color

/**
 * This data class collects every color used by the gauge.
 *
 * A gauge has four distinct visual roles:
 *  - [track]: The background arc showing the total capacity
 *  - [progress]: The arc highlighting your current value
 *  - [chipBackground]: The pill label's fill color
 *  - [chipContent]: Text and icon color on top of [chipBackground]
 *
 * Use [UiGaugeDefaults.colors] to get status-aware defaults, or build your own
 * with [UiGaugeDefaults.customColors].
 *
 * @param track Background arc color showing total capacity
 * @param progress Foreground arc color highlighting current value
 * @param chipBackground Background color for the chip label
 * @param chipContent Content color for text and icon in the chip
 */
@Stable
data class UiGaugeColors(
    val track: Color,
    val progress: Color,
    val chipBackground: Color,
    val chipContent: Color,
)
