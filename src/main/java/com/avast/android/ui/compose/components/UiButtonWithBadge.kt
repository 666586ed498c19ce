/*
 * Draws a rounded button whose label sits in a centered row, with an optional small badge placed
 * before or after the label depending on the position parameter. The button type supplies a style
 * that drives the corner shape, the background and border modifiers, the text color and the label
 * casing, while the size sets the height and font. A composition-local provider wraps the content
 * so that children see a ripple and background color that match the button. A preview helper lays
 * out a column of variants, and two preview functions wrap that column in a theme.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.utils.buttons.resolveButtonContentColors

import java.util.Locale

/**
 * The badge is drawn only when badgeText is non-null. An empty string still produces a badge. The
 * position parameter decides which side of the label it goes on.
 */
@Composable
fun UiButtonWithBadge(
    text: String,
    modifier: Modifier = Modifier,
    type: UiButtonType = UiButtonType.PRIMARY,
    onClick: () -> Unit,
    badgeText: String? = null,
    badgeColor: Color = UiTheme.colors.main,
    uiButtonWithBadgePosition: UiButtonWithBadgePosition = UiButtonWithBadgePosition.END,
    enabled: Boolean = true,
    size: UiButtonSize = UiButtonSize.XL,
) {
    val style = type.buttonStyle
    val shape = RoundedCornerShape(style.cornerRadius)

    // Children that read LocalBackgroundColor get the style's first color. When that color is
    // Color.Transparent, the surrounding value is passed through unchanged, so content stays
    // matched to whatever is actually behind the button.
    CompositionLocalProvider(
        LocalRippleConfiguration provides rememberButtonRipple(),
        LocalBackgroundColor provides if (style.colors.first() != Color.Transparent) {
            style.colors.first()
        } else {
            LocalBackgroundColor.current
        }
    ) {
        // The background and border are chained onto the caller's modifier before the fixed
        // height. This means the caller's own modifiers come first in the chain.
        val buttonModifier = modifier
            .applyButtonBackground(style, enabled, shape)
            .applyBorder(style, size, enabled, shape, type)
            .height(size.height)

        // The surface is given a transparent color so it does not paint over the background that
        // the modifier chain has already drawn. It still supplies the click handling, enabled
        // state and shape.
        UiSurface(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            shape = shape,
            color = Color.Transparent
        ) {
            // fillMaxHeight makes the row take the full button height from the size.
            // CenterVertically can then center the text and badge within it.
            Row(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                // Render badge at start if specified
                if (badgeText != null && uiButtonWithBadgePosition == UiButtonWithBadgePosition.START) {
                    ButtonBadge(badgeText, badgeColor, enabled)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                // Locale.ROOT keeps uppercasing independent of the device locale. For example,
                // under a Turkish locale "i" would otherwise become a dotted capital instead of
                // "I".
                val textToDisplay = if (style.textAllCaps) {
                    text.uppercase(Locale.ROOT)
                } else {
                    text
                }

                // weight(1f, fill = false) lets the label shrink to leave room for the badge and
                // its spacer, but not stretch past its content. Because of this,
                // Arrangement.Center still centers the whole group. A long label is cut with an
                // ellipsis on one line rather than pushing the badge out.
                Text(
                    text = textToDisplay,
                    modifier = Modifier.weight(1f, fill = false),
                    color = style.resolveButtonContentColors(enabled),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = size.fontStyle
                )

                // Render badge at end if specified
                if (badgeText != null && uiButtonWithBadgePosition == UiButtonWithBadgePosition.END) {
                    // The spacer comes before the badge here, mirroring the start case. In both
                    // cases the 8dp gap sits between the text and the badge.
                    Spacer(modifier = Modifier.width(8.dp))
                    ButtonBadge(badgeText, badgeColor, enabled)
                }
            }
        }
    }
}

/**
 * Shows each button type in enabled and disabled form, one badge at the start, and sizes S, M and
 * L. Entries without a size use the default XL.
 */
@Composable
internal fun PreviewButtonsWithBadge() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons with badges
        UiButtonWithBadge(
            text = "Primary with Badge",
            onClick = {},
            badgeText = "NEW"
        )

        // Badge at start position
        UiButtonWithBadge(
            text = "Badge at Start",
            onClick = {},
            badgeText = "NEW",
            uiButtonWithBadgePosition = UiButtonWithBadgePosition.START
        )

        UiButtonWithBadge(
            text = "Primary Disabled",
            onClick = {},
            badgeText = "BETA",
            enabled = false
        )

        UiButtonWithBadge(
            text = "Secondary",
            type = UiButtonType.SECONDARY,
            onClick = {},
            badgeText = "SALE"
        )

        UiButtonWithBadge(
            text = "Secondary Disabled",
            type = UiButtonType.SECONDARY,
            onClick = {},
            badgeText = "SALE",
            enabled = false
        )

        UiButtonWithBadge(
            text = "Premium",
            type = UiButtonType.PREMIUM,
            onClick = {},
            badgeText = "PRO",
            badgeColor = UiTheme.colors.accent
        )

        UiButtonWithBadge(
            text = "Premium Disabled",
            type = UiButtonType.PREMIUM,
            onClick = {},
            badgeText = "PRO",
            enabled = false
        )

        UiButtonWithBadge(
            text = "Critical with Badge",
            type = UiButtonType.PRIMARY_CRITICAL,
            onClick = {},
            badgeText = "ALERT",
            badgeColor = UiTheme.colors.critical
        )

        UiButtonWithBadge(
            text = "Critical Disabled",
            type = UiButtonType.PRIMARY_CRITICAL,
            onClick = {},
            badgeText = "ALERT",
            enabled = false
        )

        UiButtonWithBadge(
            text = "Small Button",
            onClick = {},
            badgeText = "S",
            size = UiButtonSize.S
        )

        UiButtonWithBadge(
            text = "Medium Button",
            onClick = {},
            badgeText = "M",
            size = UiButtonSize.M
        )

        UiButtonWithBadge(
            text = "Large Button",
            onClick = {},
            badgeText = "L",
            size = UiButtonSize.L
        )
    }
}

/**
 * The badge color is not adjusted for the enabled state the way the label color is through
 * resolveButtonContentColors. Half alpha is applied instead, so a disabled badge reads as
 * inactive.
 */
@Composable
private fun ButtonBadge(text: String, color: Color, enabled: Boolean) {
    UiBadgeTextSmall(
        text = text,
        modifier = if (!enabled) Modifier.alpha(0.5f) else Modifier,
        color = color
    )
}


/**
 * Renders the shared variant column inside the preview theme so the default theme colors resolve.
 */
@Preview
@Composable
private fun AvastPreviewWithBadge() {
    UiThemeWeldeRaPreview { PreviewButtonsWithBadge() }
}

@Preview
@Composable
private fun NortonPreviewWithBadge() {
    UiThemeWeldeRaPreview { PreviewButtonsWithBadge() }
}
