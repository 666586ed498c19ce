/*
 * Renders a column of menu entries inside a drop-down items scope, choosing between a normal row
 * and an upsell row for each item based on its status. Every entry sends its click back through
 * the single onMenuItemClick callback with that item, so only the caller decides what a click
 * does.
 */
package com.avast.android.ui.compose.components.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.components.listitems.UiUpsellListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetChevronHorizontal
import com.avast.android.ui.compose.components.listitems.UiWidgetIcon
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import kotlinx.collections.immutable.ImmutableList

@Composable
fun UiMenuDropDownItemsScope.UiMenuItemModelWithStatus(
    menuItems: ImmutableList<MenuItemModel>,
    onMenuItemClick: (MenuItemModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The column has start and top padding plus 8 dp gaps between entries, but no end or bottom
    // padding, so the last entry sits flush with the bottom edge.
    Column(
        modifier = modifier
            .padding(start = 16.dp, top = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Entries are drawn in list order, and an empty list still yields an empty padded column.
        menuItems.forEach { item ->
            if (item.status != MenuItemStatus.LOCKED) {
                MenuItemWithState(
                    item,
                    {
                        // The trailing widget shows the destination: an external-link icon when
                        // the item opens outside, otherwise a chevron tinted to contrast with the
                        // current background colour.
                        if (item.openExternally) {
                            UiWidgetIcon(icon = R.drawable.ui_ic_link_external)
                        } else {
                            UiWidgetChevronHorizontal(
                                color = uiContentColorFor(
                                    LocalBackgroundColor.current,
                                ),
                            )
                        }
                    },
                    onClick = { onMenuItemClick(item) },
                )
            } else {
                // Locked items are shown as upsell entries
                UiUpsellListItem(
                    {
                        UiWidgetTitleSubtitle(
                            title = item.title,
                            subtitle = item.subtitle,
                        )
                    },
                    item.icon,
                    uiContentColorFor(LocalBackgroundColor.current),
                    { onMenuItemClick(item) },
                )
            }
        }
    }
}
