@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalUiTypography
import com.avast.android.ui.compose.utils.buttons.resolveButtonContentColors
import com.avast.android.ui.compose.utils.buttons.ButtonContentType
import kotlin.jvm.JvmOverloads

/**
 * Primary button. By default, UiButton is large.
 * @param modifier Modifier to be ap
 * @param type Type of uiButton (primary or secondary)
 * @param text Text of button
 * @param onClick Button onClickListener
 * @param iconStartRes Icon start resource id (optional)
 * @param iconEndRes Icon end resource id (optional)
 * @param enabled Whether button is enabled or not
 * @param size What [UiButtonSize] button should be
 */
@Composable
@JvmOverloads
fun UiButton(
    modifier: Modifier = Modifier,
    type: UiButtonType = UiButtonType.PRIMARY,
    text: String,
    onClick: () -> Unit,
    @DrawableRes iconStartRes: Int = 0,
    @DrawableRes iconEndRes: Int = 0,
    enabled: Boolean = true,
    size: UiButtonSize = UiButtonSize.XL,
) {

    UiButtonBase(
        modifier = modifier,
        type = type,
        text = text,
        iconStartRes = iconStartRes,
        iconEndRes = iconEndRes,
        enabled = enabled,
        size = size,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = size.horizontalPadding, vertical = 0.dp)
    )
}

/**
 * This version of [UiButton] allows you to add an icon as a content /replacement for text/.
 * @param modifier Modifier to be ap
 * @param type Type of uiButton (primary or secondary)
 * @param iconRes Single icon
 * @param onClick Button onClickListener
 * @param enabled Whether button is enabled or not
 */
@Composable
fun UiButton(
    modifier: Modifier = Modifier,
    type: UiButtonType = UiButtonType.PRIMARY,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
    enabled: Boolean = true,
) {
    // Icon-only buttons are always XL, so the square side equals the XL height.
    val size = UiButtonSize.XL

    UiButtonBase(
        modifier = modifier,
        type = type,
        text = "",
        onClick = onClick,
        iconStartRes = iconRes,
        enabled = enabled,
        size = size,
    )
}

/**
 * A small, compact button. For primary actions, you can also use [UiButton], which is large.
 * This component should be used only for small amount of text that can be wrapped into 1 line.
 * @param modifier Modifier to be ap
 * @param type Type of uiButton (primary or secondary)
 * @param text Text of button
 * @param onClick Button onClickListener
 * @param iconStartRes Icon start resource id (optional)
 * @param iconEndRes Icon end resource id (optional)
 * @param enabled Whether button is enabled or not
 */
@Composable
fun UiButtonSmall(
    modifier: Modifier = Modifier,
    type: UiButtonType = UiButtonType.PRIMARY,
    text: String,
    onClick: () -> Unit,
    @DrawableRes iconStartRes: Int = 0,
    @DrawableRes iconEndRes: Int = 0,
    enabled: Boolean = true,
) {

    // The small variant fixes its size to S, and its padding and font follow from that.
    val size = UiButtonSize.S

    UiButtonBase(
        modifier = modifier,
        type = type,
        text = text,
        iconStartRes = iconStartRes,
        iconEndRes = iconEndRes,
        enabled = enabled,
        size = size,
        onClick = onClick,
        contentPadding = PaddingValues(horizontal = size.horizontalPadding, vertical = 0.dp)
    )
}

/**
 * @param modifier Modifier to be ap
 * @param type Type of uiButton (primary or secondary)
 * @param text Text of button
 * @param onClick Button onClickListener
 * @param iconStartRes Icon start resource id (optional)
 * @param iconEndRes Icon end resource id (optional)
 * @param enabled Whether button is enabled or not
 * @param size What [UiButtonSize] button should be
 * @param contentPadding Padding of button
 * Use [UiButton] or [UiButtonSmall] instead
 */
@Deprecated(
    "For legacy needs only. Please use [UiButton] or [UiButtonSmall]",
    replaceWith = ReplaceWith(
        "UiButton(modifier, type, " +
            "text, onClick, " +
            "iconStartRes, iconEndRes, " +
            "enabled)"
    )
)
/**
 * Other button functions delegate here. Called directly, the default contentPadding is a fixed
 * 16.dp, not the size-based padding.
 */
@Composable
fun UiButtonBase(
    modifier: Modifier = Modifier,
    type: UiButtonType = UiButtonType.PRIMARY,
    text: String,
    @DrawableRes iconStartRes: Int = 0,
    @DrawableRes iconEndRes: Int = 0,
    enabled: Boolean = true,
    size: UiButtonSize = UiButtonSize.XL,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(horizontal = 16.dp),
) {
    // An empty text is what marks an icon-only button. It decides square sizing, no content
    // padding, full-width icon and top priority inside a button group, so UiButton(text = "") also
    // turns into an icon button.
    val isIconButton = text.isEmpty()
    val buttonStyle = type.buttonStyle
    // The shape is rebuilt only when the style changes, and it is shared by the background and the
    // border.
    val shape = remember(buttonStyle) {
        RoundedCornerShape(buttonStyle.cornerRadius)
    }
    // The first colour must exist, because first() throws on an empty list. A transparent first
    // colour means the button paints nothing of its own, so the outer LocalBackgroundColor is
    // passed on to the content.
    val background =
        if (buttonStyle.colors.first() != Color.Transparent) buttonStyle.colors.first() else LocalBackgroundColor.current

    // Content sees the button's own background, so nested components can pick colours against it.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberButtonRipple(),
        LocalBackgroundColor provides background
    ) {
        // The caller's modifier comes before background, border and size, so its layout
        // constraints sit outside the button's own height. Background is applied before the
        // border, so the border is drawn over the fill.
        val buttonModifier =
            (
                if (LocalButtonGroupParentDataEnabled.current) {
                    // Inside a horizontal button group, icon buttons always stay visible
                    UiButtonGroupModifier(
                        priority = if (isIconButton) UiButtonGroupModifier.Priority.ALWAYS_VISIBLE else UiButtonGroupModifier.Priority.DEFAULT,
                    ).then(modifier)
                } else {
                    modifier
                }
                )
                .applyButtonBackground(buttonStyle, enabled, shape)
                .applyBorder(buttonStyle, size, enabled, shape, type)
                .size(
                    size = size.height,
                    isIconButton = isIconButton
                )

        // The fill comes from applyButtonBackground, which can draw a gradient. The Surface stays
        // transparent and supplies click handling, the enabled state and the ripple clipped to the
        // same corner radius.
        Surface(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = RoundedCornerShape(buttonStyle.cornerRadius),
            // Color is set in background. Here just to satisfy Surface
            color = Color.Transparent,
        ) {
            ButtonContent(
                modifier = if (isIconButton) Modifier else Modifier.padding(contentPadding),
                style = buttonStyle,
                text = text,
                iconStartRes = iconStartRes,
                iconEndRes = iconEndRes,
                enabled = enabled,
                size = size,
                isIconButton = isIconButton
            )
        }
    }
}

@Composable
private fun ButtonContent(
    modifier: Modifier = Modifier,
    style: UiButtonStyle,
    text: String,
    @DrawableRes iconStartRes: Int = 0,
    @DrawableRes iconEndRes: Int = 0,
    enabled: Boolean = true,
    size: UiButtonSize,
    isIconButton: Boolean = false,
) {
    // Filling the height lets CenterVertically centre the content inside the fixed button height.
    Row(
        modifier = modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A resource id of 0 means no icon.
        if (iconStartRes != 0) {
            val imageVector = ImageVector.vectorResource(iconStartRes)
            val iconColor = style.resolveButtonContentColors(enabled)

            Icon(
                imageVector = imageVector,
                contentDescription = text,
                modifier = Modifier.fillMaxWidthIfIconButton(isIconButton).size(style.iconStartSize),
                tint = iconColor,
            )

            // The gap follows the start icon even when there is no text, so icon-only buttons
            // carry it too.
            Spacer(Modifier.width(iconTextGap))
        }
        // The Text is composed even for icon buttons, with an empty string.
        Text(
            text = if (style.textAllCaps) text.uppercase() else text,
            modifier = Modifier.weight(1f, false),
            color = style.resolveButtonContentColors(enabled),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = size.fontStyle
        )
        if (iconEndRes != 0) {
            Spacer(Modifier.width(iconTextGap))
            val imageVector = ImageVector.vectorResource(iconEndRes)
            val iconColor = style.resolveButtonContentColors(enabled)

            Icon(
                imageVector = imageVector,
                contentDescription = text,
                modifier = Modifier.size(style.iconEndSize),
                tint = iconColor,
            )
        }
    }
}

@Composable
fun rememberButtonRipple(): RippleConfiguration {
    val colors = UiTheme.colors
    val onBackground = colors.onBackground
    return remember(onBackground) {
        // RippleAlpha takes dragged, focused, hovered and pressed alpha in that order, so hover is
        // 0.5 and the rest are full. The cache key is onBackground, which is the only value the
        // lambda reads.
        RippleConfiguration(colors.onBackground, RippleAlpha(1f, 1f, 0.5f, 1f))
    }
}

@Composable
private fun Modifier.fillMaxWidthIfIconButton(isIconButton: Boolean): Modifier {
    return if (isIconButton) then(Modifier.fillMaxWidth()) else this
}

@Composable
fun Modifier.applyBorder(
    style: UiButtonStyle,
    size: UiButtonSize,
    enabled: Boolean,
    shape: Shape,
    type: UiButtonType,
): Modifier {
    val color = style.resolveButtonContentColors(enabled, ButtonContentType.BORDER)
    val borderWidth = getBorderWidth(type, size)

    // The cache keys include the resolved colour, which depends on enabled, so toggling enabled
    // rebuilds the stroke. A null stroke leaves the modifier unchanged, with no zero-width border.
    return remember(style, size, color, type, borderWidth) {
        when {
            // Case: The calculated borderWidth is explicitly set to zero or negative.
            // We fall back to the style's default border width, but only if it's also greater than zero.
            borderWidth <= 0.dp -> {
                // A positive size-specific width always wins over style.borderWidth. For example,
                // XL with borderWidthExtraLarge 0.dp and borderWidth 1.dp gives a 1.dp border,
                // while both at 0.dp give none.
                if (style.borderWidth > 0.dp) BorderStroke(style.borderWidth, color) else null
            }
            // Case: The calculated borderWidth (from getBorderWidth) is valid (greater than zero).
            // This width takes precedence over the style's default.
            else -> BorderStroke(borderWidth, color)
        }
    }?.let {
        this.border(it, shape)
    } ?: this
}

@Composable
private fun Modifier.size(size: Dp, isIconButton: Boolean): Modifier {
    // Icon buttons become a square of size x size. Text buttons only get a fixed height and keep
    // their width from the content.
    return if (isIconButton) then(Modifier.size(size)) else then(Modifier.height(size))
}

@Composable
fun Modifier.applyButtonBackground(style: UiButtonStyle, enabled: Boolean, shape: Shape): Modifier {
    return when {
        // The disabled state always uses a single solid colorDisabled, even for gradient styles.
        // One enabled colour is drawn solid, and several are spread as a left-to-right gradient.
        !enabled -> background(style.colorDisabled, shape)
        style.colors.size == 1 -> background(style.colors.first(), shape)
        else -> background(Brush.horizontalGradient(style.colors), shape)
    }
}

/**
 * @receiver One of the [UiButtonSize] sizes
 */
val UiButtonSize.fontStyle: TextStyle
    @Composable get() = when (this) {
        // S and M share the small button typography, and L and XL share the regular one.
        UiButtonSize.S, UiButtonSize.M -> LocalUiTypography.current.buttonSmall
        UiButtonSize.L, UiButtonSize.XL -> LocalUiTypography.current.button
    }

/**
 * @receiver One of the [UiButtonSize] sizes
 */
val UiButtonSize.horizontalPadding: Dp
    /**
     * Padding is always read from the primary style's spacing, whatever the button type.
     */
    @Composable get() = with(LocalUiButtonStyles.current.primary.spacing) {
        when (this@horizontalPadding) {
            UiButtonSize.S -> horizontalPaddingSmall
            UiButtonSize.M -> horizontalPaddingMedium
            UiButtonSize.L -> horizontalPaddingLarge
            UiButtonSize.XL -> horizontalPaddingExtraLarge
        }
    }

val iconTextGap: Dp
    /**
     * The gap is read from the primary style's spacing for every button type.
     */
    @Composable get() = LocalUiButtonStyles.current.primary.spacing.iconTextGap

@Composable
fun getBorderWidth(
    type: UiButtonType,
    size: UiButtonSize,
): Dp {
    val style = type.buttonStyle
    // Only XL uses the extra-large border width. Every other size uses borderWidthDefault.
    return if (size == UiButtonSize.XL) {
        style.borderWidthExtraLarge
    } else {
        style.borderWidthDefault
    }
}

val UiButtonType.buttonStyle: UiButtonStyle
    @Composable get() {
        return when (this) {
            UiButtonType.PRIMARY -> LocalUiButtonStyles.current.primary
            UiButtonType.SECONDARY -> LocalUiButtonStyles.current.secondary
            UiButtonType.PRIMARY_CRITICAL -> LocalUiButtonStyles.current.primaryCritical
            UiButtonType.PREMIUM -> LocalUiButtonStyles.current.premium
            UiButtonType.ATTENTION -> LocalUiButtonStyles.current.attention
        }
    }

@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        PreviewButtons()
    }
}

@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        PreviewButtons()
    }
}

@Preview
@Composable
private fun AviraPreview() {
    UiThemeWeldeRaPreview {
        PreviewButtons()
    }
}

@Preview
@Composable
private fun CCleanerPreview() {
    UiThemeWeldeRaPreview {
        PreviewButtons()
    }
}

@Composable
internal fun PreviewButtons() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Each theme preview renders every type, enabled and disabled, plus the icon-only variants
        // in a row.
        UiButtonSmall(text = "Primary Small", onClick = { })
        UiButton(text = "Primary", onClick = { })
        UiButton(text = "Primary Disabled", onClick = { }, enabled = false)
        UiButton(text = "Secondary", onClick = { }, type = UiButtonType.SECONDARY)
        UiButton(
            text = "Secondary Disabled",
            onClick = { },
            type = UiButtonType.SECONDARY,
            enabled = false
        )
        UiButton(text = "Premium", onClick = { }, type = UiButtonType.PREMIUM)
        UiButton(
            text = "Premium disabled",
            onClick = { },
            type = UiButtonType.PREMIUM,
            enabled = false
        )

        UiButton(
            text = "Primary critical",
            onClick = { },
            type = UiButtonType.PRIMARY_CRITICAL
        )
        UiButton(
            text = "Critical Disabled",
            onClick = { },
            type = UiButtonType.PRIMARY_CRITICAL,
            enabled = false
        )

        UiButton(text = "Attention", onClick = { }, type = UiButtonType.ATTENTION)
        UiButton(
            text = "Attention Disabled",
            onClick = { },
            type = UiButtonType.ATTENTION,
            enabled = false
        )
        UiButton(text = "Secondary", onClick = { }, type = UiButtonType.SECONDARY, enabled = true)
        UiButton(
            text = "Secondary Disabled",
            onClick = { },
            type = UiButtonType.SECONDARY,
            enabled = false
        )
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            val icon = R.drawable.as_app_icon
            UiButton(iconRes = icon, onClick = { })
            UiButton(type = UiButtonType.SECONDARY, iconRes = icon, onClick = { })
            UiButton(type = UiButtonType.PRIMARY_CRITICAL, iconRes = icon, onClick = { })
            UiButton(type = UiButtonType.PREMIUM, iconRes = icon, onClick = { })
            UiButton(type = UiButtonType.ATTENTION, iconRes = icon, onClick = { })
            UiButton(iconRes = icon, onClick = { }, enabled = false)
        }
    }
}
