package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object ComposableSingletonsUiButtonGroupHorizontalKt10 {
  /**
   * The third button has only an icon and no text. lambda_8 in
   * ComposableSingletonsUiButtonGroupHorizontalKt11 also renders this content.
   */
  internal var lambda_7: @Composable () -> Unit = {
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
