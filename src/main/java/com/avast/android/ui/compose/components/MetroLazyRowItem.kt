/*
 * Renders one lazy-row item and passes its content a fraction from 0 to 1 telling how far the row
 * has scrolled onto it. The fraction is a derived state of the list's first visible index and
 * offset, so it is recomputed as the row scrolls.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

private class MetroLazyRowItem(
    private val contentItem: @Composable ((
        modifier: Modifier,
        itemScrollFraction: Float,
        index: Int,
        item: UiMetroStepper.Item,
    ) -> Unit),
    private val dimens: MetroViewDimensConfig,
    private val items: ImmutableList<UiMetroStepper.Item>,
    private val scrollState: LazyListState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, i: Int) {
        val itemScrollPosition = remember {
            derivedStateOf {
                val yOffset = scrollState.firstVisibleItemScrollOffset
                val firstVisibleIndex = scrollState.firstVisibleItemIndex

                // While scrolled partway, the first visible item goes down from 1 and the next one
                // up from 0: with itemWidthPx 100, first visible index 2 and offset 30, item 2
                // gets 0.7, item 3 gets 0.3 and all others 0.
                if (yOffset > 0) {
                    when (firstVisibleIndex) {
                        i -> 1 - (yOffset / dimens.itemWidthPx.toFloat())
                        (i - 1) -> (yOffset / dimens.itemWidthPx.toFloat())
                        else -> 0f
                    }
                } else {
                    // With no offset only the first visible item gets 1.
                    when (i) {
                        firstVisibleIndex -> 1f
                        else -> 0f
                    }
                }
            }
        }
        // Width is fixed to the item width while the height fills the lazy row's height.
        contentItem(
            with(scope) { Modifier.width(dimens.itemWidth).fillParentMaxHeight() },
            itemScrollPosition.value,
            i,
            items[i],
        )
    }
}
