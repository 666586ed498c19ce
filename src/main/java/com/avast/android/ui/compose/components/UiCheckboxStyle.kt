package com.avast.android.ui.compose.components

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiColors

/**
 * Styling used for the [UiCheckbox] composable.
 *
 * If not specified otherwise, [UiCheckboxStyle] derives its UI styling from the provided
 * [UiColors] object.
 *
 * @param checkedBoxColor Color for checked checkbox.
 * @param uncheckedBoxColor Color for unchecked checkbox.
 * @param checkmarkColor Checkmark color.
 * @param disabledCheckedBoxColor Color for disabled checked checkbox.
 * @param disabledUncheckedBoxColor Color for disabled unchecked checkbox.
 * @param disabledCheckedBoxAlpha Alpha for disabled checked checkbox.
 * @param disabledUncheckedBoxAlpha Alpha for disabled unchecked checkbox.
 */
@Immutable
data class UiCheckboxStyle(
    val checkedBoxColor: Color,
    val uncheckedBoxColor: Color,
    val checkmarkColor: Color,
    val disabledCheckedBoxColor: Color,
    val disabledUncheckedBoxColor: Color,
    val disabledCheckedBoxAlpha: Float,
    val disabledUncheckedBoxAlpha: Float
) {
    companion object {

        /**
         * Both disabled defaults use colors.onBackground, so these alphas alone tell a disabled
         * checked box (0.30) from a disabled unchecked one (0.12).
         */
        private const val DISABLED_CHECKED_BOX_COLOR_ALPHA = 0.30f
        private const val DISABLED_UNCHECKED_BOX_COLOR_ALPHA = 0.12f

        /**
         * Builds a new style on every call, but as a data class, styles built from the same
         * UiColors values compare equal.
         */
        fun getDefault(
            colors: UiColors,
        ): UiCheckboxStyle {
            return UiCheckboxStyle(
                checkedBoxColor = colors.accent,
                uncheckedBoxColor = colors.onBackgroundSecondary,
                checkmarkColor = colors.onAccent,
                disabledCheckedBoxColor = colors.onBackground,
                disabledUncheckedBoxColor = colors.onBackground,
                disabledCheckedBoxAlpha = DISABLED_CHECKED_BOX_COLOR_ALPHA,
                disabledUncheckedBoxAlpha = DISABLED_UNCHECKED_BOX_COLOR_ALPHA
            )
        }
    }
}

/**
 * No default is given: reading this local where no UiCheckboxStyle has been provided throws
 * IllegalStateException, so a theme must provide it.
 */
val LocalUiCheckboxStyle: ProvidableCompositionLocal<UiCheckboxStyle> = staticCompositionLocalOf { error("Checkbox style not defined") }
