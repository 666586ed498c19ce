package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

/**
 * Start-slot content that wraps UiListItemLambda20's image in a thumbnail widget.
 */
internal val UiListItemLambda21: @Composable UiListItemStartScope.() -> Unit = {
    UiWidgetThumbnail(thumbnail = UiListItemLambda20)
}
