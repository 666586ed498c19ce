/*
 * Lazy-row item content that draws one connection line at the configured item width and a fixed
 * height of 24.dp + 8.dp * 2, which is 40 dp. The index is read from the given items list, so it
 * must be below that list's size or the lookup throws.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class ItemConnectionLineItem(private val items: List<UiMetroStepper.Item>, private val dimens: MetroViewDimensConfig) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        ItemConnectionLine(
            dimens = dimens,
            modifier = Modifier.size(
                dimens.itemWidth,
                24.dp + 8.dp * 2,
            ),
        )
    }
}
