/*
 * Works like UiListItemLambda24: a parameterless composable that only renders ListItemsPreview.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

internal val UiListItemLambda25: @Composable () -> Unit = {
    ListItemsPreview()
}
