/*
 * Renders preview content inside the WeldeRa theme with the given palette, LIGHT by default, on a
 * Surface filled with that theme's background color.
 */
package com.avast.android.ui.compose.weldera.theme

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor

@Composable
fun UiThemeWeldeRaPreview(
    palette: UiThemeWeldeRaColorPalette = UiThemeWeldeRaColorPalette.LIGHT,
    content: @Composable () -> Unit
) {
    UiThemeWeldeRa(
        palette = palette
    ) {
        // The Surface sits inside UiThemeWeldeRa, so UiTheme.colors reads the chosen palette, and
        // content color is derived from the same background.
        Surface(
            color = UiTheme.colors.background,
            contentColor = uiContentColorFor(UiTheme.colors.background)
        ) {
            content()
        }
    }
}
