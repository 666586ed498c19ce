/*
 * Renders a MenuItemRow inside a Column, with its icon, title, subtitle, badge and end arrow all
 * set, so every part of the row appears at once.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.weldera.memberapp.R

internal object MenuItemRowWithAllFields {
    @Composable
    operator fun invoke() {
        // The Column holds only this one row, so its top arrangement and start alignment just
        // decide where that single row sits.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MenuItemRow(
                iconRes = R.drawable.ic_card,
                title = "Menu Item Title",
                subtitle = "Subtitle text here",
                badgeText = "Review needed",
                endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward,
                onClick = {}
            )
        }
    }
}
