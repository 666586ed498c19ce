/*
 * Composable wrapper that only calls PreviewButtonsWithBadge, with no arguments.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
internal fun UiButtonWithBadgeLambda2() {
    PreviewButtonsWithBadge()
}
