package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * lambda_8 reads ComposableSingletonsUiButtonGroupHorizontalKt10.lambda_7 each time it runs, so
 * reassigning that var changes this group's buttons.
 */
internal object ComposableSingletonsUiButtonGroupHorizontalKt11 {
  // Reuses the Primary / Premium / icon buttons as the group content
  internal var lambda_8: @Composable () -> Unit = {
    UiButtonGroupHorizontal(
      modifier = Modifier.fillMaxWidth(),
      fillsBounds = false,
      alignment = Alignment.CenterHorizontally,
      content = ComposableSingletonsUiButtonGroupHorizontalKt10.lambda_7,
    )
  }
}
