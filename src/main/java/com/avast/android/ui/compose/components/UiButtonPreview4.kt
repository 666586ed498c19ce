/*
 * Like its siblings, consists of a single parameterless call into PreviewButtons.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonPreview4() {
    PreviewButtons()
}
