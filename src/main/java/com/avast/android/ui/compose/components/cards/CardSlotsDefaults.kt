/*
 * Provides composable building blocks for the top and content slots of a UI card: an image and a
 * title/subtitle block with an optional trailing icon. Each picks its look from the enabled flag,
 * and the text and icon colors come from the current LocalBackgroundColor through the
 * ui*ContentColorFor helpers. The overload without color parameters works out the colors up front
 * and hands them to the overload that takes them. In that overload, any color left null falls back
 * to the same background-based rule.
 */
package com.avast.android.ui.compose.components.cards

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.uiDisabledContentColorFor
import com.avast.android.ui.compose.uiSecondaryContentColorFor
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString

/**
 * Because disabledIconRes defaults to iconRes, a disabled card shows the same drawable unless a
 * separate disabled resource is passed.
 */
@Composable
public fun UiCardTopScope.UiWidgetCardImage(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes disabledIconRes: Int = iconRes,
    contentDescription: String? = null,
) {
    val iconResToShow = if (enabled) iconRes else disabledIconRes

    // fillMaxWidth is applied before the padding, so the image spans the full width and is then
    // inset by 48dp on each side and 16dp from the top.
    val imageModifier = modifier
        .fillMaxWidth()
        .padding(horizontal = 48.dp)
        .padding(top = 16.dp)

    Image(
        painter = painterResource(iconResToShow),
        contentDescription = contentDescription,
        modifier = imageModifier,
    )
}

/**
 * This call passes titleColor, subtitleColor and iconColor, which only the second overload
 * accepts, so it resolves to that overload and does not call itself.
 */
@Composable
public fun UiCardContentScope.UiWidgetTitleSubtitle(
    title: LazyString,
    subtitle: LazyString? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int? = null,
    onIconClick: () -> Unit = {},
    contentDescription: String? = null,
) {
    val background = LocalBackgroundColor.current
    // When enabled, the title uses the primary content color, while the subtitle and icon use the
    // secondary one; when disabled, all three use the disabled color.
    val titleColor = if (enabled) uiContentColorFor(background) else uiDisabledContentColorFor(background)
    val subtitleColor = if (enabled) uiSecondaryContentColorFor(background) else uiDisabledContentColorFor(background)
    val iconColor = if (enabled) uiSecondaryContentColorFor(background) else uiDisabledContentColorFor(background)

    UiWidgetTitleSubtitle(title = title,
        subtitle = subtitle,
        modifier = modifier,
        enabled = enabled,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        iconRes = iconRes,
        iconColor = iconColor,
        onIconClick = onIconClick,
        contentDescription = contentDescription)
}

@Composable
public fun UiCardContentScope.UiWidgetTitleSubtitle(
    title: LazyString,
    subtitle: LazyString? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    titleColor: Color? = null,
    subtitleColor: Color? = null,
    @DrawableRes iconRes: Int? = null,
    iconColor: Color? = null,
    onIconClick: () -> Unit = {},
    contentDescription: String? = null,
) {
    val background = LocalBackgroundColor.current
    Row(modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top) {
        // weight(1f) gives the text column all width the icon does not need, which keeps the icon
        // at the row's end.
        Column(modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            Text(text = title.annotatedString(),
                color = titleColor ?: (if (enabled) uiContentColorFor(background) else uiDisabledContentColorFor(background)),
                style = UiTheme.typography.h3)

            // A null subtitle adds no second Text at all, rather than an empty line.
            if (subtitle != null) {
                Text(text = subtitle.annotatedString(),
                    color = subtitleColor ?: (if (enabled) uiSecondaryContentColorFor(background) else uiDisabledContentColorFor(background)),
                    style = UiTheme.typography.body1)
            }
        }

        if (iconRes != null) {
            Icon(painter = painterResource(iconRes),
                contentDescription = contentDescription,
                modifier = if (enabled) Modifier.clickable(onClick = onIconClick) else Modifier,
                tint = iconColor ?: (if (enabled) uiSecondaryContentColorFor(background) else uiDisabledContentColorFor(background)))
        }
    }
}
