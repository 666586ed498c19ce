package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

/**
 * Large header that also passes a subtitle, unlike UiListItemHeaderLarge's title-only header.
 */
internal val UiListItemHeaderLargeWithSubtitle: @Composable UiListItemContentScope.() -> Unit = {
    UiWidgetHeaderLarge(
        headerText = LazyString.Str("List header large"),
        subtitle = LazyString.Str("Subheader on one or more lines"),
    )
}
