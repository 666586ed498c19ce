/*
 * Draws a titled UiLabel with its icon unrotated and a divider shown, as fixed sample content.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Sample [UiLabel] without an icon.
 */
private object ComposableSingletonsUiLabelKt2 {
    @Composable
    fun invoke() {
        UiLabel(
            title = "Label",
            rotateIcon = false,
            showDivider = true,
        )
    }
}
