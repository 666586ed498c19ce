/*
 * Renders the circular-graph card with a title, a subtitle, the shared preview categories and text
 * in the center.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.toLazyString

@Composable
internal fun UiCardWithCircularGraphLambda5() {
    UiCardWithCircularGraph(
        state = UiCardWithCircularGraphState(
            title = "Protection Report".toLazyString(),
            subtitle = "Last 90 days.".toLazyString(),
            categories = previewGraphCategoriesData,
            centerContent = UiCircularGraphCenterContent.TextContent(
                value = "16".toLazyString(),
                description = "Threats Avoided".toLazyString()
            )
        )
    )
}
