/*
 * Renders the circular-graph card with a title, the shared preview categories and action text.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.toLazyString

@Composable
internal fun UiCardWithCircularGraphLambda4() {
    // Subtitle and center content are left out, so the state's defaults apply.
    UiCardWithCircularGraph(
        state = UiCardWithCircularGraphState(
            title = "Protection Report".toLazyString(),
            categories = previewGraphCategoriesData,
            actionText = "View More".toLazyString()
        )
    )
}
