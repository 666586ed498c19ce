/*
 * End-slot composable that shows a text button with the fixed label "Action".
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable

internal val UiListItemActionTextButton: @Composable UiListItemEndScope.() -> Unit = {
    UiWidgetTextButton(
        text = "Action",
    )
}
