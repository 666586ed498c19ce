/*
 * Click callback that reports a stepper item's id to the given handler.
 */
package com.avast.android.ui.compose.components

private class ItemClickAction(
    private val onItemClicked: (String) -> Unit,
    private val item: UiMetroStepper.Item,
) : () -> Unit {
    override fun invoke() {
        onItemClicked.invoke(item.id)
    }
}
