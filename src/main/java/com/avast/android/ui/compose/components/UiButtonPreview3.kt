/*
 * Calls PreviewButtons with no arguments and renders nothing else itself.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonPreview3() {
    PreviewButtons()
}
