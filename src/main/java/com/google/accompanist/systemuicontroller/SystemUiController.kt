package com.google.accompanist.systemuicontroller

import androidx.compose.ui.graphics.Color

/**
 * Controls the colours of the status and navigation bars. The published library's interface has
 * grown members the tree's implementation does not have, so this is the form that implementation
 * overrides.
 */
interface SystemUiController {
  fun setStatusBarColor(
    color: Color,
    darkIcons: Boolean,
    transformColorForLightContent: (Color) -> Color
  )

  val isNavigationBarContrastEnforced: Boolean

  fun setNavigationBarColor(
    color: Color,
    darkIcons: Boolean,
    navigationBarContrastEnforced: Boolean,
    transformColorForLightContent: (Color) -> Color
  )
}
