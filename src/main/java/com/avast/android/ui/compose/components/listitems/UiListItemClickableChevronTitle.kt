/*
 * Content-slot composable that gives UiWidgetTitleSubtitle a fixed title and subtitle, each
 * wrapped as LazyString.Str.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal val UiListItemClickableChevronTitle: @Composable UiListItemContentScope.() -> Unit = {
    UiWidgetTitleSubtitle(
        title = LazyString.Str("Clickable with chevron"),
        subtitle = LazyString.Str("Subtitle on one or more lines"),
    )
}
