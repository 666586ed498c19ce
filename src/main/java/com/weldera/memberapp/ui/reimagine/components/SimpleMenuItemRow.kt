/*
 * Renders a MenuItemRow with only a title and an empty click handler.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable

internal object SimpleMenuItemRow {
    @Composable
    operator fun invoke() {
        MenuItemRow(
            title = "Simple Menu Item",
            onClick = {}
        )
    }
}
