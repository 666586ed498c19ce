package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.layout.LayoutScopeMarker
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@LayoutScopeMarker
interface UiListItemEndScope {
    // Default paddings used by implementations of this scope
    val defaultPaddingEnd: Dp get() = 8.dp
    val defaultPaddingStart: Dp get() = 0.dp

    /**
     * Invoked when the end action is clicked.
     */
    val onActionClick: () -> Unit
}
