/*
 * Holds a lambda that draws center text for a dollar amount; the backslash stops Kotlin from
 * reading the dollar sign as a string template.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCircularGraph4 {
    internal val lambda_3: @Composable (() -> Unit) = {
        UiCircularGraphCenterContentText(
            primaryText = "\$160,456",
            secondaryText = "spent in total"
        )
    }
}
