package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsUiListItemKt1 {
    /**
     * Differs from lambda2 only by withDivider = false, so no divider is shown.
     */
    @JvmField
    val lambda1: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetHeaderNormal(LazyString.Str("List header normal")) }
}
