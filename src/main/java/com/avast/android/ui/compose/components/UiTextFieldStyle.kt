/*
 * Defines the colour set a themed text field uses for its text, indicator, label, helper text and
 * cursor, and a CompositionLocal that carries that set down the tree. getDefault maps a UiColors
 * palette onto each slot. Each UiTextFieldColors group holds one colour per field state: focused,
 * enabled, disabled and error. A theme is expected to build the style from its palette and provide
 * it through LocalUiTextFieldStyle before any text field reads it.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

import com.avast.android.ui.compose.UiColors

@Immutable
data class UiTextFieldStyle internal constructor(
    val textColors: UiTextFieldColors,
    val indicatorColors: UiTextFieldColors,
    val labelColors: UiTextFieldColors,
    val helperColors: UiTextFieldColors,
    val cursorColor: Color,
    val errorCursorColor: Color
) {
    companion object {
        /**
         * A pure mapping from the palette that reads no composition state, so it can be called
         * outside composition.
         */
        fun getDefault(
            colors: UiColors
        ): UiTextFieldStyle {
            // Error text stays onBackground rather than critical, so on error only the indicator,
            // label and helper switch to the critical colour. The error cursor uses the same
            // accentHighContrast as the normal cursor, so by default the cursor does not signal an
            // error.
            return UiTextFieldStyle(
                textColors = UiTextFieldColors(
                    focused = colors.onBackground,
                    enabled = colors.onBackground,
                    disabled = colors.onBackgroundDisabled,
                    error = colors.onBackground,
                ),
                indicatorColors = UiTextFieldColors(
                    focused = colors.accentHighContrast,
                    enabled = colors.onBackgroundSecondary,
                    disabled = colors.onBackgroundDisabled,
                    error = colors.critical,
                ),
                labelColors = UiTextFieldColors(
                    focused = colors.accentHighContrast,
                    enabled = colors.onBackgroundSecondary,
                    disabled = colors.onBackgroundDisabled,
                    error = colors.critical
                ),
                helperColors = UiTextFieldColors(
                    focused = colors.onBackgroundSecondary,
                    enabled = colors.onBackgroundSecondary,
                    disabled = colors.onBackgroundDisabled,
                    error = colors.critical
                ),
                cursorColor = colors.accentHighContrast,
                errorCursorColor = colors.accentHighContrast
            )
        }
    }
}

/**
 * No default is given: reading this local where no UiTextFieldStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiTextFieldStyle: ProvidableCompositionLocal<UiTextFieldStyle> = staticCompositionLocalOf { error("Text field styles not defined") }
