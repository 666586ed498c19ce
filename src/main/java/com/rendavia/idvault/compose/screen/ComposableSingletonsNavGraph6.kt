/*
 * Supplies a shared empty composable. Its body only brackets a trace section when tracing is
 * active.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$NavGraphKt$6` : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      // A changed value of 2 with skipping on exits here; 1 or 3 fall through to the trace calls.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-43111234, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-5.<anonymous> (NavGraph.kt:157)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
