package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object UiButtonGroupHorizontalPremiumButtons {
  /**
   * The third button has only an icon and no text. UiButtonGroupHorizontalCenteredGroup also
   * renders this content.
   */
  internal var content: @Composable () -> Unit = {
    UiButton(
      text = "Primary",
      onClick = { },
    )
    UiButton(
      text = "Premium",
      type = UiButtonType.PREMIUM,
      onClick = { },
    )
    UiButton(
      iconRes = R.drawable.ui_ic_home,
      type = UiButtonType.SECONDARY,
      onClick = { },
    )
  }
}
