/*
 * Renders the scan results destination. It takes the uploadData argument, percent-decodes it with
 * Uri.decode, parses the result as JSON into an UploadStateWrapper and hands that to
 * ScanResultsScreen.
 */
package com.rendavia.idvault.compose.screen

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import kotlinx.serialization.json.Json

internal object `ComposableSingletons$NavGraphKt$8` : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  public override fun invoke(
    composableScope: AnimatedContentScope,
    it: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    if (isTraceInProgress()) {
      traceEventStart(1059020247, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-7.<anonymous> (NavGraph.kt:504)")
    }
    // The !! throws NullPointerException when arguments or the key are missing, so every route
    // here must carry uploadData.
    val uploadData: String = it.arguments?.getString("uploadData")!!
    // Uri.decode runs before parsing, so escapes such as %22 become quote characters first.
    // Decoding and parsing repeat on every invocation because nothing is remembered.
    val uploadStateWrapper: UploadStateWrapper = Json.decodeFromString(UploadStateWrapper.serializer(),
              Uri.decode(uploadData))
    ScanResultsScreen(uploadStateWrapper, composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
