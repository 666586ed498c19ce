/*
 * Keeps one shared composable lambda that draws a SpinnerItem with the plain Modifier companion
 * and fixed arguments, for any place that needs a spinner as content.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

object `ComposableSingletons$IDVaultScanningScreenKt` {
  internal val lambda_1 : Function2<Composer, Int, Unit> = composableLambdaInstance(1716845210, false) { it: Composer, changed: Int ->
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 3) != 2 || !it.skipping) {
      // This branch runs when the low two bits of changed are not exactly 2, for example 0 or 3,
      // or when skipping is off. Only changed = 2 with skipping on goes to skipToGroupEnd.
      if (isTraceInProgress()) {
        // Start and end are each guarded by isTraceInProgress, so no trace section is opened while
        // tracing is off.
        traceEventStart(1716845210, changed, -1,
            "com.rendavia.idvault.compose.screen.ComposableSingletons\$IDVaultScanningScreenKt.lambda-1.<anonymous> (IDVaultScanningScreen.kt:300)")
      }
      SpinnerItem(Modifier, 100, 75, it, 438, 0)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      it.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
