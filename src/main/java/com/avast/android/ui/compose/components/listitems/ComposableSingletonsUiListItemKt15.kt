package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsUiListItemKt15 {
    /**
     * Emitted in this order: three 7.dp thumbnails, then the count 8 with no end padding, then the
     * chevron.
     */
    @JvmField
    val lambda22: @Composable UiListItemEndScope.() -> Unit = {
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt11.lambda19, thumbnailSize = 7.dp)
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt13.lambda20, thumbnailSize = 7.dp)
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt14.lambda21, thumbnailSize = 7.dp)
        UiWidgetNumberValue(8, endPadding = 0.dp)
        UiWidgetChevronHorizontal()
    }
}
