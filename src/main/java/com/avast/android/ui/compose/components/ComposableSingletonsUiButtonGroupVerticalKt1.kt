package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

/**
 * Default hierarchy for Primary; SECONDARY is set explicitly.
 */
@Composable
internal fun ComposableSingletonsUiButtonGroupVerticalKt1() {
  UiButton(label = "Primary", onClick = {
  })
  UiButton(label = "Secondary", hierarchy = UiButtonType.SECONDARY, onClick = {
  })
}
