/*
 * Draws a full-width banner: a surface colored by banner type holds a row with an optional icon
 * and body text, then either a right-aligned row of up to two text buttons or a plain bottom
 * spacer. A button appears only when its text is non-null, whatever its callback is. The preview
 * functions wrap one shared column of sample banners in the theme preview wrapper. The padding
 * constants at the end set the dp insets for both rows.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme

/**
 * When a button's text is given but its callback is null, the button still shows, and clicking it
 * does nothing because the click lambda calls the callback through a safe call.
 */
@Composable
fun UiBanner(
    text: String,
    modifier: Modifier = Modifier,
    type: UiBannerType = UiBannerType.DEFAULT,
    @DrawableRes iconRes: Int? = null,
    primaryButtonText: String? = null,
    onPrimaryButtonClick: (() -> Unit)? = null,
    secondaryButtonText: String? = null,
    onSecondaryButtonClick: (() -> Unit)? = null,
) {
    // Because this when is used as an expression, it must cover every banner type, so any added
    // type needs its own branch here to compile.
    val backgroundColor = when (type) {
        UiBannerType.DEFAULT -> UiTheme.colors.surface
        UiBannerType.ATTENTION -> UiTheme.colors.attention
    }
    // fillMaxWidth is chained after the caller's modifier, so the banner spans the full width even
    // when the caller passes no size.
    UiSurface(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This row pads only the top and sides. The 16 dp below the content comes from the
            // button row's bottom padding or from the spacer in the else branch.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = ROW_PADDING_START.dp,
                        end = ROW_PADDING_END.dp,
                        top = ROW_PADDING_TOP.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (iconRes != null) {
                    // The content description is null, so screen readers skip the icon. iconRes
                    // must name a vector drawable because it is loaded as an ImageVector. The end
                    // padding reuses ROW_PADDING_END as the gap before the text.
                    Icon(
                        imageVector = ImageVector.vectorResource(iconRes),
                        contentDescription = null,
                        modifier = Modifier.padding(end = ROW_PADDING_END.dp)
                    )
                }

                Text(
                    text = text,
                    style = UiTheme.typography.body2
                )
            }
            // The row appears if either text is set. For example, with only secondaryButtonText it
            // holds a single right-aligned secondary button and no spacer.
            if (primaryButtonText != null || secondaryButtonText != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = ROW_PADDING_START.dp,
                            end = ROW_PADDING_END.dp,
                            bottom = ROW_PADDING_BOTTOM.dp
                        ),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The secondary button is emitted first, so with End arrangement the primary
                    // button ends up at the right edge.
                    if (secondaryButtonText != null) {
                        UiButtonText(
                            type = UiButtonType.SECONDARY,
                            text = secondaryButtonText,
                            onClick = { onSecondaryButtonClick?.invoke() }
                        )
                    }
                    if (primaryButtonText != null) {
                        // The 8 dp gap is added only when both buttons are present.
                        if (secondaryButtonText != null) {
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        UiButtonText(
                            type = UiButtonType.PRIMARY,
                            text = primaryButtonText,
                            onClick = { onPrimaryButtonClick?.invoke() }
                        )
                    }
                }
            } else {
                // Just padding, no buttons
                Spacer(modifier = Modifier.height(ROW_PADDING_BOTTOM.dp))
            }
        }
    }
}

/**
 * One set of samples covers no buttons, one primary button, an icon with two buttons, the
 * attention type with two buttons, and the attention type with only a secondary button.
 */
@Composable
internal fun UiBannerPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        UiBanner(
            text = "This is a default banner with no buttons",
        )
        UiBanner(
            text = "This is a default banner with one button",
            primaryButtonText = "Action",
            onPrimaryButtonClick = {}
        )
        UiBanner(
            text = "This is a default banner with icon and two buttons",
            iconRes = R.drawable.ui_ic_support_24,
            primaryButtonText = "Primary",
            onPrimaryButtonClick = {},
            secondaryButtonText = "Secondary",
            onSecondaryButtonClick = {},
        )
        UiBanner(
            text = "This is an attention banner with icon and two buttons",
            type = UiBannerType.ATTENTION,
            iconRes = R.drawable.ui_ic_48_support,
            primaryButtonText = "Primary",
            onPrimaryButtonClick = {},
            secondaryButtonText = "Secondary",
            onSecondaryButtonClick = {},
        )
        UiBanner(
            text = "This is an attention banner with only secondary button",
            type = UiBannerType.ATTENTION,
            secondaryButtonText = "Action",
            onSecondaryButtonClick = {},
        )
    }
}

/**
 * Shows the shared samples inside UiThemeWeldeRaPreview.
 */
@Preview
@Composable
private fun UiBannerAvastPreview() {
    UiThemeWeldeRaPreview {
        UiBannerPreview()
    }
}

/**
 * Uses the same wrapper and samples as the preview above.
 */
@Preview
@Composable
private fun UiBannerNortonPreview() {
    UiThemeWeldeRaPreview {
        UiBannerPreview()
    }
}

/**
 * These are plain integers turned into dp with .dp where they are used. ROW_PADDING_END also sets
 * the gap between the icon and the text.
 */
private const val ROW_PADDING_BOTTOM = 16
private const val ROW_PADDING_END = 16
private const val ROW_PADDING_START = 16
private const val ROW_PADDING_TOP = 16
