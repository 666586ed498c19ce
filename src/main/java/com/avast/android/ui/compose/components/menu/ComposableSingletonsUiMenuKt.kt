/*
 * Holds composable lambdas for the menu UI: one fills a dropdown scope with status menu items, and
 * two others stack the dropdown and single-menu previews vertically.
 */
package com.avast.android.ui.compose.components.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.avast.android.ui.R
import com.avast.android.ui.compose.utils.LazyString
import kotlinx.collections.immutable.persistentListOf

/**
 * The three lambdas are stored as internal vars of an object, so each is created once, when the
 * object is first accessed, and reused by anything that reads it afterward.
 */
object `ComposableSingletons$UiMenuKt` {
    /**
     * Sample entries covering the CRITICAL, LOCKED and NEUTRAL statuses, with only the third
     * marked external; onMenuItemClick does nothing, so tapping an entry has no effect.
     */
    internal var `lambda-1`: @Composable UiMenuDropDownItemsScope.() -> Unit = {
        UiMenuItemModelWithStatus(
            menuItems = persistentListOf(
                MenuItemModel(
                    id = "1",
                    title = LazyString.Str("Feature A"),
                    subtitle = LazyString.Str("Problem found"),
                    icon = R.drawable.ui_ic_apps_overview,
                    status = MenuItemStatus.CRITICAL,
                    openExternally = false
                ),
                MenuItemModel(
                    id = "2",
                    title = LazyString.Str("Feature B"),
                    subtitle = LazyString.Str("Buy me"),
                    icon = R.drawable.ui_ic_deep_clean,
                    status = MenuItemStatus.LOCKED,
                    openExternally = false
                ),
                MenuItemModel(
                    id = "3",
                    title = LazyString.Str("Feature C"),
                    subtitle = LazyString.Str("Open me externally"),
                    icon = R.drawable.ui_ic_deep_clean,
                    status = MenuItemStatus.NEUTRAL,
                    openExternally = true
                ),
            ),
            onMenuItemClick = {}
        )
    }

    /**
     * Passes the default Modifier, Arrangement.Top and Alignment.Start to Column, so
     * DropdownMenuPreview sits directly above SingleMenuPreview and both line up on the start
     * edge.
     */
    internal var `lambda-2`: @Composable () -> Unit = { Column(Modifier
        ,Arrangement.Top,Alignment.Start, content = { DropdownMenuPreview() ;SingleMenuPreview() }) }

    /**
     * Identical layout and content to lambda-2, but held as its own instance, so reassigning one
     * property leaves the other unchanged.
     */
    internal var `lambda-3`: @Composable () -> Unit = { Column(Modifier
        ,Arrangement.Top,Alignment.Start, content = { DropdownMenuPreview() ;SingleMenuPreview() }) }
}
