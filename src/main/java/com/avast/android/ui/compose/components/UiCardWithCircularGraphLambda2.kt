/*
 * Renders one category row on its own, with a short label and value 30.
 */
package com.avast.android.ui.compose.components

import android.graphics.Color
import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.toLazyString

@Composable
internal fun UiCardWithCircularGraphLambda2() {
    // Color.parseColor turns the hex string into an ARGB int and throws IllegalArgumentException
    // on malformed input.
    UiCardWithCircularGraphCategoryItem(
        item = UiCardWithCircularGraphCategory(
            "Category 1".toLazyString(),
            value = 30,
            color = Color.parseColor("#FF00796B")
        )
    )
}
