/*
 * Key selector that uses a stepper item's id as its lazy-list key.
 */
package com.avast.android.ui.compose.components

private object ItemIdSelector : (UiMetroStepper.Item) -> Any {
    override fun invoke(item: UiMetroStepper.Item) = item.id
}
