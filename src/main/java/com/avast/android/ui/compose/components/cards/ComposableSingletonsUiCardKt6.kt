package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsUiCardKt6 {

    private val lambda3: @Composable UiCardContentScope.() -> Unit = {
        Text("Sample Card")
    }

    /**
     * This returns one shared instance, usable only in a UiCardContentScope slot.
     */
    fun getLambda3(): @Composable UiCardContentScope.() -> Unit {
        return lambda3
    }
}
