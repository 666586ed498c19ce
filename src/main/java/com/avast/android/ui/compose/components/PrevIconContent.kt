/*
 * Renders a fixed sample of UiIconWithBadge for previews. It is sized by maxIconSize in dp and
 * shows the home drawable, a top-end icon badge, and theme colors for the background and progress.
 */
package com.avast.android.ui.compose.components

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.UiTheme

/**
 * Creates an icon preview.
 */
@Composable
private fun PrevIconContent(maxIconSize: Int) {
    // The Int size becomes a dp square, so 48 yields a 48.dp by 48.dp icon area.
    UiIconWithBadge(
        modifier = Modifier.size(maxIconSize.dp),
        iconRes = UiR.drawable.ui_ic_home,
        iconTint = Color.Blue,
        badgeTopEnd = UiIconWithBadge.Badge.Icon(
            UiR.drawable.ui_ic_home,
            UiTheme.colors.accent,
        ),
        backgroundColor = UiTheme.colors.critical,
        progressColor = UiTheme.colors.attention,
    )
}
