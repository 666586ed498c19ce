/*
 * Holds reassignable content that emits two UiButtons: Primary with the default type, then
 * Secondary as SECONDARY. Both have no-op clicks.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object UiButtonGroupHorizontalTwoButtons {
  internal var content: @Composable () -> Unit = {
    UiButton(
      text = "Primary",
      onClick = { },
    )
    UiButton(
      text = "Secondary",
      type = UiButtonType.SECONDARY,
      onClick = { },
    )
  }
}
