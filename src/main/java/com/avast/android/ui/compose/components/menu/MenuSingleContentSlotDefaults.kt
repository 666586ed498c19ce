/*
 * Renders a menu item as a clickable card whose look follows the item's status. The status picks
 * the card type, whether a success stripe is drawn, the icon state and the end content. The card
 * and the default chevron share one click callback.
 */
package com.avast.android.ui.compose.components.menu

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.LocalUiColors
import com.avast.android.ui.compose.LocalUiDimens
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.components.cards.UiCard
import com.avast.android.ui.compose.components.cards.UiCardType
import com.avast.android.ui.compose.components.listitems.UiListItemEndScope
import com.avast.android.ui.compose.components.listitems.UiWidgetChevronHorizontal
import com.avast.android.ui.compose.components.listitems.UiWidgetIcon
import com.avast.android.ui.compose.utils.ColoredStripe
import com.avast.android.ui.compose.utils.ColoredStripeOrientation

/**
 * The default end slot is a chevron coloured for the current background. It gets the same onClick
 * as the card, so tapping either one runs the callback.
 */
@Composable
public fun UiMenuSingleContentScope.UiMenuItemModelWithStatus(
    model: MenuItemModel,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    end: @Composable UiListItemEndScope.() -> Unit = {
        UiWidgetChevronHorizontal(uiContentColorFor(LocalBackgroundColor.current), onClick = onClick)
    }
) {
    // This flag is computed once and drives both the background stripe and the icon state.
    val isSuccess = model.status == MenuItemStatus.SUCCESS
    val cardType = when (model.status) {
        // Only LOCKED changes the card type. Every other status, SUCCESS included, uses DEFAULT.
        MenuItemStatus.LOCKED -> UiCardType.MISSING
        else -> UiCardType.DEFAULT
    }

    UiCard(
        type = cardType,
        contentPadding = PaddingValues(6.dp),
        onClick = onClick,
        background = {
            if (isSuccess) {
                // The stripe is drawn only for SUCCESS. It is a 2.dp vertical bar in the success
                // colour and takes the card corner radius, so it follows the card's rounded edge.
                ColoredStripe(
                    2.dp,
                    LocalUiDimens.current.corners.cardCornerRadius,
                    color = LocalUiColors.current.success,
                    orientation = ColoredStripeOrientation.VERTICAL
                )
            }
        },
        content = {
            val iconState = when (isSuccess) {
                true -> IconState.WITH_BACKGROUND_STATE_COLOR
                // Every status other than SUCCESS lands here, including LOCKED and any unset
                // status.
                false -> IconState.WITH_BADGE_STATE_COLOR
            }
            MenuItemWithState(
                model = model,
                end = {
                    // Locked items show a plus icon instead of the provided end slot.
                    when (model.status) {
                        MenuItemStatus.LOCKED -> {
                            UiWidgetIcon(
                                icon = R.drawable.ui_ic_plus,
                                color = UiTheme.colors.accent,
                            )
                        }
                        else -> end()
                    }
                },
                state = iconState,
            )
        }
    )
}
