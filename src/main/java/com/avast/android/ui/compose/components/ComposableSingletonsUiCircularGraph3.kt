/*
 * Renders UiCircularGraph from previewGraphData with a plain Modifier, passing lambda_1 of
 * ComposableSingletonsUiCircularGraph as the third positional argument.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object ComposableSingletonsUiCircularGraph3 {
    internal val lambda_2: @Composable (() -> Unit) = {
        UiCircularGraph(
            previewGraphData,
            Modifier,
            ComposableSingletonsUiCircularGraph.lambda_1
        )
    }
}
