/*
 * Holds a fixed content-slot lambda for a list item that shows a constant title and a subtitle,
 * both wrapped as LazyString.Str.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object UiListItemChevronClickableTitle {
    @JvmField
    val content: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetTitleSubtitle(LazyString.Str("End icon with a chevron, clickable"), subtitle = LazyString.Str("Subtitle on one or more lines")) }
}
