/*
 * Keeps one composable lambda that invokes UiCardsPreview, and getLambda11 hands out that stored
 * instance unchanged.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt3 {

    private val lambda11: @Composable () -> Unit = {
        UiCardsPreview()
    }

    fun getLambda11(): @Composable () -> Unit {
        return lambda11
    }
}
