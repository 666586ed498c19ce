/*
 * Emits the fixed text "Tinted Button ->" through an invoke that takes a UiCardContentScope
 * argument.
 */
package com.avast.android.ui.compose.components.cards

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UiCardTintedButtonText

@Composable
internal operator fun UiCardTintedButtonText.invoke(it: UiCardContentScope) {
    Text(text = "Tinted Button ->")
}
