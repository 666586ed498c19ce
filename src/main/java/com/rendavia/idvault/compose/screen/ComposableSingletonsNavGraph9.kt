/*
 * Renders the PDF preview destination. It reads the fileMetaData argument from the back-stack
 * entry, parses it as JSON into a VaultFileInfo and passes that to PdfPreviewScreen. With no skip
 * check, parsing and the screen call happen every time the lambda runs.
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

internal object `ComposableSingletons$NavGraphKt$9` : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
  public override fun invoke(
    composableScope: AnimatedContentScope,
    it: NavBackStackEntry,
    composer: Composer,
    changed: Int,
  ) {
    if (isTraceInProgress()) {
      traceEventStart(-2080491447, changed, -1,
          "com.rendavia.idvault.compose.screen.ComposableSingletons\$NavGraphKt.lambda-8.<anonymous> (NavGraph.kt:636)")
    }
    // A null arguments bundle or a missing key reaches it!! as null and throws
    // NullPointerException. Invalid JSON makes decodeFromString throw, so callers must always
    // supply a serialized VaultFileInfo, already in plain form since no Uri.decode is applied
    // here.
    val fileMetaData:
        com.torvovan.idvault.data.VaultFileInfo = it.arguments?.getString("fileMetaData").let {
        Json.decodeFromString(
            VaultFileInfo.serializer() , it!!
        )
    }
    PdfPreviewScreen(fileMetaData, composer, 0)
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
