/*
 * Keeps a single composable lambda that calls PreviewContent, and getLambda9 returns that same
 * stored instance each time.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt12 {

    private val lambda9: @Composable () -> Unit = {
        PreviewContent()
    }

    fun getLambda9(): @Composable () -> Unit {
        return lambda9
    }
}
