package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * Holds the header lambda once, so every use shares one instance.
 */
object `ComposableSingletons$ReimagineHeaderKt` {
  // The header content lives in its own lambda class.
  internal val lambda_1: @Composable () -> Unit = {
    `ComposableSingletons$ReimagineHeaderKt$1`.INSTANCE.invoke(currentComposer, 0)
  }
}
