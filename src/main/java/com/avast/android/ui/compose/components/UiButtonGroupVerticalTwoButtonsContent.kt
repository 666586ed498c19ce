/*
 * Emits a default-type "Primary" button and a SECONDARY "Secondary" button, both with empty click
 * handlers.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

@Composable
internal fun UiButtonGroupVerticalTwoButtonsContent() {
  UiButton(text = "Primary", onClick = {
  })
  UiButton(text = "Secondary", type = UiButtonType.SECONDARY, onClick = {
  })
}
