package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

/**
 * End slot of a list item showing a text button wired to the item's action click.
 */
internal object ActionEndItem {

    @Composable
    operator fun invoke(uiListItem: UiListItemEndScope) {
        // The button reuses the scope's onActionClick rather than holding its own handler.
        uiListItem.UiWidgetTextButton(
            text = "Action",
            onClick = uiListItem.onActionClick,
        )
    }
}
