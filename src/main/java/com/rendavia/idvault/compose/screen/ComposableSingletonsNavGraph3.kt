/*
 * Supplies a shared RowScope composable with no UI content. When invoked, it only brackets an
 * empty trace section if tracing is active.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$NavGraphKt$3` : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 0x11) == 16 && composer.skipping) {
      // The mask 0x11 checks bits 0 and 4. changed = 16 with skipping on returns here, while 17 or
      // 0 fall through to the trace calls.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(688991894, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-2.<anonymous> (NavGraph.kt:133)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
