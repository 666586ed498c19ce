/*
 * Emits five UiButton calls in a fixed order, each with its own label and UiButtonType where one
 * is given, and every click handler is an empty lambda.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

@Composable
fun UiButtonGroupVerticalSampleFour() {
    UiButton(
        text = "Primary",
        onClick = {}
    )
    UiButton(
        text = "Secondary",
        onClick = {},
        type = UiButtonType.SECONDARY,
    )
    UiButton(
        text = "Critical",
        onClick = {},
        type = UiButtonType.PRIMARY_CRITICAL,
    )
    UiButton(
        text = "Premium",
        onClick = {},
        type = UiButtonType.PREMIUM,
        )
    // This last button has no text and shows only the ui_ic_home drawable.
    UiButton(
        onClick = {},
        type = UiButtonType.SECONDARY,
        iconRes = R.drawable.ui_ic_home
    )
}
