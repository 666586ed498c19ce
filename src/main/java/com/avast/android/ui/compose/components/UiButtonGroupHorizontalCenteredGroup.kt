package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * This content reads UiButtonGroupHorizontalPremiumButtons.content each time it runs, so
 * reassigning that var changes this group's buttons.
 */
internal object UiButtonGroupHorizontalCenteredGroup {
  // Reuses the Primary / Premium / icon buttons as the group content
  internal var content: @Composable () -> Unit = {
    UiButtonGroupHorizontal(
      modifier = Modifier.fillMaxWidth(),
      fillsBounds = false,
      alignment = Alignment.CenterHorizontally,
      content = UiButtonGroupHorizontalPremiumButtons.content,
    )
  }
}
