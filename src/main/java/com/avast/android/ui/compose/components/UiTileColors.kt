package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Internal to the kit; UiTile derives it from its arguments.
 */
@Immutable
internal data class UiTileColors(
    val title: Color,
    val subtitle: Color,
    val iconBackground: Color,
    val outlineTint: Color
)
