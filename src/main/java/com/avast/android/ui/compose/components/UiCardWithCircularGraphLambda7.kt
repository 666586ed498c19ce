/*
 * Renders the circular-graph card with a center icon from categories rewritten so they share one
 * icon and color resource.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.toLazyString

@Composable
internal fun UiCardWithCircularGraphLambda7() {
    UiCardWithCircularGraph(
        state = UiCardWithCircularGraphState(
            title = "Protection Report".toLazyString(),
            categories = previewGraphCategoriesData.map {
                // copy leaves each category's other fields, such as its label and value, as they
                // are, so the graph keeps its proportions.
                it.copy(
                    isSelected = false,
                    icon = R.drawable.as_app_icon,
                    colorRes = R.color.ui_text_success
                )
            },
            centerContent = UiCircularGraphCenterContent.IconContent(R.drawable.ui_ic_placeholder_view_generic_card_icon)
        )
    )
}
