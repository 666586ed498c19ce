package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object ComposableSingletonsUiListItemKt17 {
    /**
     * Same support icon as lambda18, used here in the start slot.
     */
    @JvmField
    val lambda24: @Composable UiListItemStartScope.() -> Unit =
        { UiWidgetIcon(R.drawable.ui_ic_support_24) }
}
