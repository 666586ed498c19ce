/*
 * Keeps two reusable composable lambdas: one adds vertical space inside a lazy list, the other
 * renders the success entry screen from fixed data.
 */
package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.navigation.compose.rememberNavController
import com.avast.android.ui.R
import com.rendavia.itps.networking.api.models.ScamCaseDetails
import com.rendavia.scamprotect.viewmodel.ScamProtectData

object ComposableSingletonsScamProtectEntryScreenKt {
  /**
   * Takes its height from the grid_22 dimension resource, so the gap follows the UI library's
   * spacing scale.
   */
  internal val spacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(dimensionResource(R.dimen.grid_22)))
  }

  /**
   * Builds a hard-coded ScamProtectData holding one case and passes a freshly remembered
   * NavController, so the screen renders without live data.
   */
  internal val sampleSuccessScreen: @Composable () -> Unit = {
    val scamProtectData = ScamProtectData("https://www.scamprotect-vendor.example/", "+1 555-010-0199",
        listOf(ScamCaseDetails("76903671", "New", null, "2023-07-26T21:37:059",
        null, "Scam Validation Case", null)), "Test")
    SuccessScamProtectEntryScreen(Modifier.padding(dimensionResource(R.dimen.grid_4)),
        rememberNavController(), scamProtectData)
  }
}
