package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing only a title.
 */
internal object ClickableTextButtonItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        // Called on the passed scope, so the title renders within that item's content slot.
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("Clickable with text button."),
        )
    }
}
