/*
 * Holds a gauge track's style, dash gap and dash count, and the companion works out which style is
 * finally drawn from all three values together.
 */
package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Stable
data class UiGaugeTrack(
    val trackStyle: UiGaugeTrackStyle = UiGaugeTrackStyle.Line,
    val dashGap: Dp = 0.dp,
    val dashCount: Int = 0
) {
    companion object {
        /**
         * Call this to get the final track style used taking into account provided parameters
         */
        fun getTrackStyle(track: UiGaugeTrack): UiGaugeTrackStyle {
            // Any one condition makes it Dashed; for example, Line with dashGap 2.dp still gives
            // Dashed, but a dashCount of 1 alone does not.
            return if (track.trackStyle == UiGaugeTrackStyle.Dashed
                || track.dashGap > 0.dp
                || track.dashCount > 1) {
                UiGaugeTrackStyle.Dashed
            } else {
                UiGaugeTrackStyle.Line
            }
        }
    }
}
