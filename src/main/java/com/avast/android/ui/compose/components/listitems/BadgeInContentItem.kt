package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing a title and a badge.
 */
internal object BadgeInContentItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        // The badge is a named argument of the title widget, not a separate end-slot widget.
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("With badge in the content"),
            badge = LazyString.Str("Badge"),
        )
    }
}
