/*
 * Stores one composable lambda that calls UiCardsPreview, and getLambda10 returns that same
 * instance rather than building a new one.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt2 {

    private val lambda10: @Composable () -> Unit = {
        UiCardsPreview()
    }

    fun getLambda10(): @Composable () -> Unit {
        return lambda10
    }
}
