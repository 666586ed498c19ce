package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing only a title.
 */
internal object BadgeOnEndItem {

    /**
     * Invoking it needs a UiListItemContentScope, so it only fits a content slot.
     */
    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("With badge on the end"),
        )
    }
}
