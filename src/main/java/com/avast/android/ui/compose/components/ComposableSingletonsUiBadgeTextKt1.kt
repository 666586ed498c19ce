/*
 * Holds one reusable composable lambda that renders a small badge with fixed text.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$UiBadgeTextKt` {

    internal val lambda_1: @Composable () -> Unit = {
        UiBadgeTextSmall(text = "Badge")
    }

}
