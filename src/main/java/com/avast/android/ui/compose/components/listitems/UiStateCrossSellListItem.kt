/*
 * Builds a cross-sell list row on UiListItem: a badged start icon from a drawable resource, the
 * caller's content in the middle, and an optional trailing icon. onClick goes straight to
 * UiListItem as its action click, so a null handler is passed on as null. Both previews render the
 * same sample row inside UiThemeWeldeRaPreview.
 */
package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge.Badge
import com.avast.android.ui.compose.utils.LazyString

/**
 * iconRes is required and is tinted with UiTheme.colors.onMain. badgeBottomEnd defaults to null
 * and is handed to UiWidgetIconWithBadge as is.
 */
@Composable
fun UiStateCrossSellListItem(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    @DrawableRes endIconRes: Int? = null,
    badgeBottomEnd: Badge? = null,
    onClick: (() -> Unit)? = null,
    content: @Composable (UiListItemContentScope.() -> Unit),
) {
    // The start widget always gets enabled = true, whether or not onClick is null.
    UiListItem(
        content = content,
        modifier = modifier,
        start = {
            UiWidgetIconWithBadge(
                iconModel = UiIconModel.Res.new(iconRes, UiTheme.colors.onMain),
                badge = badgeBottomEnd,
                surfaceColor = UiTheme.colors.onBackgroundExtraLight,
                enabled = true,
            )
        },
        // The end slot is always present; it only shows an icon when one is given.
        end = {
            if (endIconRes != null) {
                // Only the resource id is passed here, with no tint or other arguments.
                UiWidgetIcon(
                    iconRes = endIconRes
                )
            }
        },
        onActionClick = onClick
    )
}

@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        UiStateCrossSellListItem(
            iconRes = R.drawable.ui_ic_avast_logo,
            badgeBottomEnd = Badge.Icon(
                res = R.drawable.ui_ic_add,
                color = UiTheme.colors.onMain,
                tint = UiTheme.colors.accent,
            )
        ) {
            // The content lambda runs in UiListItemContentScope. Here it supplies a title and
            // subtitle as plain LazyString.Str values.
            UiWidgetTitleSubtitle(title = LazyString.Str("Secure wallet"), subtitle = LazyString.Str("ACTIVATED"))
        }
    }
}

@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        UiStateCrossSellListItem(
            iconRes = R.drawable.ui_ic_avast_logo,
            badgeBottomEnd = Badge.Icon(
                res = R.drawable.ui_ic_add,
                color = UiTheme.colors.onMain,
                tint = UiTheme.colors.accent,
            )
        ) {
            UiWidgetTitleSubtitle(title = LazyString.Str("Secure wallet"), subtitle = LazyString.Str("ACTIVATED"))
        }
    }
}
