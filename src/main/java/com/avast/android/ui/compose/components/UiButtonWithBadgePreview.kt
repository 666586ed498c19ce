/*
 * Delegates to PreviewButtonsWithBadge without arguments or any layout of its own.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonWithBadgePreview() {
    PreviewButtonsWithBadge()
}
