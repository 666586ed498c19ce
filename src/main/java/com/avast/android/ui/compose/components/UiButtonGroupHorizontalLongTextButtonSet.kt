/*
 * Emits two buttons for a horizontal group, a long text label and a secondary icon-only home
 * button, each with a remembered no-op click handler.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.avast.android.ui.R

internal object UiButtonGroupHorizontalLongTextButtonSet {
    @Composable
    operator fun invoke() {
        // No type is passed, so this button takes UiButton's default type.
        UiButton(
            text = "Icon Button always visible, even when text is long",
            onClick = remember { {} },
        )
        UiButton(
            type = UiButtonType.SECONDARY,
            iconRes = R.drawable.ui_ic_home,
            onClick = remember { {} },
        )
    }
}
