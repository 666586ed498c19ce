package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.compose.utils.LazyString

internal object ComposableSingletonsUiListItemKt16 {
    /**
     * Only a title is passed, so description keeps its default value.
     */
    @JvmField
    val lambda23: @Composable UiListItemContentScope.() -> Unit =
        { UiWidgetTitleSubtitle(LazyString.Str("Title on one line with icon 24.")) }
}
