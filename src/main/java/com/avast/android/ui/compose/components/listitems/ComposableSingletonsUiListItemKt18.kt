package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUiListItemKt18 {
    /**
     * Same end content as lambda22, without the three thumbnails in front.
     */
    @JvmField
    val lambda25: @Composable UiListItemEndScope.() -> Unit = {
        UiWidgetNumberValue(8, paddingEnd = 0.dp)
        UiWidgetChevronHorizontal()
    }
}
