/*
 * Renders one MenuItemRow with a card icon, a "New" badge, a forward-arrow end icon and a title
 * long enough to spill onto a second line.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable
import com.weldera.memberapp.R

internal object LongTitleMenuItemRow {
    @Composable
    operator fun invoke() {
        // The click handler is an empty lambda.
        MenuItemRow(
            iconRes = R.drawable.ic_card,
            title = "Item with Badge that has a very long title to test if we go to the second line",
            badgeText = "New",
            endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward,
            onClick = {}
        )
    }
}
