package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing a title and a subtitle.
 */
internal object CircularThumbnailsItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        // Both title and subtitle are set; the badge parameter is left at its default.
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("Circular thumbnails in a row with a chevron. Clickable."),
            subtitle = LazyString.Str("Icon at the start. Let's see how it's aligned on the top of the tile.")
        )
    }
}
