/*
 * Supplies a shared composable with no UI content. When it runs, it only opens and closes a trace
 * section if tracing is active.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$NavGraphKt$1` : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      // Reached only when the low two bits of changed are binary 10, e.g. 2 or 6, and the composer
      // is skipping. Returning here leaves the group as it was.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(619805215, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-1.<anonymous> (NavGraph.kt:132)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
