/*
 * Holds one composable lambda that draws circular-graph center text from fixed sample primary and
 * secondary strings.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCircularGraph1 {
    internal val lambda_1: @Composable (() -> Unit) = {
        UiCircularGraphCenterContentText(
            primaryText = "16",
            secondaryText = "Threats Avoided"
        )
    }
}
