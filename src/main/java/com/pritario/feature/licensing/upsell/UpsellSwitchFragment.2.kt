package com.pritario.feature.licensing.upsell

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.avast.theme.UiThemeAvastPreview
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiWidgetIconWithBadge
import com.avast.android.ui.compose.components.listitems.UiWidgetTitleSubtitle
import com.avast.android.ui.compose.utils.LazyString

/**
 * Row for an upsell entry: title with an optional subtitle, the icon with a lock badge in the
 * premium colour, and a trailing chevron. A null subtitleResId shows the title alone.
 */
@Composable
fun UpsellSwitchLayout(
    @DrawableRes iconRes: Int,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int?,
    onClick: () -> Unit
) {
    UiListItem(
        content = {
            UiWidgetTitleSubtitle(
                title = LazyString.Res(titleResId),
                subtitle = subtitleResId?.let { LazyString.Res(it) }
            )
        },
        icon = {
            UiWidgetIconWithBadge(
                icon = UiIconModel.Res(iconRes, UiTheme.colors.onMain, null),
                background = UiTheme.colors.onBackgroundExtraLight,
                badge = UiIconWithBadge.Badge.Icon(
                    R.drawable.ui_ic_16_status_locked,
                    UiTheme.colors.premium
                ),
            )
        },
        action = {
            val chevron = UiListItem.Chevron()
            Box(
                modifier =
                    Modifier
                        .size(24.dp)
                        .then(chevron.modifier),
                contentAlignment = Alignment.Center,
            ) {
                // The chevron is drawn centred in a fixed 24dp box, with its own modifier chained
                // after the size.
                chevron.content()
            }
        },
        onClick = { onClick() },
    )
}

/**
 * Both previews pass iconRes 0, which is never a valid resource id, and borrow shared welcome
 * strings for title and subtitle.
 */
@Preview
@Composable
private fun NortonUpsellListItemLayoutPreview() {
    UiThemeWeldeRaPreview {
        UpsellSwitchLayout(
            iconRes = 0,
            titleResId = R.string.welcome_title,
            subtitleResId = R.string.welcome_onboarding_subtitle_2,
            onClick = {}
        )
    }
}

/**
 * Same content under the Avast theme, for comparing both brand themes side by side.
 */
@Preview
@Composable
private fun AvastUpsellListItemLayoutPreview() {
    UiThemeAvastPreview {
        UpsellSwitchLayout(
            iconRes = 0,
            titleResId = R.string.welcome_title,
            subtitleResId = R.string.welcome_onboarding_subtitle_2,
            onClick = {}
        )
    }
}
