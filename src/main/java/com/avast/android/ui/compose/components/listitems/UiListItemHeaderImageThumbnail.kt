package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

/**
 * Start-slot content that wraps UiListItemHeaderImage's image in a thumbnail widget.
 */
internal val UiListItemHeaderImageThumbnail: @Composable UiListItemStartScope.() -> Unit = {
    UiWidgetThumbnail(thumbnail = UiListItemHeaderImage)
}
