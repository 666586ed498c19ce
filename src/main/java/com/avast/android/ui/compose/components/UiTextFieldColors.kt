/*
 * Holds a text field's four state colors and picks one through resolve. The companion's invoke
 * builds instances with a constructor-like call.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class UiTextFieldColors private constructor(
    val focusedColor: Color,
    val unfocusedColor: Color,
    val disabledColor: Color,
    val errorColor: Color,
) {
    /**
     * Disabled outranks error, and error outranks focus. A disabled field in error with focus gets
     * disabledColor, while an enabled, focused field in error gets errorColor.
     */
    fun resolve(enabled: Boolean, isError: Boolean, isFocused: Boolean) = when {
        !enabled -> disabledColor
        isError -> errorColor
        isFocused -> focusedColor
        else -> unfocusedColor
    }

    companion object {
        /**
         * The colors of a field that is focused, enabled (not focused), disabled and in error.
         */
        operator fun invoke(focused: Color, enabled: Color, disabled: Color, error: Color) =
            UiTextFieldColors(focusedColor = focused, unfocusedColor = enabled, disabledColor = disabled, errorColor = error)
    }
}
