/*
 * Holds a fixed content-slot lambda passing only a constant title, leaving subtitle at its
 * default.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object UiListItemIcon24Title {
    @JvmField
    val content: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetTitleSubtitle(LazyString.Str("Title on one line with icon 24.")) }
}
