/*
 * Renders the file preview destination. It reads the fileMetaData argument from the back-stack
 * entry, parses it as JSON into a VaultFileInfo and passes that to FilePreviewScreen. There is no
 * skip check, so parsing and the screen call run on every invocation.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import com.torvovan.idvault.data.VaultFileInfo
import kotlinx.serialization.json.Json

internal object `ComposableSingletons$NavGraphKt$10` : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  public override fun invoke(
    composableScope: AnimatedContentScope,
    it: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    if (isTraceInProgress()) {
      traceEventStart(-938143862, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-9.<anonymous> (NavGraph.kt:649)")
    }
    // If arguments are null or the key is absent, let receives null and it!! throws
    // NullPointerException. Malformed JSON makes decodeFromString throw, so the route must always
    // carry a serialized VaultFileInfo under this key, with no Uri.decode step applied here.
    val fileMetaData:
        com.torvovan.idvault.data.VaultFileInfo = it.arguments?.getString("fileMetaData").let {
        Json.decodeFromString(
            VaultFileInfo.serializer() , it!!
        )
    }
    FilePreviewScreen(fileMetaData, composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
