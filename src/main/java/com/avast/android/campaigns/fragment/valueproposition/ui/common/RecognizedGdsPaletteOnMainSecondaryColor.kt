/*
 * Returns the current UI theme's onMainSecondary color for composables that need the secondary
 * tone.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.avast.android.ui.compose.UiTheme

@Composable
fun recognizedGdsPaletteOnMainSecondaryColor(): Color {
    return UiTheme.colors.onMainSecondary
}
