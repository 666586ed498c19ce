/*
 * Draws every stepper item at once in a single Box, each at the configured item width and a scroll
 * fraction of 1, all placed at the top start. Because the children overlap instead of being laid
 * out in a row, the Box is as large as its largest item drawn at full size.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

private class MeasuredMetroLazyRowContent(
    private val items: ImmutableList<UiMetroStepper.Item>,
    private val contentItem: @Composable (
        modifier: Modifier,
        itemScrollFraction: Float,
        index: Int,
        item: UiMetroStepper.Item,
    ) -> Unit,
    private val dimens: MetroViewDimensConfig,
) {
    @Composable
    operator fun invoke() {
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            items.forEachIndexed { index, item ->
                contentItem(
                    Modifier.width(dimens.itemWidth),
                    1f, // every item at full size
                    index,
                    item,
                )
            }
        }
    }
}
