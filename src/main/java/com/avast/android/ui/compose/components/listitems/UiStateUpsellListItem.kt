package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge.Badge

/**
 * The badge is mandatory here, and the trailing slot is passed as an empty lambda, so nothing ever
 * renders at the end.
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
        leading = {
            UiWidgetIconWithBadge(
                iconModel = UiIconModel.Res(iconRes, colorTint = UiTheme.colors.onMain),
                badge = badgeBottomEnd,
                colorBackground = UiTheme.colors.onBackgroundExtraLight
            )
        },
        trailing = {},
        onClick = onClick
    )
}

/**
 * This holds the shared preview body and sets no theme itself. Its UiTheme.colors reads get their
 * theme from whichever preview wraps it.
 */
@Composable
private fun ThemePreview() {
    UiStateUpsellListItem(
        iconRes = R.drawable.ui_ic_scam_protection,
        badgeBottomEnd = Badge.StatusIcon.success()
    ) {
        UiWidgetTitle(text = "Enable call info overlay".annotate())
        UiWidgetText(text = "Complete in-app".annotate())
        // The link button is pinned to the start edge through the content scope's align modifier.
        UiWidgetLinkButton(
            text = AnnotatedString("Finish"),
            onClick = { },
            modifier = Modifier.align(Alignment.Start)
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
