/*
 * Immutable data for one menu entry; its status and openExternally flags decide how the menu
 * composable draws the row.
 */
package com.avast.android.ui.compose.components.menu

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Stable
import com.avast.android.ui.compose.utils.LazyString

@Stable
data class MenuItemModel(
    val id: String,
    val title: LazyString,
    val subtitle: LazyString?,
    @DrawableRes val icon: Int,
    val status: MenuItemStatus,
    val openExternally: Boolean,
)
