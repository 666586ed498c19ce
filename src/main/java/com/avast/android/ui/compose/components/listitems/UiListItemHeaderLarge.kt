/*
 * Content-slot composable that shows a large header with a fixed title and no subtitle.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal val UiListItemHeaderLarge: @Composable UiListItemContentScope.() -> Unit = {
    UiWidgetHeaderLarge(headerText = LazyString.Str("List header large"))
}
