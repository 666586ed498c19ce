package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object UiListItemCountChevron {
    /**
     * Same end content as UiListItemThumbnailsCountChevron, without the three thumbnails in front.
     */
    @JvmField
    val content: @Composable UiListItemEndScope.() -> Unit = {
        UiWidgetNumberValue(8, paddingEnd = 0.dp)
        UiWidgetChevronHorizontal()
    }
}
