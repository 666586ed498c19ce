/*
 * Parameterless composable that only renders ListItemsPreview and takes no scope receiver.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

internal val UiListItemLambda24: @Composable () -> Unit = {
    ListItemsPreview()
}
