package com.avast.android.ui.compose.components.gaugegraph

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.LocalUiColors

/**
 * This object provides the default colors used by the gauge component.
 */
object UiGaugeDefaults {

    /**
     * Creates a [UiGaugeColors] instance tuned for the given [status].
     *
     * The track always uses the neutral background color. Success, warning and
     * critical statuses color the progress and the chip with the status color;
     * waiting, neutral and loading statuses keep them neutral.
     *
     * @param status Current status used to pick the appropriate progress color
     * @return [UiGaugeColors] with track, progress, chipBackground, and chipContent
     */
    @Composable
    fun colors(
        status: UiGaugeStatus,
    ): UiGaugeColors {
        // Reading a CompositionLocal is why this function is @Composable. The colors follow
        // whatever LocalUiColors the caller's theme provides.
        val uiColors = LocalUiColors.current
        // There is no else branch, so adding a UiGaugeStatus value stops this from compiling until
        // that value gets its own colors.
        return when (status) {
            // Every branch uses onBackgroundLight for the track, so only the progress and chip
            // colors vary by status.
            UiGaugeStatus.Success -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.success,
                chipBackground = uiColors.success,
                chipContent = uiColors.onSuccess,
            )
            UiGaugeStatus.Critical -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.critical,
                chipBackground = uiColors.critical,
                chipContent = uiColors.onCritical,
            )
            UiGaugeStatus.Warning -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.attention,
                chipBackground = uiColors.attention,
                chipContent = uiColors.onAttention,
            )
            // Waiting and Neutral currently produce identical colors. Changing one does not change
            // the other.
            UiGaugeStatus.Waiting -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.onSurfaceLight,
                chipBackground = uiColors.onBackgroundLight,
                chipContent = uiColors.onBackground,
            )
            UiGaugeStatus.Neutral -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.onSurfaceLight,
                chipBackground = uiColors.onBackgroundLight,
                chipContent = uiColors.onBackground,
            )
            // Loading still needs a branch because the when must cover every status. The
            // suppression only silences the deprecation warning on that reference. Unlike Waiting
            // and Neutral, its progress arc uses onBackground.
            @Suppress("DEPRECATION")
            UiGaugeStatus.Loading -> UiGaugeColors(
                track = uiColors.onBackgroundLight,
                progress = uiColors.onBackground,
                chipBackground = uiColors.onBackgroundLight,
                chipContent = uiColors.onBackground,
            )
        }
    }

    /**
     * Creates custom [UiGaugeColors] from four explicit color values.
     *
     * Use this when [colors] doesn't cover your specific needs — for example,
     * when you want a gauge outside the standard status semantics.
     *
     * @param track Background arc color showing total capacity
     * @param progress Foreground arc color highlighting the current value
     * @param chipBackground Background color of the chip label
     * @param chipContent Text and icon color inside the chip
     * @return [UiGaugeColors] with the provided values
     */
    @Composable
    fun customColors(
        track: Color,
        progress: Color,
        chipBackground: Color,
        chipContent: Color,
    ): UiGaugeColors =
        UiGaugeColors(
            track = track,
            progress = progress,
            chipBackground = chipBackground,
            chipContent = chipContent,
        )
}
