/*
 * Renders a button with a text label and, optionally, an end icon drawn at a caller-chosen size.
 * UiButton decides which path to take. When both an icon resource and an icon size are given, it
 * uses the local ButtonContent layout. Otherwise it hands off to the library UiButton.
 * ButtonContent takes its shape, colors, padding and text casing from the primary button style. It
 * can also report the icon's on-screen center to the caller.
 */
package com.weldera.memberapp.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.toSize

import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.LocalUiButtonStyles
import com.avast.android.ui.compose.components.UiButtonSize
import com.avast.android.ui.compose.components.UiButtonType
import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview

/**
 * Public entry point. Its parameters mirror the library button, plus an icon size and a callback
 * for the icon's position.
 */
@Composable
fun UiButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    type: UiButtonType = UiButtonType.PRIMARY,
    size: UiButtonSize = UiButtonSize.M,
    @DrawableRes iconEndRes: Int? = null,
    iconEndSize: Dp? = null,
    iconEndContentDescription: String? = null,
    onIconCenterPositioned: ((Offset) -> Unit)? = null
) {
    // Both values must be non-null for the custom path. An icon without a size goes to the library
    // button, which draws the icon at its own size. The type argument and the position callback
    // are only used on the library path and the custom path respectively.
    if (iconEndRes != null && iconEndSize != null) {
        ButtonContent(
            text = text,
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            size = size,
            iconEndSize = iconEndSize,
            iconEndRes = iconEndRes,
            iconEndContentDescription = iconEndContentDescription,
            onIconCenterPositioned = onIconCenterPositioned
        )
    } else {
        // A null icon resource is passed on as 0.
        com.avast.android.ui.compose.components.UiButton(
            modifier = modifier,
            type = type,
            text = text,
            onClick = onClick,
            iconEndRes = iconEndRes ?: 0,
            enabled = enabled,
            size = size
        )
    }
}

/**
 * Always uses the primary style, whatever type the caller passed to UiButton.
 */
@Composable
private fun ButtonContent(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    size: UiButtonSize,
    iconEndSize: Dp,
    @DrawableRes iconEndRes: Int,
    iconEndContentDescription: String?,
    onIconCenterPositioned: ((Offset) -> Unit)?
) {
    val styles = LocalUiButtonStyles.current

    // Keyed on the primary style, so the shape is rebuilt only when that style changes. The same
    // shape is used for the background, border, Surface clip and ripple.
    val gradientShape = remember(styles.primary) {
        RoundedCornerShape(styles.primary.cornerRadius)
    }
    // The border is drawn in the onPrimary color, the same color as the label and icon tint.
    val strokeBorder = BorderStroke(
        width = styles.primary.borderWidthDefault,
        color = UiTheme.colors.onPrimary
    )

    // Background, border and height are applied to the caller's modifier. The background uses the
    // first color of the primary style's color list, and first() throws if that list is empty.
    val componentModifier = modifier
        .background(
            color = styles.primary.colors.first(),
            shape = gradientShape
        )
        .border(
            border = strokeBorder,
            shape = gradientShape
        )
        .height(size.height)

    CompositionLocalProvider(
        LocalBackgroundColor provides LocalBackgroundColor.current
    ) {
        // The Surface is transparent so the background modifier stays visible. The Surface still
        // handles the click, the enabled state and the shape.
        Surface(
            onClick = onClick,
            modifier = componentModifier,
            enabled = enabled,
            shape = gradientShape,
            color = Color.Transparent
        ) {
            // There is no vertical padding because the outer modifier already fixes the button
            // height.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        horizontal = LocalUiButtonStyles.current.primary.spacing.horizontalPaddingSmall,
                        vertical = 0.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is uppercased when the style asks for it. weight with fill = false
                // lets the label shrink and ellipsize on one line, so the spacer and icon always
                // keep their width.
                Text(
                    text = if (styles.primary.textAllCaps) text.uppercase() else text,
                    modifier = Modifier.weight(1f, fill = false),
                    color = UiTheme.colors.onPrimary,
                    style = LocalUiTypography.current.buttonSmall,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )

                // Adds one grid step of space between the label and the icon.
                Spacer(Modifier.width(dimensionResource(R.dimen.grid_1)))

                val color = UiTheme.colors.onPrimary
                val iconModifier = Modifier.size(iconEndSize)

                // Reports the icon's center in window coordinates.
                val positionModifier: Modifier = onIconCenterPositioned?.let { callback ->
                    val onPositioned = remember(callback) {
                        { coords: LayoutCoordinates ->
                            val topLeft = coords.positionInWindow()
                            val sizePx = coords.size.toSize()
                            // The center is the window position plus half the measured size. For
                            // example, a top-left of (100, 40) and a size of 24x24 px give a
                            // center of (112, 52).
                            val center = Offset(
                                topLeft.x + sizePx.width / 2f,
                                topLeft.y + sizePx.height / 2f
                            )
                            // onGloballyPositioned runs again whenever the layout position
                            // changes. This means the callback can fire many times, for example
                            // while the button scrolls.
                            callback(center)
                        }
                    }
                    // The lambda is remembered per callback, so recompositions reuse the same
                    // instance. Without a callback an empty Modifier is used and no positioning
                    // work runs.
                    Modifier.onGloballyPositioned(onPositioned)
                } ?: Modifier

                // When no description is given, the button text is used instead. The position
                // modifier sits between two equal size modifiers, so the reported box is exactly
                // iconEndSize.
                Icon(
                    imageVector = ImageVector.vectorResource(id = iconEndRes),
                    contentDescription = iconEndContentDescription ?: text,
                    modifier = iconModifier.then(positionModifier).size(iconEndSize),
                    tint = color
                )
            }
        }
    }
}

/**
 * Sets both an icon and an icon size, so it takes the custom ButtonContent path.
 */
@Composable
@Preview
fun UiButtonWithCustomEndIconSizePreview() {
    UiThemeWeldeRaPreview {
        UiButton(
            text = "Your button",
            onClick = {},
            type = UiButtonType.PRIMARY,
            size = UiButtonSize.S,
            iconEndRes = R.drawable.ui_ic_navigation_menu_m,
            iconEndSize = dimensionResource(R.dimen.ui_size_lock)
        )
    }
}
