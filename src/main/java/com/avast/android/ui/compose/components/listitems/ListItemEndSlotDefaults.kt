/*
 * Provides the composable widgets placed in the end slot of a list item, each an extension on
 * UiListItemEndScope so that click parameters default to the scope's onActionClick. Most widgets
 * wrap their content in a Box that fills the row height and centers the content, with start and
 * end padding that default to defaultPaddingStart and defaultPaddingEnd. Several come in pairs:
 * the overload without a color resolves a color from LocalBackgroundColor and forwards to the
 * overload that takes an explicit color. The widgets hold no state of their own; selection,
 * expansion and checked values come from the caller, and clicks only report back through onClick.
 * A preview builds a scope with a no-op action and renders every widget in one row.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.ui.res.painterResource
import androidx.compose.ui.graphics.takeOrElse
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBadgeTextSmall
import com.avast.android.ui.compose.components.UiButtonText
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.components.UiSwitchLegacy
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.uiSecondaryContentColorFor

/**
 * Resolves the secondary content color for the current background and delegates to the colored
 * overload, so the chevron contrasts with whatever surface the list item sits on.
 */
@Composable
fun UiListItemEndScope.UiWidgetChevronHorizontal(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    val color = uiSecondaryContentColorFor(LocalBackgroundColor.current)
    UiWidgetChevronHorizontal(
        color,
        modifier,
        onClick,
        paddingStart,
        paddingEnd,
    )
}

@Composable
fun UiListItemEndScope.UiWidgetChevronHorizontal(
    color: Color,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    // The outer Box takes the full row height so the icon, aligned Center, stays vertically
    // centered however tall the row is; TopStart only affects children without their own
    // alignment.
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before size and clickable, so the widget is paddingStart + 24dp +
        // paddingEnd wide but only the inner 24dp responds to taps; for example, 8dp on each side
        // gives a 40dp wide widget with a 24dp hit area. contentDescription is null, so the icon
        // has no spoken label.
        Icon(
            imageVector = ImageVector.vectorResource(
                when (LocalLayoutDirection.current) {
                    LayoutDirection.Ltr -> R.drawable.ui_ic_chevron_right
                    LayoutDirection.Rtl -> R.drawable.ui_ic_chevron_left
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd)
                .size(24.dp)
                .clickable(onClick = onClick),
            tint = color,
        )
    }
}

/**
 * Same color resolution as the horizontal chevron. expanded has no default and follows the
 * defaulted modifier, so callers pass it by name unless they also pass modifier positionally.
 */
@Composable
fun UiListItemEndScope.UiWidgetChevronVertical(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    val color = uiSecondaryContentColorFor(LocalBackgroundColor.current)
    UiWidgetChevronVertical(
        color,
        modifier,
        expanded,
        onClick,
        paddingStart,
        paddingEnd,
    )
}

@Composable
fun UiListItemEndScope.UiWidgetChevronVertical(
    color: Color,
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // Expanded shows the up chevron, collapsed the down one; a click only calls onClick, so
        // the caller must flip expanded itself for the icon to change.
        Icon(
            imageVector = ImageVector.vectorResource(
                if (expanded) {
                    R.drawable.ui_ic_chevron_up
                } else {
                    R.drawable.ui_ic_chevron_down
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd)
                .size(24.dp)
                .clickable { onClick() },
            tint = color,
        )
    }
}

/**
 * Text badge centered in the row height; the caller supplies the color and there is no click
 * handling.
 */
@Composable
fun UiListItemEndScope.UiWidgetBadge(
    badgeText: String,
    color: Color,
    modifier: Modifier = Modifier,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart,
    ) {
        UiBadgeTextSmall(
            text = badgeText,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd),
            color = color,
        )
    }
}

/**
 * tintColor is only used as the outline color; when left Unspecified, takeOrElse falls back to
 * UiTheme.colors.main. isRounded maps to hasBackground, isOutlined to hasOutline and statusBadge
 * is passed as badge2. Clicks are handled by UiIconWithBadge itself.
 */
@Composable
fun UiListItemEndScope.UiWidgetIconWithBadge(
    modifier: Modifier = Modifier,
    iconModel: UiIconModel,
    badge: UiIconWithBadge.Badge? = null,
    statusBadge: UiIconWithBadge.Badge? = null,
    tintColor: Color = Color.Unspecified,
    backgroundColor: Color = UiTheme.colors.main,
    isOutlined: Boolean = false,
    isRounded: Boolean = true,
    alignment: Alignment = Alignment.Center,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    // Requests a minimum height of 56dp, and the padding here is only horizontal, so the alignment
    // parameter places the icon within the padded area.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .heightIn(min = 56.dp)
            .padding(start = paddingStart, end = paddingEnd),
        contentAlignment = alignment,
    ) {
        UiIconWithBadge(
            iconModel = iconModel,
            badge = badge,
            badge2 = statusBadge,
            backgroundColor = backgroundColor,
            outlineColor = tintColor.takeOrElse { UiTheme.colors.main },
            onClick = onClick,
            hasBackground = isRounded,
            hasOutline = isOutlined,
        )
    }
}

/**
 * Read-only value text in the secondary content color of the current background; it has no click
 * handler.
 */
@Composable
fun UiListItemEndScope.UiWidgetValue(
    value: String,
    modifier: Modifier = Modifier,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = value,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd),
            color = uiSecondaryContentColorFor(LocalBackgroundColor.current),
            textAlign = TextAlign.Center,
            style = UiTheme.typography.body2,
        )
    }
}

/**
 * The textColor default is computed from LocalBackgroundColor at the call site, and the same color
 * tints both the text and the chevron so they always match. Unlike the single chevron, the padding
 * wraps text and icon together and nothing here is clickable.
 */
@Composable
fun UiListItemEndScope.UiWidgetValueWithChevronHorizontal(
    value: String,
    modifier: Modifier = Modifier,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
    textColor: Color = uiSecondaryContentColorFor(LocalBackgroundColor.current),
) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The Row also fills the height so CenterVertically lines up the text baseline area and
        // the 24dp icon in the middle of the row.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .padding(start = paddingStart, end = paddingEnd),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = value,
                color = textColor,
                textAlign = TextAlign.Center,
                style = UiTheme.typography.body2,
            )
            Icon(
                imageVector = ImageVector.vectorResource(
                    when (LocalLayoutDirection.current) {
                        LayoutDirection.Ltr -> R.drawable.ui_ic_chevron_right
                        LayoutDirection.Rtl -> R.drawable.ui_ic_chevron_left
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .size(24.dp),
                tint = textColor,
            )
        }
    }
}

/**
 * The padding is part of the radio button's own modifier after fillMaxHeight; only the selected
 * color is overridden with accentHighContrast, the rest come from RadioButtonDefaults.
 */
@Composable
fun UiListItemEndScope.UiWidgetRadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    RadioButton(
        selected = selected,
        onClick = onClick,
        modifier = modifier
            .fillMaxHeight()
            .padding(start = paddingStart, end = paddingEnd),
        colors = RadioButtonDefaults.colors(
            selectedColor = UiTheme.colors.accentHighContrast
        ),
    )
}

/**
 * The new value passed to onCheckedChange is dropped and onClick is called without it, so the
 * caller must compute the next state itself, for example checked = !checked.
 */
@Composable
fun UiListItemEndScope.UiWidgetSwitch(
    checked: Boolean,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = onActionClick,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    UiSwitchLegacy(
        checked = checked,
        onCheckedChange = { onClick() },
        modifier = modifier
            .fillMaxHeight()
            .padding(start = paddingStart, end = paddingEnd),
    )
}

/**
 * Text button centered in the row height; type defaults to PRIMARY and clicks go straight to
 * onClick.
 */
@Composable
fun UiListItemEndScope.UiWidgetTextButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = onActionClick,
    type: UiButtonType = UiButtonType.PRIMARY,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        UiButtonText(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd),
            type = type,
            text = text,
            onClick = onClick,
        )
    }
}

/**
 * Padding comes before size, so the circle is exactly 24dp inside the padding; clip comes before
 * background so the fill is round and the thumbnail content is cut to the circle too. With the
 * default Transparent color only the thumbnail shows. It does not fill the row height and has no
 * click handling.
 */
@Composable
fun UiListItemEndScope.UiWidgetCircularThumbnail(
    thumbnail: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .padding(start = paddingStart, end = paddingEnd)
            .size(24.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        thumbnail()
    }
}

/**
 * Height is fixed at 24dp and width is at least 24dp, so a short value gives a circle while a
 * wider one stretches CircleShape into a pill. With no operation the value 8 shows as "8"; with
 * one, the operation's symbol is prefixed with no separator. The text color comes from
 * uiContentColorFor(color) so it contrasts with the fill.
 */
@Composable
fun UiListItemEndScope.UiWidgetNumberValue(
    value: Int,
    modifier: Modifier = Modifier,
    operation: CircularValueOperation? = null,
    color: Color = UiTheme.colors.main,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(
        modifier = modifier
            .padding(start = paddingStart, end = paddingEnd)
            .height(24.dp)
            .widthIn(min = 24.dp)
            .clip(CircleShape)
            .background(color),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = if (operation == null) value.toString() else "${operation.symbol}$value",
            modifier = Modifier
                .padding(horizontal = 4.dp),
            color = uiContentColorFor(color),
            style = UiTheme.typography.h4,
        )
    }
}

/**
 * Forwards Color.Transparent and a null size, so no circle is visible, the icon keeps its own
 * intrinsic size instead of 18dp, and its tint is derived from the current background.
 */
@Composable
fun UiListItemEndScope.UiWidgetIcon(
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
    alignment: Alignment = Alignment.Center,
) {
    UiWidgetIcon(
        icon,
        Color.Transparent,
        modifier,
        null,
        contentDescription,
        paddingStart,
        paddingEnd,
        alignment,
    )
}

@Composable
fun UiListItemEndScope.UiWidgetIcon(
    @DrawableRes icon: Int,
    color: Color,
    modifier: Modifier = Modifier,
    size: Dp? = 18.dp,
    contentDescription: String? = null,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
    alignment: Alignment = Alignment.Center,
) {
    // The outer Box fills the row height so the alignment parameter can place the icon anywhere
    // along it.
    Box(
        modifier = modifier
            .fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        // The 12dp top and bottom padding plus the 24dp size make the icon block 48dp tall;
        // background is drawn after padding, so the circle covers only the 24dp area.
        Box(
            modifier = Modifier
                .align(alignment)
                .padding(start = paddingStart, top = 12.dp, end = paddingEnd, bottom = 12.dp)
                .background(color, CircleShape)
                .size(24.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // A non-null size shrinks the icon inside the 24dp circle, for example 18dp leaves 3dp
            // on each side. The tint contrasts with the circle color, or with LocalBackgroundColor
            // when the circle is Transparent.
            Icon(
                imageVector = ImageVector.vectorResource(icon),
                contentDescription = contentDescription,
                modifier = if (size != null) {
                    Modifier
                        .size(size)
                        .align(Alignment.Center)
                } else {
                    Modifier
                        .align(Alignment.Center)
                },
                tint = uiContentColorFor(color.takeIf { it != Color.Transparent } ?: LocalBackgroundColor.current),
            )
        }
    }
}

/**
 * Renders the shared widget row in a 1000dp wide preview.
 */
@Preview(widthDp = 1000)
@Composable
private fun AvastPreview() = UiThemeWeldeRaPreview {
        EndWidgetsPreview()
}

/**
 * Same content and theme as the preview above, also 1000dp wide.
 */
@Preview(widthDp = 1000)
@Composable
private fun NortonPreview() = UiThemeWeldeRaPreview {
        EndWidgetsPreview()
}

@Composable
internal fun EndWidgetsPreview() {
    // remember keeps a single scope object across recompositions; its onActionClick does nothing,
    // so every widget relying on the default click parameter is inert here.
    val scope = remember {
        object : UiListItemEndScope {
            override val onActionClick: () -> Unit = {}
        }
    }
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        scope.UiWidgetChevronHorizontal()
        scope.UiWidgetChevronVertical(expanded = false)
        scope.UiWidgetChevronVertical(expanded = true)
        scope.UiWidgetBadge(badgeText = "New", color = UiTheme.colors.main)
        scope.UiWidgetValue(value = "Value")
        scope.UiWidgetValueWithChevronHorizontal(value = "Value")
        scope.UiWidgetRadioButton(selected = true)
        scope.UiWidgetSwitch(checked = true)
        scope.UiWidgetTextButton(text = "Button")
        // Uses the overload without a color, so the icon shows with no circle and at its intrinsic
        // size.
        scope.UiWidgetIcon(R.drawable.ui_ic_48_home)
        // Passes a color, so the icon sits in an accent-colored circle at the default 18dp size.
        scope.UiWidgetIcon(icon = R.drawable.ui_ic_plus, color = UiTheme.colors.accent)
        scope.UiWidgetNumberValue(value = 8)
        scope.UiWidgetCircularThumbnail(
            thumbnail = {
                Icon(
                    modifier = Modifier.fillMaxWidth(),
                    painter = painterResource(R.drawable.ui_ic_checkmark),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        )
        // The modifier is passed positionally first and fixes the widget at 56dp square; tintColor
        // sets the outline color used when an outline is shown.
        scope.UiWidgetIconWithBadge(
            Modifier.size(56.dp),
            iconModel = UiIconModel.Res.new(R.drawable.ui_ic_idle),
            statusBadge = UiIconWithBadge.Badge.Icon(
                R.drawable.ui_ic_home,
                UiTheme.colors.attention
            ),
            tintColor = UiTheme.colors.attention,
        )
    }
}
