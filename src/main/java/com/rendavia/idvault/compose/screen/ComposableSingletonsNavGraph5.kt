/*
 * Supplies a shared composable without content. When invoked, it just opens and closes a trace
 * section if tracing is on.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$NavGraphKt$5` : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      // Skips only for low bits equal to 2, for example changed = 2 or 10, and only while
      // composer.skipping holds.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-1596198595, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-4.<anonymous> (NavGraph.kt:148)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
