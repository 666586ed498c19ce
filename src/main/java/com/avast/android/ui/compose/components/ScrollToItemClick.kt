/*
 * Click callback that first sets the shared scroll position state to the item's index as a float,
 * then reports the item's id.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.MutableState

private class ScrollToItemClick(
    private val scrollPosition: MutableState<Float>,
    private val index: Int,
    private val onItemClicked: (id: String) -> Unit,
    private val item: UiMetroStepper.Item,
) : () -> Unit {
    override fun invoke() {
        scrollPosition.value = index.toFloat()
        onItemClicked(item.id)
    }
}
