/*
 * Supplies a shared composable that draws a back-arrow icon with a localized content description,
 * skipping when the caller reports no change.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

internal object `ComposableSingletons$NavGraphKt$2` : Function2<Composer, Int, Unit> {
  public override fun invoke(composer: Composer, changed: Int) {
    // Skip only when nothing changed and the composer allows skipping
    if ((changed and 3) == 2 && composer.skipping) {
      // Taken only when the low two bits of changed equal 2, for example changed = 2, and skipping
      // is on. Otherwise the icon is drawn again.
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(578986921, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-10.<anonymous> (NavGraph.kt:673)")
    }
    // The drawable comes from the UI library's resources and the description from the app's own
    // strings, so screen readers can announce it. Both lookups go through the composer during
    // composition.
    Icon(
          painterResource(com.avast.android.ui.R.drawable.ui_ic_arrow_back, composer, 0),
        stringResource(com.rendavia.idvault.R.string.id_vault_cd_back, composer, 0),
        null, 0L, composer, 0, 12
      )
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
