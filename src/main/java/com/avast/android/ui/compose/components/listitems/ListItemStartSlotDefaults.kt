/*
 * Start-slot and end-slot widgets for list items, written as composable extensions on
 * UiListItemStartScope and UiListItemEndScope so they can only be called where those scopes are in
 * reach. The resource-id overload of UiWidgetIconWithBadge packs its icon arguments into a
 * UiIconModel and delegates to the model overload, so both share one layout. Each widget wraps its
 * content in a Box whose height and padding line it up inside the row. No state is shared between
 * them. StartWidgetsPreview creates an anonymous start scope so it can render the start widgets.
 */
package com.avast.android.ui.compose.components.listitems

import androidx.compose.ui.graphics.takeOrElse
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiIconModel
import com.avast.android.ui.compose.components.UiIconWithBadge
import com.avast.android.ui.compose.uiContentColorFor

import kotlinx.collections.immutable.ImmutableList

/**
 * Packs iconRes, tint and colors into UiIconModel.Res and passes every other argument through
 * unchanged. The default tint is read from LocalContentColor at the call site.
 */
@Composable
fun UiListItemStartScope.UiWidgetIconWithBadge(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    tint: Color? = LocalContentColor.current,
    colors: ImmutableList<Color>? = null,
    badge: UiIconWithBadge.Badge? = null,
    secondBadge: UiIconWithBadge.Badge? = null,
    accentColor: Color = Color.Unspecified,
    surfaceColor: Color = UiTheme.colors.main,
    enabled: Boolean = false,
    visible: Boolean = true,
    alignment: Alignment = Alignment.Center,
) {
    UiWidgetIconWithBadge(
        modifier = modifier,
        iconModel = UiIconModel.Res.new(
            iconRes,
            tint,
            colors,
        ),
        badge = badge,
        secondBadge = secondBadge,
        accentColor = accentColor,
        surfaceColor = surfaceColor,
        enabled = enabled,
        visible = visible,
        alignment = alignment
    )
}

/**
 * The Box fills the row height, is at least 56dp tall and leaves a 12dp gap at its end. The
 * enabled flag becomes hasBackground, so the surface fill is drawn only when enabled is true.
 */
@Composable
fun UiListItemStartScope.UiWidgetIconWithBadge(
    modifier: Modifier = Modifier,
    iconModel: UiIconModel,
    badge: UiIconWithBadge.Badge? = null,
    secondBadge: UiIconWithBadge.Badge? = null,
    accentColor: Color = Color.Unspecified,
    surfaceColor: Color = UiTheme.colors.main,
    enabled: Boolean = false,
    visible: Boolean = true,
    alignment: Alignment = Alignment.Center,
) {
    Box(
        modifier = modifier
            .fillMaxHeight()
            .heightIn(min = 56.dp)
            .padding(end = 12.dp),
        contentAlignment = alignment
    ) {
        // With visible false the Box is still laid out, keeping its height and 12dp end padding,
        // but it has no content width, so the slot shrinks to the padding alone.
        if (visible) UiIconWithBadge(
            iconModel = iconModel,
            badge = badge,
            badge2 = secondBadge,
            backgroundColor = surfaceColor,
            outlineColor = accentColor.takeOrElse { UiTheme.colors.main },
            hasBackground = enabled,
        )
    }
}

/**
 * End-slot icon, 24dp and centered across the full row height. Its padding defaults come from the
 * end scope's defaultPaddingStart and defaultPaddingEnd. The icon has no contentDescription, so
 * accessibility services skip it.
 */
@Composable
fun UiListItemEndScope.UiWidgetIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
) {
    Box(modifier = modifier.fillMaxHeight()) {
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = paddingStart, end = paddingEnd)
                .size(24.dp),
            // Tint follows the background the icon is drawn on
            tint = uiContentColorFor(LocalBackgroundColor.current)
        )
    }
}

/**
 * Tint is taken from the backgroundColor parameter, not from LocalBackgroundColor. A caller
 * drawing on anything other than the theme background must pass that color, or the icon contrast
 * will be computed for the wrong surface.
 */
@Composable
fun UiListItemStartScope.UiWidgetIcon(
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    backgroundColor: Color = UiTheme.colors.background,
) {
    // The padding makes the slot 60dp wide: a 24dp icon plus 4dp at the start and 32dp at the end.
    // Its minimum height is 48dp.
    Box(
        modifier = modifier
            .sizeIn(minHeight = 48.dp)
            .padding(start = 4.dp, end = 32.dp)
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.Center),
            tint = uiContentColorFor(backgroundColor)
        )
    }
}

/**
 * Gives the thumbnail a fixed 56dp square centered in the row. With 8dp of padding above and
 * below, a 72dp row fits exactly: 8 + 56 + 8 = 72.
 */
@Composable
fun UiListItemStartScope.UiWidgetThumbnail(
    thumbnail: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The padding comes before fillMaxHeight, so the filled height is measured inside the vertical
    // padding rather than over it.
    Box(
        modifier = modifier
            .padding(vertical = 8.dp)
            .padding(end = 16.dp)
            .fillMaxHeight(),
        contentAlignment = Alignment.Center
    ) {
        // The thumbnail lambda draws inside this 56dp square. Content that fills its parent, like
        // the preview's box, takes the whole square.
        Box(
            modifier = Modifier.size(56.dp),
            contentAlignment = Alignment.Center
        ) {
            thumbnail()
        }
    }
}

/**
 * Places each start widget in a Box sized to that widget's expected row height: 72dp for the
 * thumbnail, 48dp for the icon and 56dp for the badged icon.
 */
@Composable
internal fun StartWidgetsPreview() {
    // Scope instance only needed to call the scoped widgets in the preview
    val startScope = remember { object : UiListItemStartScope {} }
    Column {
        Box(modifier = Modifier.height(72.dp)) {
            startScope.UiWidgetThumbnail(
                thumbnail = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(UiTheme.colors.main)
                    )
                }
            )
        }
        Box(modifier = Modifier.height(48.dp)) {
            startScope.UiWidgetIcon(iconRes = R.drawable.ui_ic_support_24)
        }
        Box(modifier = Modifier.height(56.dp)) {
            // enabled keeps its default of false, so no surface fill is drawn and the accent color
            // shows only as the outline.
            startScope.UiWidgetIconWithBadge(
                iconRes = R.drawable.ui_ic_support_24,
                accentColor = UiTheme.colors.accent,
                surfaceColor = UiTheme.colors.surface,
            )
        }
    }
}

/**
 * Renders the shared start-widget preview inside UiThemeWeldeRaPreview.
 */
@Composable
@Preview
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        StartWidgetsPreview()
    }
}

/**
 * Renders the same start-widget preview, also inside UiThemeWeldeRaPreview.
 */
@Composable
@Preview
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        StartWidgetsPreview()
    }
}
