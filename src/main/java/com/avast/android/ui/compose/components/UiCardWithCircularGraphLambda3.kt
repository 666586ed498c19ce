/*
 * Renders one category row with a long multi-clause label and a three-digit value of 999.
 */
package com.avast.android.ui.compose.components

import android.graphics.Color
import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

@Composable
internal fun UiCardWithCircularGraphLambda3() {
    // The label is wrapped with LazyString.Str directly instead of through toLazyString, and the
    // color is parsed from a hex string.
    UiCardWithCircularGraphCategoryItem(
        item = UiCardWithCircularGraphCategory(
            LazyString.Str("Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."),
            value = 999,
            color = Color.parseColor("#FF00796B")
        )
    )
}
