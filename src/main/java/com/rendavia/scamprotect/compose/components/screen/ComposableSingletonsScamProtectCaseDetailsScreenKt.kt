/*
 * Holds one shared composable lambda that fills a single lazy-list item with the full-screen
 * loading indicator.
 */
package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.rendavia.scamprotect.compose.common.FullScreenLoader

object ComposableSingletonsScamProtectCaseDetailsScreenKt {
  internal val loaderItem: @Composable LazyItemScope.() -> Unit = {
    FullScreenLoader()
  }
}
