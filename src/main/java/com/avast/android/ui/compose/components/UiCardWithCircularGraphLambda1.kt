/*
 * Renders the empty variant of the circular-graph card from a placeholder icon resource and a
 * fixed title.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

@Composable
internal fun UiCardWithCircularGraphLambda1() {
    UiCardWithCircularGraphEmpty(
        emptyIconResourceId = R.drawable.ui_ic_placeholder_view_generic_card_icon,
        emptyTitle = "No data available."
    )
}
