/*
 * Renders a ReimagineMenuCard with a deliberately long title and subtitle, the theme's attention
 * color and a triangle icon, so text wrapping in the card can be checked.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme
import com.weldera.memberapp.R

internal object LongTextMenuCard {
    @Composable
    operator fun invoke() {
        // The button callback is an empty lambda, so pressing the card's button runs no code.
        ReimagineMenuCard(
            cardSubtitle = "Card subtitle description that also needs to be long enough to test wrapping and truncation in the card layout",
            backgroundColor = UiTheme.colors.attention,
            iconRes = R.drawable.ic_attention_triangle_unfilled,
            cardTitle = "Card Title: This is a very long title to test text wrapping in the card layout",
            onButtonClick = {}
        )
    }
}
