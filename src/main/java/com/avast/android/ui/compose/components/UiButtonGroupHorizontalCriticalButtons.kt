package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object UiButtonGroupHorizontalCriticalButtons {
  /**
   * Same set as UiButtonGroupHorizontalPremiumButtons.content, but with a critical
   * button where the premium one was.
   */
  internal var content: @Composable () -> Unit = {
    UiButton(
      text = "Primary",
      onClick = { },
    )
    UiButton(
      text = "Critical",
      type = UiButtonType.PRIMARY_CRITICAL,
      onClick = { },
    )
    UiButton(
      iconRes = R.drawable.ui_ic_home,
      type = UiButtonType.SECONDARY,
      onClick = { },
    )
  }
}
