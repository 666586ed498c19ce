/*
 * Stores a card-content lambda that renders the literal text "Sample Card", and getContent hands
 * back this single instance.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UiCardSampleCardText {

    private val content: @Composable UiCardContentScope.() -> Unit = {
        Text("Sample Card")
    }

    fun getContent(): @Composable UiCardContentScope.() -> Unit {
        return content
    }
}
