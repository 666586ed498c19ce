/*
 * Renders the circular-graph card from a state holding a title, the shared
 * previewGraphCategoriesData list and a center icon.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.toLazyString

@Composable
internal fun UiCardWithCircularGraphIconCenterSample() {
    // The state is passed by the model parameter name; the icon content takes a drawable resource
    // id.
    UiCardWithCircularGraph(
        model = UiCardWithCircularGraphState(
            title = "Protection Report".toLazyString(),
            categories = previewGraphCategoriesData,
            centerContent = UiCircularGraphCenterContent.IconContent(R.drawable.ui_ic_placeholder_view_generic_card_icon)
        )
    )
}
