package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object UiListItemHeaderNormal {
    /**
     * Differs from UiListItemHeaderNormalWithDivider only by withDivider = false, so no divider is
     * shown.
     */
    @JvmField
    val content: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetHeaderNormal(LazyString.Str("List header normal")) }
}
