/*
 * End-slot composable that shows a fixed "Badge" label, colored with the theme's main color when
 * composed.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.UiTheme

internal val UiListItemBadge: @Composable UiListItemEndScope.() -> Unit = {
    UiWidgetBadge(
        badgeText = "Badge",
        color = UiTheme.colors.main,
    )
}
