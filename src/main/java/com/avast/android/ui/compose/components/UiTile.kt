package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiColors
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.utils.withEnabledAlpha

/**
 * A Tile component is used to show dashboard items.
 * It displays an icon, a title and a label.
 *
 * Typical use is:
 * <UiTile
 *     title = "Title",
 *     subtitle = "Label",
 *     subtitleColor = UiTheme.colors.onBackground,
 *     iconRes = iconRes,
 *     iconTint = UiTheme.colors.icon,
 *     iconBackgroundColor = UiTheme.colors.uiKitPrimary600,
 *     onClick = { ... },
 * )
 *
 * @param title Tile's title. If null, it is not shown.
 * @param subtitle Tile's subtitle. If null, it is not shown.
 * @param subtitleColor Color of the tile's subtitle.
 * @param iconRes Tile's icon resource. Needs to be set.
 * @param iconBackgroundColor Main color of the icon background.
 * @param iconTint Color of the icon itself.
 * @param outlineTint Color of the icon outline.
 * @param enabled Controls the clickability of the tile and the enabled state for colors
 * (title, subtitleColor, iconBackgroundColor, outlineTint).
 * @param maxLines Maximum number of lines of the title.
 * @param onClickLabel Semantic / accessibility label for the [onClick] action.
 * @param onClick Called when the Tile is clicked.
 *
 */

@Composable
fun UiTile(
    title: String?,
    subtitle: String?,
    subtitleColor: Color,
    @DrawableRes iconRes: Int,
    iconBackgroundColor: Color,
    modifier: Modifier = Modifier,
    iconTint: Color = UiTheme.colors.icon,
    outlineTint: Color = UiTheme.colors.onBackgroundLight,
    enabled: Boolean = true,
    maxLines: Int = 1,
    onClickLabel: String? = null,
    onClick: () -> Unit
) {

    val colors = UiTheme.colors
    // Only these four colors are adjusted for the enabled state; iconTint reaches the icon
    // unchanged. colors.onBackground is a key because the title color is derived from it, so a
    // theme change recomputes the set.
    val tileColors = remember(enabled, colors.onBackground, subtitleColor, iconBackgroundColor, outlineTint) {
        UiTileColors(
            title = colors.onBackground.withEnabledAlpha(enabled),
            subtitle = subtitleColor.withEnabledAlpha(enabled),
            iconBackground = iconBackgroundColor.withEnabledAlpha(enabled),
            outlineTint = outlineTint.withEnabledAlpha(enabled)
        )
    }

    // Remembered so the same source is kept across recompositions and an ongoing press is not
    // lost.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = UiTheme.colors.onBackground)

    // Modifier order matters: the 104dp minimum height and the 8dp top padding both sit inside the
    // clickable area, so the ripple and touch target cover the whole tile, including the space
    // above the icon. The tile is at least 104dp tall even when both texts are null.
    Column(
        modifier = modifier
            .heightIn(min = 104.dp)
            .clickable(
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = onClickLabel,
                onClick = onClick
            )
            .padding(top = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        UiIconWithBadge(
            iconRes = iconRes,
            color = iconTint,
            backgroundColor = tileColors.iconBackground,
            outlineColor = tileColors.outlineTint
        )
        // The 4dp gap under the icon stays even when title and subtitle are both null.
        Spacer(modifier = Modifier.height(4.dp))
        // A null title takes no space, so the subtitle follows the gap directly.
        if (title != null) {
            Text(
                text = title,
                color = tileColors.title,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = UiTheme.typography.h4
            )
        }
        // The subtitle is always capped at two lines, whatever maxLines is.
        if (subtitle != null) {
            Text(
                text = subtitle,
                color = tileColors.subtitle,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = UiTheme.typography.caption
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun Preview() {
    UiThemeWeldeRaPreview {
        UiTile(
            title = "Title",
            subtitle = "Label",
            subtitleColor = UiTheme.colors.onBackgroundMuted,
            iconRes = R.drawable.ui_ic_shield_key_outlined_24,
            iconTint = UiTheme.colors.icon,
            iconBackgroundColor = UiTheme.colors.uiKitPrimary600,
            onClickLabel = "Tile Click",
            onClick = {},
            modifier = Modifier.padding(8.dp)
        )
    }
}

// The tile's icon colour: plain content on the background.
private val UiColors.icon: Color get() = onBackground

// The kit's primary colour of the 600 shade: the accent.
private val UiColors.uiKitPrimary600: Color get() = accent
