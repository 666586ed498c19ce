/*
 * Draws a short text as an uppercase badge on a rounded, colored background, in three sizes. The
 * small, medium and large functions differ only in padding and corner radius. Each forwards to one
 * private renderer, which paints the shape behind padded text and takes the text color from the
 * badge color. A preview shows each size.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor

/**
 * Smallest size: 8 dp horizontal and 2 dp vertical padding with 10 dp corners. The color defaults
 * to the theme's main color.
 */
@Composable
fun UiBadgeTextSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = UiTheme.colors.main
) = UiBadgeText(
    text = text,
    contentPadding = PaddingValues(
        horizontal = 8.dp,
        vertical = 2.dp
    ),
    shape = RoundedCornerShape(10.dp),
    modifier = modifier,
    color = color
)

/**
 * Keeps the small badge's 8 dp horizontal padding but uses 4 dp vertical padding and 12 dp
 * corners.
 */
@Composable
fun UiBadgeTextMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = UiTheme.colors.main
) = UiBadgeText(
    text = text,
    contentPadding = PaddingValues(
        horizontal = 8.dp,
        vertical = 4.dp
    ),
    shape = RoundedCornerShape(12.dp),
    modifier = modifier,
    color = color
)

/**
 * Largest size: 12 by 6 dp padding and 14 dp corners.
 */
@Composable
fun UiBadgeTextLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = UiTheme.colors.main
) = UiBadgeText(
    text = text,
    contentPadding = PaddingValues(
        horizontal = 12.dp,
        vertical = 6.dp
    ),
    shape = RoundedCornerShape(14.dp),
    modifier = modifier,
    color = color
)

/**
 * The text is uppercased, so "test" shows as "TEST". The background comes before the padding in
 * the modifier chain, so the color and shape also fill the padded area around the text.
 */
@Composable
private fun UiBadgeText(
    text: String,
    contentPadding: PaddingValues,
    shape: Shape,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle = UiTheme.typography.h6
) = Text(
    text = text.uppercase(),
    modifier = modifier
        .background(color, shape)
        .padding(contentPadding),
    color = color.uiContentColorFor(),
    style = style,
)

@Preview
@Composable
private fun PreviewSmall() = UiThemeWeldeRaPreview {
    UiBadgeTextSmall("test")
}

@Preview
@Composable
private fun PreviewMedium() = UiThemeWeldeRaPreview {
    UiBadgeTextMedium("test")
}

@Preview
@Composable
private fun PreviewLarge() = UiThemeWeldeRaPreview {
    UiBadgeTextLarge("test")
}
