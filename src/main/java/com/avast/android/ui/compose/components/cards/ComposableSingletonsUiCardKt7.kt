package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt7 {

    private val lambda4: @Composable UiCardContentScope.() -> Unit = {
        Text("Custom background view")
    }

    /**
     * This returns one shared instance, usable only in a UiCardContentScope slot.
     */
    fun getLambda4(): @Composable UiCardContentScope.() -> Unit {
        return lambda4
    }
}
