/*
 * Delegates entirely to PreviewButtons and adds no parameters or wrapping of its own.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonPreview1() {
    PreviewButtons()
}
