package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Content slot of a list item showing only a single-line title.
 */
internal object SingleLineWithValueItem {

    /**
     * The invoke operator lets callers write SingleLineWithValueItem(scope), like a composable
     * function call.
     */
    @Composable
    operator fun invoke(uiListItem: UiListItemContentScope) {
        uiListItem.UiWidgetTitleSubtitle(
            title = LazyString.Str("Single-line with value"),
        )
    }
}
