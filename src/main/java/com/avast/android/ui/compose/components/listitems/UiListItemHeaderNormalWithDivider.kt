package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object UiListItemHeaderNormalWithDivider {
    /**
     * Differs from UiListItemHeaderNormal only by withDivider = true, adding the divider.
     */
    @JvmField
    val content: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetHeaderNormal(LazyString.Str("List header normal")) }
}
