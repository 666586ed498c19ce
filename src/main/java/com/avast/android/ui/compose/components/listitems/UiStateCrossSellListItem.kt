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

/**
 * The leading icon is always tinted with onMain on an onBackgroundExtraLight backdrop, and the
 * badge is optional. This differs from UiStateUpsellListItem, which requires a badge and has no
 * end icon.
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
    UiListItem(
        content = content,
        modifier = modifier,
        leading = {
            UiWidgetIconWithBadge(
                iconModel = UiIconModel.Res(iconRes, colorTint = UiTheme.colors.onMain),
                badge = badgeBottomEnd,
                colorBackground = UiTheme.colors.onBackgroundExtraLight
            )
        },
        // The end slot is always present; it only shows an icon when one is given.
        trailing = {
            if (endIconRes != null) {
                UiWidgetIcon(
                    iconRes = endIconRes
                )
            }
        },
        onClick = onClick
    )
}

/**
 * Both previews render the same item, icon and badge, so any visual difference comes from the
 * surrounding theme alone.
 */
@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        UiStateCrossSellListItem(
            iconRes = R.drawable.ui_ic_avast_logo,
            badgeBottomEnd = Badge.StatusIcon(
                iconRes = R.drawable.ui_ic_add,
                colorBg = UiTheme.colors.onMain,
                colorTint = UiTheme.colors.extra12
            )
        ) {
            // The title takes an annotated string while the status line takes a plain String.
            UiWidgetTitle(text = "Secure wallet".annotate())
            UiWidgetText(text = "ACTIVATED")
        }
    }
}

@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        UiStateCrossSellListItem(
            iconRes = R.drawable.ui_ic_avast_logo,
            badgeBottomEnd = Badge.StatusIcon(
                iconRes = R.drawable.ui_ic_add,
                colorBg = UiTheme.colors.onMain,
                colorTint = UiTheme.colors.extra12
            )
        ) {
            UiWidgetTitle(text = "Secure wallet".annotate())
            UiWidgetText(text = "ACTIVATED")
        }
    }
}
