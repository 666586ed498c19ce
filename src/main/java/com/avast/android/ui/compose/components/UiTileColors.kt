package com.avast.android.ui.compose.components

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Private to this file, so no other file can use it.
 */
@Immutable
private data class UiTileColors(
    val title: Color,
    val subtitle: Color,
    val iconBackground: Color,
    val outlineTint: Color
)
