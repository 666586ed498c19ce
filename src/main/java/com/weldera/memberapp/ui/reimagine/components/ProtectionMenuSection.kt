/*
 * Renders a MenuSection titled "Protection" from a fixed list of three MenuItem entries, each
 * using the card icon.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.runtime.Composable
import com.weldera.memberapp.R

internal object ProtectionMenuSection {
    @Composable
    operator fun invoke() {
        MenuSection(
            title = "Protection",
            menuItems = listOf(
                MenuItem(
                    iconRes = R.drawable.ic_card,
                    title = "Identity Theft Protection",
                    badgeText = "New"
                ),
                MenuItem(
                    iconRes = R.drawable.ic_card,
                    title = "Privacy Monitor",
                    endIconRes = com.avast.android.ui.R.drawable.ui_ic_arrow_forward
                ),
                MenuItem(
                    iconRes = R.drawable.ic_card,
                    title = "Financial Monitoring",
                    backgroundColor = BackgroundColor.ATTENTION
                )
            )
        )
    }
}
