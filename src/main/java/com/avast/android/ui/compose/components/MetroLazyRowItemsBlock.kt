/*
 * Adds connection lines to a lazy row, one per gap between neighbouring stepper items, each keyed
 * by its item's id and with a null content type.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

private class MetroLazyRowItemsBlock(private val modelItems: ImmutableList<UiMetroStepper.Item>, private val dimens: MetroViewDimensConfig) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // one connection line between each pair of neighbouring items
        val items = modelItems.take((modelItems.size - 1).coerceAtLeast(0))
        val item = ItemConnectionLineItem(items, dimens)
        lazyRow.items(
            count = items.size,
            key = ItemKeyProvider(ItemIdSelector, items),
            contentType = ItemContentTypeProvider(NullContentTypeSelector, items),
            itemContent = { index -> item(this, index) },
        )
    }
}
