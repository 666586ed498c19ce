/*
 * Implements SystemUiController so that both color setters ignore every argument and change
 * nothing, and navigation bar contrast is always reported as not enforced.
 */
package com.google.accompanist.systemuicontroller

import androidx.compose.ui.graphics.Color

internal object NoOpSystemUiController : SystemUiController {
  override fun setStatusBarColor(
    color: Color,
    darkIcons: Boolean,
    transformColorForLightContent: (Color) -> Color
  ) = Unit

  override val isNavigationBarContrastEnforced: Boolean
    get() = false

  override fun setNavigationBarColor(
    color: Color,
    darkIcons: Boolean,
    navigationBarContrastEnforced: Boolean,
    transformColorForLightContent: (Color) -> Color
  ) = Unit
}
