/*
 * Draws a single-line text label with an optional trailing icon inside a transparent, 48dp-high
 * clickable Surface, coloured according to the button type and its style. UiButtonText gets the
 * style from the type and installs a ripple configuration. When a parent group enables it,
 * UiButtonText puts a button-group modifier first, then lays out the Text and the Icon in a
 * centred Row. Private helpers choose the padding, letter case and colours. When the style has
 * more than one text colour and the button is enabled, they also paint a horizontal gradient over
 * the text and icon. The previews render each type with and without an icon, plus one disabled
 * button.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.RippleConfiguration
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.LocalDisabledContentColor
import com.avast.android.ui.compose.LocalUiTypography

/**
 * With a trailing icon the end padding is 0, so the icon reaches the edge of the button. Without
 * one, both sides get 8dp.
 */
private val UiTextButtonWithIconContentPadding = PaddingValues(start = 8.dp, end = 0.dp)
private val UiTextButtonContentPadding = PaddingValues(start = 8.dp, end = 8.dp)

/**
 * Text button with an optional trailing icon.
 */
@Composable
public fun UiButtonText(
    modifier: Modifier = Modifier,
    type: UiButtonType,
    text: String,
    onClick: () -> Unit,
    @DrawableRes trailingIcon: Int? = null,
    trailingDescription: String? = null,
    enabled: Boolean = true,
) {
    // This single style drives the letter case, the text and icon colours, and whether a gradient
    // is drawn.
    val style = type.buttonStyle

    // Components inside this block that read LocalRippleConfiguration get the button ripple
    // instead of the theme default.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberButtonRipple()
    ) {
        // Inside a button group, the group modifier with DEFAULT priority is chained ahead of the
        // caller's modifier. Outside a group, the caller's modifier is used unchanged.
        val modifierWithGroupParams =
            if (LocalButtonGroupParentDataEnabled.current) {
                UiButtonGroupModifier(UiButtonGroupModifier.Priority.DEFAULT).then(modifier)
            } else {
                modifier
            }

        // The transparent colour means only the label, the icon and the press ripple are visible.
        // The 4dp rounded shape bounds the surface.
        Surface(
            onClick = onClick,
            modifier = modifierWithGroupParams
                .height(48.dp)
                .clickable(enabled = enabled, onClick = onClick),
            enabled = enabled,
            shape = RoundedCornerShape(4.dp),
            color = Color.Transparent,
        ) {
            // The padding depends only on whether an icon is present, so the layout is the same
            // for every button type.
            Row(
                modifier = Modifier.padding(
                    paddingValues = rememberContentPadding(
                        withIcon = trailingIcon != null
                    )
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Long labels are cut to one line with an ellipsis. With a gradient, the solid
                // colour from getTextColor is still drawn first and is then painted over.
                Text(
                    text = text.uppercaseIfNeeded(style),
                    modifier = Modifier
                        .handleGradient(style, enabled),
                    color = getTextColor(style, enabled, type),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = LocalUiTypography.current.button,
                )

                // No icon is composed for a null resource. A null trailingDescription leaves the
                // icon without an accessibility label.
                if (trailingIcon != null) {
                    Icon(
                        painterResource(trailingIcon),
                        contentDescription = trailingDescription,
                        modifier = Modifier.handleGradient(style, enabled),
                        tint = getIconTint(style, enabled)
                    )
                }
            }
        }
    }
}

/**
 * All four ripple alpha states use 0.3, so every interaction state shows the same opacity. The
 * colour is the first icon colour, and first() throws if that list is empty. The result is rebuilt
 * only when the style changes.
 */
@Composable
private fun rememberButtonRipple(
    style: UiButtonStyle
): RippleConfiguration {
    return remember(style) {
        val rippleAlpha = RippleAlpha(0.3f, 0.3f, 0.3f, 0.3f)
        RippleConfiguration(
            color = style.textButtonIconColor.first(),
            rippleAlpha = rippleAlpha
        )
    }
}

/**
 * Returns one of the two shared padding constants and remembers the choice while withIcon stays
 * the same.
 */
@Composable
private fun rememberContentPadding(
    withIcon: Boolean
): PaddingValues {
    return remember(withIcon) {
        if (withIcon) {
            UiTextButtonWithIconContentPadding
        } else {
            UiTextButtonContentPadding
        }
    }
}

/**
 * Kotlin's uppercase() applies locale-independent rules, so the result does not vary with the
 * device language.
 */
@Composable
private fun String.uppercaseIfNeeded(style: UiButtonStyle): String = if (style.textAllCaps) {
    this.uppercase()
} else {
    this
}

/**
 * Every type except SECONDARY uses the style's first text colour, or its disabled colour.
 * SECONDARY follows the ambient content colours, so its look depends on the surrounding theme
 * locals rather than on the style.
 */
@Composable
private fun getTextColor(style: UiButtonStyle, enabled: Boolean, type: UiButtonType): Color {
    return when (type) {
        UiButtonType.PRIMARY -> {
            if (enabled) style.textButtonTextColor.first() else style.textButtonTextColorDisabled
        }
        UiButtonType.SECONDARY -> {
            if (enabled) LocalContentColor.current else LocalDisabledContentColor.current
        }
        UiButtonType.PRIMARY_CRITICAL,
        UiButtonType.PREMIUM,
        UiButtonType.ATTENTION -> {
            if (enabled) style.textButtonTextColor.first() else style.textButtonTextColorDisabled
        }
    }
}

/**
 * When disabled, the icon reuses the disabled text colour, so the label and icon dim to the same
 * colour.
 */
@Composable
private fun getIconTint(style: UiButtonStyle, enabled: Boolean): Color {
    return if (enabled) style.textButtonIconColor.first() else style.textButtonTextColorDisabled
}

// TODO: Figure out better solution
@Composable
private fun Modifier.handleGradient(
    style: UiButtonStyle,
    enabled: Boolean,
): Modifier {
    // Offscreen compositing makes SrcAtop blend only against the pixels of this element. The
    // gradient rectangle therefore shows only where glyphs or icon pixels already exist, and the
    // transparent background stays empty. Single-colour or disabled styles get the modifier back
    // untouched.
    return if (style.hasGradient() && enabled) {
        val textButtonGradient = rememberGradientBrush(style)

        graphicsLayer(
            compositingStrategy = CompositingStrategy.Offscreen
        )
            .drawWithCache {
                this.onDrawWithContent {
                    // The content must be drawn before the rectangle, because SrcAtop keeps the
                    // source only where the destination already has alpha. In the opposite order,
                    // nothing would be visible.
                    this.drawContent()
                    this.drawRect(
                        brush = textButtonGradient,
                        blendMode = BlendMode.SrcAtop
                    )
                }
            }
    } else {
        this
    }
}

@Composable
private fun rememberGradientBrush(style: UiButtonStyle): Brush {
    // For text colours [A, B], the brush runs from A at the left edge to B at the right edge of
    // each element's own bounds. The text and the icon therefore each get a full sweep.
    return remember(style) {
        Brush.horizontalGradient(style.textButtonTextColor)
    }
}

// More than one text color means the text is drawn with a gradient.
private fun UiButtonStyle.hasGradient(): Boolean = textButtonTextColor.size > 1

/**
 * The preview shows every button type, each with and without the chevron icon, plus one disabled
 * SECONDARY button.
 */
@Composable
private fun TextButtonPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        UiButtonText(type = UiButtonType.PRIMARY, text = "Primary", onClick = {})

        UiButtonText(type = UiButtonType.PREMIUM, text = "Premium", onClick = {})

        UiButtonText(type = UiButtonType.PRIMARY_CRITICAL, text = "Critical", onClick = {})

        UiButtonText(type = UiButtonType.SECONDARY, text = "Secondary", onClick = {})

        UiButtonText(type = UiButtonType.PRIMARY, text = "Primary icon", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right )

        UiButtonText(type = UiButtonType.PREMIUM, text = "Premium icon", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right)

        UiButtonText(type = UiButtonType.PRIMARY_CRITICAL, text = "Critical icon", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right)

        UiButtonText(type = UiButtonType.SECONDARY, text = "Secondary icon", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right)

        UiButtonText(type = UiButtonType.SECONDARY, text = "Disabled", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right, enabled = false)

        UiButtonText(type = UiButtonType.ATTENTION, text = "Attention", onClick = {}, trailingIcon = R.drawable.ui_ic_chevron_right)
    }
}

/**
 * The preview theme provides the typography and colour locals that UiButtonText reads.
 */
@Preview
@Composable
private fun PreviewAvast() {
    UiThemeWeldeRaPreview {
        TextButtonPreview()
    }
}

/**
 * This preview uses the same theme wrapper and content as the preview above.
 */
@Preview
@Composable
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        TextButtonPreview()
    }
}
