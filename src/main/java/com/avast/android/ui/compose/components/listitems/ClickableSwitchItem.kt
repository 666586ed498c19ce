package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing only a title.
 */
internal object ClickableSwitchItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        // Only the title argument is given; the other parameters keep their defaults.
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("Clickable with switch"),
        )
    }
}
