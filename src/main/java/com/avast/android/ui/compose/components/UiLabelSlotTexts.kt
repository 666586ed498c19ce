/*
 * Two reusable composable lambdas, each rendering one fixed Material 3 Text string; both are
 * internal to this module.
 */
package com.avast.android.ui.compose.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object UiLabelSlotTexts {

  internal val extraText: @Composable () -> Unit = {
    Text("Extra")
  }

  internal val descriptionText: @Composable () -> Unit = {
    Text("Description.")
  }
}
