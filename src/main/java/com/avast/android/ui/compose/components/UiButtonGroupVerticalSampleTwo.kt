/*
 * Emits two UiButton calls with no-op clicks: one with no explicit type, then one SECONDARY.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonGroupVerticalSampleTwo() {
    UiButton(
        text = "Primary",
        onClick = {}
    )
    UiButton(
        text = "Secondary",
        onClick = {},
        type = UiButtonType.SECONDARY,
    )
}
