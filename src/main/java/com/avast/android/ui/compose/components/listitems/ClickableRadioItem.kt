package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing only a title.
 */
internal object ClickableRadioItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        // No subtitle or badge argument is passed; only the title is set.
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("Clickable with radio button"),
        )
    }
}
