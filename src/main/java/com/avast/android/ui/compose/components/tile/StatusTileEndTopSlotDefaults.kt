/*
 * Composables for the top-end slot of a status tile: a direction-aware chevron, a tinted icon and
 * a switch. All are extensions on UiStatusTileEndTopScope, so they can only be called inside that
 * scope, and their paddings default to the scope's defaultPaddingStart and defaultPaddingEnd. Each
 * widget wraps its content in the private UiWidgetBaseBox, which fills the available height and
 * adds the start and end padding. The chevron delegates to UiWidgetIcon. The preview functions
 * render every widget side by side in one row.
 */
package com.avast.android.ui.compose.components.tile

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiSwitch
import com.avast.android.ui.compose.uiContentColorFor

@Composable
public fun UiStatusTileEndTopScope.UiWidgetChevronHorizontal(
    modifier: Modifier = Modifier,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd
) {
    // Chooses the glyph that points toward the end side: a right chevron in left-to-right layouts
    // and a left chevron in right-to-left ones.
    val iconID = if (LocalLayoutDirection.current == LayoutDirection.Ltr) {
        UiR.drawable.ui_ic_chevron_right
    } else {
        UiR.drawable.ui_ic_chevron_left
    }

    // Zero icon padding lets the chevron glyph use the whole 24dp box, instead of the 3dp inset
    // that UiWidgetIcon applies by default.
    UiWidgetIcon(
        imageVector = ImageVector.vectorResource(id = iconID),
        iconPadding = PaddingValues(0.dp),
        paddingStart = paddingStart,
        paddingEnd = paddingEnd,
        modifier = modifier
    )
}

@Composable
public fun UiStatusTileEndTopScope.UiWidgetIcon(
    imageVector: ImageVector,
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    iconPadding: PaddingValues = PaddingValues(3.dp),
    backgroundColor: Color = Color.Unspecified,
    shape: Shape = CircleShape,
    contentDescription: String? = null,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
    alignment: Alignment = Alignment.Center
) {
    UiWidgetBaseBox(modifier, alignment, paddingStart, paddingEnd) {
        // Without an explicit background the tint follows the surrounding background color
        val bg = if (backgroundColor != Color.Unspecified) backgroundColor else LocalBackgroundColor.current

        // The modifier order matters: size fixes the box, background then fills that whole shape,
        // and padding only insets the glyph within it. The tint is derived from bg, so an icon on
        // an accent background gets the content color for accent.
        Icon(
            imageVector = imageVector,
            contentDescription = contentDescription,
            modifier = Modifier
                .size(size)
                .background(backgroundColor, shape)
                .padding(iconPadding),
            tint = uiContentColorFor(bg)
        )
    }
}

@Composable
public fun UiStatusTileEndTopScope.UiWidgetSwitch(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    checked: Boolean = true,
    onCheckedChange: (Boolean) -> Unit = { _ -> },
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd
) {
    // No alignment is passed, so the switch is centered by the base box's default.
    UiWidgetBaseBox(
        modifier,
        paddingStart = paddingStart,
        paddingEnd = paddingEnd
    ) {
        UiSwitch(
            enabled = enabled,
            checked = checked,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * fillMaxHeight makes each widget as tall as the slot, so a parent must give it a bounded height.
 * The caller's modifier sits before the padding, so it applies outside the start and end spacing.
 */
@Composable
private fun UiStatusTileEndTopScope.UiWidgetBaseBox(
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    paddingStart: Dp = defaultPaddingStart,
    paddingEnd: Dp = defaultPaddingEnd,
    content: @Composable (BoxScope.() -> Unit)
) {
    Box(
        modifier
            .fillMaxHeight()
            .padding(start = paddingStart, end = paddingEnd),
        contentAlignment = alignment,
        content = content
    )
}

@Composable
internal fun ContentWidgetsPreview() {
    // Remembering the scope keeps one instance across recompositions. The empty object body works
    // because the interface has no abstract members to implement.
    val contentScope = remember {
        object : UiStatusTileEndTopScope {}
    }

    // IntrinsicSize.Min gives the row a bounded height equal to its tallest child, so every
    // widget's fillMaxHeight resolves to the same height.
    Row(
        Modifier.height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // with makes contentScope the receiver, which the scope-bound widget extensions need.
        with(contentScope) {
            UiWidgetChevronHorizontal()
            UiWidgetSwitch()
            UiWidgetIcon(ImageVector.vectorResource(id = UiR.drawable.ui_ic_status_plus), backgroundColor = UiTheme.colors.accent)
            // A custom shape replaces the default circle, so this icon's background is drawn as a
            // rounded square with 8dp corners.
            UiWidgetIcon(ImageVector.vectorResource(id = UiR.drawable.ui_ic_16_status_failed), backgroundColor = UiTheme.colors.critical, shape = RoundedCornerShape(8.dp))
            UiWidgetIcon(ImageVector.vectorResource(id = UiR.drawable.ui_ic_status_warning))
        }
    }
}

/**
 * Renders the widget row inside the preview theme.
 */
@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        ContentWidgetsPreview()
    }
}

/**
 * Renders the same widget row inside the same preview theme.
 */
@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        ContentWidgetsPreview()
    }
}
