package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

/**
 * End slot of a list item showing a value.
 */
internal object ValueEndItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemEndScope) {
        // The value is a plain String here, unlike the LazyString titles.
        uiListItem.UiWidgetValue(
            value = "Value",
        )
    }
}
