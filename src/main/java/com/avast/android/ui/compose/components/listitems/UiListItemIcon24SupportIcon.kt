package com.avast.android.ui.compose.components.listitems

import androidx.compose.runtime.Composable
import com.avast.android.ui.R

internal object UiListItemIcon24SupportIcon {
    /**
     * Same support icon as UiListItemSupportIcon, used here in the start slot.
     */
    @JvmField
    val content: @Composable UiListItemStartScope.() -> Unit =
        { UiWidgetIcon(R.drawable.ui_ic_support_24) }
}
