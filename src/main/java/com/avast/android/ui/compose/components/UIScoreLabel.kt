/*
 * Draws a small rounded score badge in one of two forms: a fixed 80 by 32 dp box with a centered
 * icon, or a padded box that takes its size from its text. Both overloads clip to a 4 dp rounded
 * shape before painting the background. When no explicit content color reaches them, both take the
 * color from uiContentColorFor applied to the background. The text form can uppercase its string
 * before display.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import java.util.Locale

/**
 * These sizes are plain integers that become density-independent pixels through .dp where they are
 * used.
 */
private const val ROUNDED_CORNER_RADIUS = 4
private const val ICON_LABEL_WIDTH = 80
private const val ICON_LABEL_HEIGHT = 32
private const val ICON_SIZE = 24
private const val TEXT_PADDING_VERTICAL = 8
private const val TEXT_PADDING_HORIZONTAL = 18

@Composable
fun UiScoreLabel(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int = R.drawable.ui_ic_nopoints,
    backgroundColor: Color = UiTheme.colors.success,
    iconColor: Color? = UiTheme.colors.onSuccess
) {
    // Clipping comes before background, so the fill follows the rounded corners; the fixed width
    // and height keep the badge the same size whatever the icon.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS.dp))
            .background(color = backgroundColor)
            .width(ICON_LABEL_WIDTH.dp)
            .height(ICON_LABEL_HEIGHT.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // iconColor defaults to the theme's onSuccess, so the uiContentColorFor fallback runs only
        // when a caller passes null.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = Modifier
                .size(ICON_SIZE.dp)
                .align(Alignment.CenterVertically),
            tint = iconColor ?: uiContentColorFor(backgroundColor)
        )
    }
}

@Composable
fun UiScoreLabel(
    text: String,
    modifier: Modifier = Modifier,
    backgroundColor: Color = UiTheme.colors.success,
    uppercase: Boolean = false,
    contentColor: Color? = null
) {
    // Locale.ROOT keeps uppercasing independent of the device language, so "title" becomes "TITLE"
    // even where Turkish rules would give a dotted capital I.
    val textToDisplay = if (uppercase) text.uppercase(Locale.ROOT) else text
    // Padding follows background, so the colored area is the text plus 8 dp above and below and 18
    // dp on each side.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS.dp))
            .background(color = backgroundColor)
            .padding(
                vertical = TEXT_PADDING_VERTICAL.dp,
                horizontal = TEXT_PADDING_HORIZONTAL.dp
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // contentColor defaults to null here, so the text color comes from backgroundColor unless
        // a caller sets it.
        Text(
            text = textToDisplay,
            modifier = Modifier
                .align(Alignment.CenterVertically),
            color = contentColor ?: uiContentColorFor(backgroundColor),
            style = UiTheme.typography.buttonSmall
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun UiScoreLabelAvastPreview() {
    UiThemeWeldeRaPreview {}
}

@Preview(showBackground = true)
@Composable
private fun UiScoreAvastPreview() {
    UiThemeWeldeRaPreview {}
}
