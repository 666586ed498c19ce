/*
 * Builds an upsell list row on UiListItem with a badged start icon and the caller's content, and
 * leaves the end slot empty. Unlike the cross-sell row, the badge is required and there is no
 * trailing icon parameter. ThemePreview holds the sample row, and both annotated previews wrap it
 * in UiThemeWeldeRaPreview.
 */
package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LinkButton
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge.Badge
import com.avast.android.ui.compose.utils.LazyString

/**
 * badgeBottomEnd has no default, so every caller must choose a badge. onClick may be null and is
 * passed on unchanged as onActionClick.
 */
@Composable
fun UiStateUpsellListItem(
    @DrawableRes iconRes: Int,
    badgeBottomEnd: Badge,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    content: @Composable (UiListItemContentScope.() -> Unit),
) {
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
        end = {},
        onActionClick = onClick
    )
}

@Composable
private fun ThemePreview() {
    UiStateUpsellListItem(
        iconRes = R.drawable.ui_ic_scam_protection,
        badgeBottomEnd = Badge.StatusIcon.success()
    ) {
        UiWidgetTitleSubtitle(title = LazyString.Str("Enable call info overlay"), subtitle = LazyString.Str("Complete in-app"))
        LinkButton(
            text = "Finish",
            onClick = { },
        )
    }
}

@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        ThemePreview()
    }
}

@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        ThemePreview()
    }
}
