/*
 * Makes the same parameterless call to PreviewButtons as the other numbered UiButtonPreview
 * functions.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonPreview2() {
    PreviewButtons()
}
