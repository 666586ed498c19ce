/*
 * Builds menu composables on top of the shared card and list item widgets: a collapsible drop-down
 * whose header card toggles an animated item area, a plain single-menu column, and a status-driven
 * menu row. MenuItemWithState passes a MenuItemStatus and an IconState through three private
 * resolvers, which pick the badge, the icon accent colour and the subtitle colour from UiTheme.
 * Expansion state is not held here. Callers own it and pass both expanded and a toggle callback,
 * as DropdownMenuPreview does with a remembered MutableState. The remaining functions are previews
 * and a model builder for them.
 */
package com.avast.android.ui.compose.components.menu

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiListItemEndScope
import com.avast.android.ui.compose.components.listitems.UiWidgetChevronVertical
import com.avast.android.ui.compose.components.listitems.UiWidgetIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.uiContentColorFor

@Composable
fun UiMenuDropDown(
    title: LazyString,
    @DrawableRes iconRes: Int,
    menuItems: @Composable (UiMenuDropDownItemsScope.() -> Unit),
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
    expanded: Boolean = false,
    onExpandedChange: () -> Unit = {}
) {
    // remember keeps a single anonymous scope object across recompositions, so menuItems gets the
    // same receiver instance every time instead of a fresh allocation per pass.
    val menuItemsScope = remember { object : UiMenuDropDownItemsScope {} }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both the whole card and the header's chevron call onExpandedChange, so a tap on either
        // one toggles. The callback takes no argument, so the caller must flip its own state and
        // pass the new value back in as expanded.
        UiCard(
            type = UiCardType.DEFAULT,
            contentPadding = PaddingValues(6.dp),
            onClick = onExpandedChange,
        ) {
            DropDownMenuHeader(title, subtitle, iconRes, expanded, onExpandedChange)
        }
        // While expanded is false the items are left out of composition. Changing it animates the
        // height with expandVertically and shrinkVertically.
        AnimatedVisibility(
            visible = expanded,
            enter = expandVertically(),
            exit = shrinkVertically()
        ) {
            menuItems(menuItemsScope)
        }
    }
}

/**
 * The chevron colour comes from whatever LocalBackgroundColor holds at this point in composition,
 * passed through uiContentColorFor, rather than from a fixed theme colour.
 */
@Composable
internal fun DropDownMenuHeader(
    title: LazyString,
    subtitle: LazyString?,
    @DrawableRes iconRes: Int,
    expanded: Boolean,
    onExpandedChange: () -> Unit
) {
    UiListItem(
        content = {
            UiWidgetTitleSubtitle(title = title, subtitle = subtitle)
        },
        start = {
            UiWidgetIconWithBadge(
                iconRes = iconRes,
                surfaceColor = UiTheme.colors.onBackgroundExtraLight,
            )
        },
        end = {
            UiWidgetChevronVertical(
                color = LocalBackgroundColor.current.uiContentColorFor(),
                expanded = expanded,
                onClick = onExpandedChange,
            )
        }
    )
}

/**
 * Stacks content in a Column with a remembered scope receiver and adds no card, padding or spacing
 * of its own.
 */
@Composable
fun UiMenuSingle(
    content: @Composable UiMenuSingleContentScope.() -> Unit,
    modifier: Modifier = Modifier
) {
    val contentScope = remember { object : UiMenuSingleContentScope {} }
    Column(modifier = modifier) {
        contentScope.content()
    }
}

/**
 * backgroundColor is computed once and used twice: as the icon accentColor, and through
 * uiContentColorFor as the icon tint. For example, CRITICAL with WITH_BACKGROUND_STATE_COLOR gives
 * a critical accent and no badge, while CRITICAL with the default WITH_BADGE_STATE_COLOR gives the
 * main accent plus the critical status-icon badge. The subtitle colour depends only on status.
 */
@Composable
fun MenuItemWithState(
    model: MenuItemModel,
    end: @Composable UiListItemEndScope.() -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    state: IconState = IconState.WITH_BADGE_STATE_COLOR,
) {
    val backgroundColor = resolveIconBackgroundColor(model.status, state)

    UiListItem(
        modifier = modifier,
        content = {
            UiWidgetTitleSubtitle(
                title = model.title,
                subtitle = model.subtitle,
                subtitleColor = resolveSubtitleColor(model.status)
            )
        },
        start = {
            UiWidgetIconWithBadge(
                iconRes = model.icon,
                tint = backgroundColor.uiContentColorFor(),
                badge = resolveBadgeIcon(model.status, state),
                surfaceColor = UiTheme.colors.onBackgroundExtraLight,
                accentColor = backgroundColor
            )
        },
        end = end,
        onActionClick = onClick
    )
}

@Composable
private fun resolveBadgeIcon(
    status: MenuItemStatus,
    state: IconState
): UiIconWithBadge.Badge? =
    if (state == IconState.WITH_BACKGROUND_STATE_COLOR) null else when (status) {
        // SET_UP_REQUIRED is marked by an accent-coloured dot instead of a status icon.
        MenuItemStatus.SET_UP_REQUIRED -> UiIconWithBadge.Badge.Dot(color = UiTheme.colors.accent)
        MenuItemStatus.SUCCESS -> UiIconWithBadge.Badge.StatusIcon.success()
        MenuItemStatus.ATTENTION -> UiIconWithBadge.Badge.StatusIcon.attention()
        MenuItemStatus.CRITICAL -> UiIconWithBadge.Badge.StatusIcon.critical()
        else -> null
    }

/**
 * The accent takes a status colour only when the state is WITH_BACKGROUND_STATE_COLOR and the
 * status is SUCCESS, ATTENTION or CRITICAL. SET_UP_REQUIRED, PROGRESS and the rest fall back to
 * main even in that mode.
 */
@Composable
private fun resolveIconBackgroundColor(
    status: MenuItemStatus,
    state: IconState
): Color =
    if (state == IconState.WITH_BACKGROUND_STATE_COLOR) {
        when (status) {
            MenuItemStatus.SUCCESS -> UiTheme.colors.success
            MenuItemStatus.ATTENTION -> UiTheme.colors.attention
            MenuItemStatus.CRITICAL -> UiTheme.colors.critical
            else -> UiTheme.colors.main
        }
    } else UiTheme.colors.main

/**
 * Ignores IconState. PROGRESS gets the accent colour here even though it has no badge and a
 * main-coloured icon accent. SUCCESS and SET_UP_REQUIRED keep the secondary colour.
 */
@Composable
private fun resolveSubtitleColor(status: MenuItemStatus): Color =
    when (status) {
        MenuItemStatus.ATTENTION -> UiTheme.colors.attention
        MenuItemStatus.CRITICAL -> UiTheme.colors.critical
        MenuItemStatus.PROGRESS -> UiTheme.colors.accent
        else -> UiTheme.colors.onBackgroundSecondary
    }

/**
 * Expansion lives in a remembered MutableState that the callback negates. menuItems is empty, so
 * expanding shows only the animated header change.
 */
@Composable
internal fun DropdownMenuPreview() {
    val expandedState1 = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UiMenuDropDown(
            title = LazyString.Str("A Category"),
            subtitle = LazyString.Str("Tap to collapse"),
            iconRes = com.avast.android.ui.R.drawable.ui_ic_idle,
            expanded = expandedState1.value,
            onExpandedChange = {
                expandedState1.value = !expandedState1.value
            },
            menuItems = {

            }
        )
    }
}

/**
 * Renders the theme preview wrapper with empty content, so no menu component appears in it.
 */
@Preview(showBackground = true)
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {}
}

/**
 * Same call as AvastPreview, with empty content.
 */
@Preview(showBackground = true)
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {}
}

/**
 * Gives each status row its own UiMenuSingle, covering LOCKED, SUCCESS, PROGRESS, CRITICAL,
 * NEUTRAL and SET_UP_REQUIRED with the same icon.
 */
@Composable
internal fun SingleMenuPreview() {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        UiMenuSingle(content = {
            val model = getMenuItemModel("Get protection", MenuItemStatus.LOCKED)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })
        UiMenuSingle(content = {
            val model = getMenuItemModel("Connected - Germany", MenuItemStatus.SUCCESS)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })
        UiMenuSingle(content = {
            val model = getMenuItemModel("VPN connecting...", MenuItemStatus.PROGRESS)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })
        UiMenuSingle(content = {
            val model = getMenuItemModel("Not connected", MenuItemStatus.CRITICAL)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })

        UiMenuSingle(content = {
            val model = getMenuItemModel("No connection", MenuItemStatus.NEUTRAL)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })

        UiMenuSingle(content = {
            val model = getMenuItemModel("Permissions missing", MenuItemStatus.SET_UP_REQUIRED)
            UiMenuItemModelWithStatus(
                model,
                { }
            )
        })

    }

}

/**
 * The same text is passed as a plain String in the first argument and again wrapped in
 * LazyString.Str in the third. The VPN label, the drawable and the trailing false are the same for
 * every preview row.
 */
private fun getMenuItemModel(text: String, status: MenuItemStatus): MenuItemModel = MenuItemModel(
    text,
    LazyString.Str("VPN"),
    LazyString.Str(text),
    com.avast.android.ui.R.drawable.ui_ic_vpn_protection,
    status,
    false
)
