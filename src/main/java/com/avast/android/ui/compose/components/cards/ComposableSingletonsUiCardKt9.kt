package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt9 {

    private val lambda6: @Composable UiCardContentScope.() -> Unit = {
        Text("Button ->")
    }

    /**
     * This returns one shared instance, usable only in a UiCardContentScope slot.
     */
    fun getLambda6(): @Composable UiCardContentScope.() -> Unit {
        return lambda6
    }
}
