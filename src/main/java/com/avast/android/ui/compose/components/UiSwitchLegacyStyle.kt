/*
 * Holds the thumb colors, accent track color and track alpha levels for the legacy switch look.
 * getDefault builds them from a UiColors palette, and LocalUiSwitchLegacyStyle passes them down
 * the composition.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiColors

@Immutable
data class UiSwitchLegacyStyle private constructor (
    val thumbOn: Color,
    val thumbOff: Color,
    val thumbDisabled: Color,
    val trackOn: Color,
    val trackAlpha: Float,
    val trackAlphaDisabled: Float,
) {
    companion object {
        private const val TRACK_ALPHA = 0.3f
        private const val TRACK_ALPHA_DISABLED = 0.1f

        /**
         * The constructor is private, so a style is built here. trackOn is accentHighContrast with
         * its alpha replaced by 0.3, the same value kept in trackAlpha. thumbOff and thumbDisabled
         * are fixed colors that do not follow the palette.
         */
        fun getDefault(colors: UiColors) = UiSwitchLegacyStyle(
            thumbOn = colors.accentHighContrast,
            thumbOff = Color(0xFFECECEC),
            thumbDisabled =  Color(0xFFB9B9B9),
            trackOn = colors.accentHighContrast.copy(alpha = TRACK_ALPHA),
            trackAlpha = TRACK_ALPHA,
            trackAlphaDisabled = TRACK_ALPHA_DISABLED
        )
    }
}

val LocalUiSwitchLegacyStyle: ProvidableCompositionLocal<UiSwitchLegacyStyle> = staticCompositionLocalOf { error("Switch style not defined") }
