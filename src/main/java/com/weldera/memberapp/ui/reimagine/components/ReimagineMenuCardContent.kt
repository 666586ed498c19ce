/*
 * Builds one menu card body inside a column: the caller's color appears faded as the background
 * and at full strength as the leading icon tint, and the caller's modifier gains that background
 * and padding before it goes to the list item. The list item gets a text column plus leading and
 * trailing icons, each tagged through setTagAndId so it can be found by id.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.rendavia.weldera.util.setTagAndId

/**
 * Card body of the menu card: a list item with an icon, title and subtitle and a trailing action icon,
 * drawn over a translucent tint of [color].
 */
@Composable
internal fun ColumnScope.ReimagineMenuCardContent(
    modifier: Modifier,
    color: Color,
    backgroundOpacity: Float,
    title: String,
    subtitle: String,
    @DrawableRes iconRes: Int,
    @DrawableRes endIconRes: Int,
) {
    // copy keeps the color's red, green and blue and replaces only alpha, so a backgroundOpacity
    // of 0.1 on an opaque color gives a tint at 10% alpha.
    val backgroundColor = color.copy(alpha = backgroundOpacity)
    // Background comes before padding, so the tint fills the whole padded area; reversing the
    // order would inset the tint. Start padding (grid_1) is narrower than end padding (grid_2),
    // and grid_4 is added above and below.
    val actualModifier = modifier
        .background(color = backgroundColor)
        .padding(start = dimensionResource(id = R.dimen.grid_1), end = dimensionResource(id = R.dimen.grid_2))
        .padding(vertical = dimensionResource(id = R.dimen.grid_4))
    // Both icons pass null as contentDescription, so neither carries a spoken label.
    UiListItem(
        modifier = actualModifier,
        content = {
            Column(
                Modifier
                    .padding(horizontal = dimensionResource(id = R.dimen.grid_2)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title and subtitle each stop at two lines and end with an ellipsis, so the text
                // column holds at most four lines.
                Text(
                    text = title,
                    modifier = Modifier.setTagAndId("menu_card_title_tv"),
                    color = UiTheme.colors.onSurface,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = UiTheme.typography.h4,
                )
                // The subtitle shares the trailing icon's secondary color, which sets it apart
                // from the onSurface title.
                Text(
                    text = subtitle,
                    modifier = Modifier.setTagAndId("menu_card_subtitle_tv"),
                    color = UiTheme.colors.onSurfaceSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = UiTheme.typography.body2,
                )
            }
        },
        start = {
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.grid_6))
                    .setTagAndId("menu_card_iconv"),
                tint = color,
            )
        },
        end = {
            Icon(
                painter = painterResource(endIconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(dimensionResource(id = R.dimen.grid_6))
                    .setTagAndId("menu_card_action_icon"),
                tint = UiTheme.colors.onSurfaceSecondary,
            )
        },
    )
}
