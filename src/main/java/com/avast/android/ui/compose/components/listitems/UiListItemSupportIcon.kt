package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object UiListItemSupportIcon {
    /**
     * Same support icon as UiListItemIcon24SupportIcon, but held as a separate instance.
     */
    @JvmField
    val content: @Composable UiListItemStartScope.() -> Unit =
        { UiWidgetIcon(R.drawable.ui_ic_support_24) }
}
