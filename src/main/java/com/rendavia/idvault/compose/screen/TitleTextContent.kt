/*
 * Renders the fixed title string given at construction as a Text in the UI theme's h4 style.
 */
package com.rendavia.idvault.compose.screen

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

class TitleTextContent(
    private val title: String
) {
    @Composable
    operator fun invoke() {
        // Title UI
        Text(
            text = title,
            style = UiTheme.typography.h4
        )
    }
}
