/*
 * Supplies a shared RowScope composable that emits nothing. Its only work is an empty trace
 * section while tracing is active.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object `ComposableSingletons$NavGraphKt$4` : Function3<RowScope, Composer, Int, Unit> {
  public override fun invoke(
    scope: RowScope,
    composer: Composer,
    changed: Int,
  ) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 0x11) == 16 && composer.skipping) {
      // Bits 0 and 4 are tested together. Only a value with bit 4 set and bit 0 clear, such as 16
      // or 48, skips, and only while the composer allows it.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(1163171517, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-3.<anonymous> (NavGraph.kt:143)")
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
