/*
 * Holds one reusable composable showing the account limit sheet content with an empty callback.
 */
package com.rendavia.feature.financialmonitoring.ui.compose

import androidx.compose.runtime.Composable

object `ComposableSingletons$FMAccountLimitBottomSheetKt` {
   internal val lambda_1: @Composable () -> Unit = {
      FMAccountLimitBottomSheetContent({})
   }
}
