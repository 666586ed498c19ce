/*
 * Holds two reusable composable lambdas, each rendering UiAiLabel with a fixed sample text.
 */
package com.avast.android.ui.compose.components

import androidx.compose.runtime.Composable

object `ComposableSingletons$UiAiLabelKt` {

    internal val lambda_1: @Composable () -> Unit = {
        UiAiLabel(text = "Genie AI available")
    }

    internal val lambda_2: @Composable () -> Unit = {
        UiAiLabel(text = "Powered by AI")
    }
}
