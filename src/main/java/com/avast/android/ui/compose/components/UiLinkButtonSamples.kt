package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiTheme

/**
 * The empty click handler is wrapped in remember so each recomposition passes the same instance to
 * LinkButton.
 */
object UiLinkButtonSamples {

  /**
   * Link button in red body 1 style with a no-op click handler.
   */
  internal val redBody1LinkButton: @Composable () -> Unit = {
    LinkButton(
      text = "Link body 1",
      style = UiTheme.typography.body1.copy(color = Color.Red),
      onClick = remember { {} }
    )
  }
}
