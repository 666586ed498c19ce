/*
 * Fills a list item's end slot with a horizontal chevron that has 8.dp of end padding.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The chevron's onClick is the scope's onActionClick, so tapping it runs the row action.
 */
internal val UiListItemActionChevron: @Composable UiListItemEndScope.() -> Unit = {
    UiWidgetChevronHorizontal(
        modifier = Modifier.padding(end = 8.dp),
        onClick = onActionClick
    )
}
