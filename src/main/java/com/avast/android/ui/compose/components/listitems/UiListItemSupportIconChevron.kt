/*
 * End-slot composable that emits a support icon with zero end padding, then a horizontal chevron
 * with default arguments.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R

internal val UiListItemSupportIconChevron: @Composable UiListItemEndScope.() -> Unit = {
    UiWidgetIcon(
        icon = R.drawable.ui_ic_support_24,
        paddingEnd = 0.dp,
    )
    UiWidgetChevronHorizontal()
}
