/*
 * Renders a vertical button group that reuses the shared lambda-1 content slot.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
internal fun ComposableSingletonsUiButtonGroupVerticalKt2() {
  UiButtonGroupVertical(content = `ComposableSingletons$UiButtonGroupVerticalKt`.`lambda-1`)
}
