package com.avast.android.ui.compose.components.tile

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default padding values of the end-top slot: 0 dp at the start and 16 dp at the end.
 */
@LayoutScopeMarker
interface UiStatusTileEndTopScope {
    val defaultPaddingStart: Dp get() = 0.dp
    val defaultPaddingEnd: Dp get() = 16.dp
}
