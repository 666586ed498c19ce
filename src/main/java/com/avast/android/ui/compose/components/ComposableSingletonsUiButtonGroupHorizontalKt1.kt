package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiButtonGroupHorizontalKt1 {
  /**
   * Two buttons with no Row or Column of their own; the calling container decides their placement.
   */
  internal var lambda_1: @Composable () -> Unit = {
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
