/*
 * Keeps one prebuilt composable lambda in an object so callers reuse the same instance. It draws a
 * fixed-progress linear indicator styled from UiTheme.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme

/**
 * The lambda is internal, so only this module can use it.
 */
object ComposableSingletonsUiLinearProgressIndicator {

  /**
   * Half-filled progress indicator in the accent color.
   */
  internal val lambda1: @Composable () -> Unit = {
    UiLinearProgressIndicator(
      progress = 0.5f,
      modifier = Modifier.height(4.dp),
      color = UiTheme.colors.accentHighContrast
    )
  }
}
