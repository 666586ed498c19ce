/*
 * Builds the end-slot content for a list item: three circular thumbnails, then a count, then a
 * horizontal chevron, laid out in call order.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal object UiListItemThumbnailsCountChevron {
    /**
     * The count is fixed at 8, and paddingEnd is zero so the chevron sits right after it.
     */
    @JvmField
    val content: @Composable UiListItemEndScope.() -> Unit = {
        UiWidgetCircularThumbnail(UiListItemFirstThumbnailImage.content)
        UiWidgetCircularThumbnail(UiListItemSecondThumbnailImage.content)
        UiWidgetCircularThumbnail(UiListItemThirdThumbnailImage.content)
        UiWidgetNumberValue(8, paddingEnd = 0.dp)
        UiWidgetChevronHorizontal()
    }
}
