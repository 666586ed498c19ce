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
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt11.lambda19)
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt13.lambda20)
        UiWidgetCircularThumbnail(ComposableSingletonsUiListItemKt14.lambda21)
        UiWidgetNumberValue(8, paddingEnd = 0.dp)
        UiWidgetChevronHorizontal()
    }
}
