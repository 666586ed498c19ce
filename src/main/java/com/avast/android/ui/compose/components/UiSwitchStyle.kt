/*
 * Lists the ten colors a switch needs for every mix of checked, unchecked, enabled and disabled.
 * getDefault takes all of them from a UiColors palette, and LocalUiSwitchStyle hands them to
 * composables. Only the two unchecked states carry a border color; checked states set just thumb
 * and track.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiColors

@Immutable
data class UiSwitchStyle private constructor(
    val checkedThumbColor: Color,
    val checkedTrackColor: Color,
    val uncheckedThumbColor: Color,
    val uncheckedTrackColor: Color,
    val uncheckedBorderColor: Color,
    val disabledCheckedThumbColor: Color,
    val disabledCheckedTrackColor: Color,
    val disabledUncheckedThumbColor: Color,
    val disabledUncheckedTrackColor: Color,
    val disabledUncheckedBorderColor: Color,
) {
    companion object {
        /**
         * This is the only way to build a style, since the constructor is private. Each field maps
         * to one palette entry. For example, a checked switch draws onAccent over accent, and a
         * disabled checked one draws background over onBackground.
         */
        fun getDefault(colors: UiColors) = UiSwitchStyle(
            checkedThumbColor = colors.onAccent,
            checkedTrackColor = colors.accent,

            uncheckedThumbColor = colors.onBackgroundSecondary,
            uncheckedTrackColor = colors.onSurfaceLight,
            uncheckedBorderColor = colors.onBackgroundSecondary,

            disabledCheckedThumbColor = colors.background,
            disabledCheckedTrackColor = colors.onBackground,

            disabledUncheckedThumbColor = colors.onSurfaceSecondary,
            disabledUncheckedTrackColor = colors.surfaceVariant,
            disabledUncheckedBorderColor = colors.onBackgroundExtraLight,
        )
    }
}

/**
 * No default is given: reading this local where no UiSwitchStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiSwitchStyle: ProvidableCompositionLocal<UiSwitchStyle> = staticCompositionLocalOf { error("Switch style not defined") }
