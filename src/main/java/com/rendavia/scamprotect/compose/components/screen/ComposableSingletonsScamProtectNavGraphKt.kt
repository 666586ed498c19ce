/*
 * Holds four empty composable lambdas, one without a receiver and three scoped to RowScope;
 * invoking any of them emits no UI.
 */
package com.rendavia.scamprotect.compose.components.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

object ComposableSingletonsScamProtectNavGraphKt {
  internal val lambda_1: @Composable () -> Unit = {
  }

  internal val lambda_2: @Composable RowScope.() -> Unit = {
  }

  internal val lambda_3: @Composable RowScope.() -> Unit = {
  }

  internal val lambda_4: @Composable RowScope.() -> Unit = {
  }
}
