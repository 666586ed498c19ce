/*
 * Wraps MetroLazyRow so it gets a fixed height taken from a pixel value. The pixel maxHeight is
 * turned into dp through the density of the subcompose measure scope, so at a density of 2 a
 * maxHeight of 200 px becomes 100 dp. The scroll state, items, dimensions and item content are
 * passed through as given.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeMeasureScope
import kotlinx.collections.immutable.ImmutableList

private class MeasuredMetroLazyRowLazyListPlaceable(
    private val subcomposeScope: SubcomposeMeasureScope,
    private val maxHeight: Int,
    private val dimens: MetroViewDimensConfig,
    private val scrollState: LazyListState,
    private val items: ImmutableList<UiMetroStepper.Item>,
    private val contentItem: @Composable (
        modifier: Modifier,
        itemScrollFraction: Float,
        index: Int,
        item: UiMetroStepper.Item,
    ) -> Unit,
) {
    @Composable
    operator fun invoke() {
        MetroLazyRow(
            dimens = dimens,
            scrollState = scrollState,
            items = items,
            modifier = Modifier.height(subcomposeScope.toDp(maxHeight)),
            contentItem = contentItem,
        )
    }
}
