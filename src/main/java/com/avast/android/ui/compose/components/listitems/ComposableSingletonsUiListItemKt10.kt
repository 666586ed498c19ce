package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object ComposableSingletonsUiListItemKt10 {
    /**
     * Same support icon as lambda24, but held as a separate instance.
     */
    @JvmField
    val lambda18: @Composable UiListItemStartScope.() -> Unit =
        { UiWidgetIcon(R.drawable.ui_ic_support_24) }
}
