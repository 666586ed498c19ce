package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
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
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import java.util.Locale

/**
 * All values are in dp.
 */
private const val ROUNDED_CORNER_RADIUS = 4
private const val PADDING_LABEL_VERTICAL = 4
private const val PADDING_LABEL_HORIZONTAL = 8
private const val PADDING_BEFORE_TEXT = 4
private const val ICON_SIZE_SMALL = 14
private const val ICON_SIZE_BIG = 16

/**
 * Label component with text and optional icon arranged in a row.
 *
 * @param text Text of the label.
 * @param modifier Modifier to apply to this layout node.
 * @param icon Resource ID of the icon drawable shown before the text.
 * @param backgroundColor Color of the label background.
 * @param big Specifies if the label has a bigger height.
 * @param uppercase Specifies if the label's text is in uppercase.
 * @param contentColor Color applied to the icon tint and the text color. If not specified, falls back
 * to [backgroundColor] content color obtained from [uiContentColorFor].
 */
@Composable
fun UiLabel(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    backgroundColor: Color = UiTheme.colors.accent,
    big: Boolean = true,
    uppercase: Boolean = false,
    contentColor: Color? = null,
) {
    // Locale.ROOT makes the result independent of the device locale. Under a Turkish locale, for
    // example, "i" would otherwise become a dotted capital "İ".
    val readyString = if (uppercase) { text.uppercase(Locale.ROOT) } else { text }

    // Clip comes before background so the fill gets the rounded corners. Padding comes after
    // background so the color also covers the padded area. A small label has no vertical padding,
    // so its height comes from the text alone.
    Row(
        modifier = modifier
            .clip(shape = RoundedCornerShape(ROUNDED_CORNER_RADIUS.dp))
            .background(backgroundColor)
            .padding(
                horizontal = PADDING_LABEL_HORIZONTAL.dp,
                vertical = if (big) PADDING_LABEL_VERTICAL.dp else 0.dp
            ),
    ) {
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .sizeIn(maxWidth = if (big) ICON_SIZE_BIG.dp else ICON_SIZE_SMALL.dp)
                    .align(Alignment.CenterVertically),
                tint = contentColor ?: backgroundColor.uiContentColorFor()
            )
        }
        Text(
            text = readyString,
            modifier = Modifier
                .padding(start = if (icon != null) PADDING_BEFORE_TEXT.dp else 0.dp)
                .align(Alignment.CenterVertically),
            color = contentColor ?: backgroundColor.uiContentColorFor(),
            style = UiTheme.typography.buttonSmall,
        )
    }
}

/**
 * Label without an explicit content color; the content color is derived from [backgroundColor].
 */
@Composable
fun UiLabel(
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    backgroundColor: Color = UiTheme.colors.accent,
    big: Boolean = true,
    uppercase: Boolean = false,
) {
    // Passing null means the icon and text colors come from uiContentColorFor on the background.
    UiLabel(
        text = text,
        modifier = modifier,
        icon = icon,
        backgroundColor = backgroundColor,
        big = big,
        uppercase = uppercase,
        contentColor = null,
    )
}

/**
 * Big label with an icon on the accent background.
 */
@Composable
fun UiLabel(
    text: String,
    @DrawableRes icon: Int,
    modifier: Modifier = Modifier,
) {
    // The background is fixed to accent, the label is always big, and the text is never
    // uppercased.
    UiLabel(
        text = text,
        modifier = modifier,
        icon = icon,
        backgroundColor = UiTheme.colors.accent,
        big = true,
        uppercase = false,
    )
}

@Composable
@Preview(showBackground = true)
private fun UiLabelNortonPreview() {
    UiThemeWeldeRaPreview(
        content = {
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.accent,
            )
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.tintPremium,
            )
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.tintAttention,
            )
        }
    )
}

@Composable
@Preview(showBackground = true)
private fun UiLabelAvastPreview() {
    UiThemeWeldeRaPreview(
        content = {
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.accent,
            )
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.tintPremium,
            )
            UiLabel(
                text = "Label",
                backgroundColor = UiTheme.colors.tintAttention,
            )
        }
    )
}
