package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsUiListItemKt12 {
    /**
     * Differs from lambda1 only by withDivider = true, adding the divider.
     */
    @JvmField
    val lambda2: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetHeaderNormal(LazyString.Str("List header normal")) }
}
