/*
 * Renders UiButtonGroupVertical and passes UiButtonGroupVerticalSampleTwo's buttons in through the
 * content lambda.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
fun UiButtonGroupVerticalPreviewTwo() {
    UiButtonGroupVertical(
        content = {
            UiButtonGroupVerticalSampleTwo()
        }
    )
}
