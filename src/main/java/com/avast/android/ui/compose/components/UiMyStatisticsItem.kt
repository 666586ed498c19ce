/*
 * Renders a statistics entry: a large count and a title on the left, a 48dp icon on the right, an
 * optional subtitle, and optional caller content below. UiMyStatisticsItem wraps the private
 * header in a padded column and then runs the content lambda in that same column. The header holds
 * the only state, a saveable target number that a LaunchedEffect copies from count and that
 * animateIntAsState follows linearly over 1000 ms. Four previews show the item with and without a
 * subtitle and with extra content.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.LocalSecondaryContentColor
import java.text.NumberFormat

/**
 * Composable item for displaying MyStatistics information with an optional content.
 *
 * @param count The count to display in the item
 * @param title The title of the item
 * @param modifier The [Modifier] to be applied to the item
 * @param iconRes The icon resource for the item
 * @param subtitle The subtitle of the item, defaults to `null`
 * @param content The content of the item, defaults to `null`
 */
@Composable
fun UiMyStatisticsItem(
    count: Int,
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
    content: @Composable (ColumnScope.() -> Unit)? = null,
) {
    // The 16dp vertical padding around the item is also used as the gap between the header and the
    // content.
    Column(
        modifier = modifier.padding(vertical = PADDING_ITEM_VERTICAL.dp),
        verticalArrangement = Arrangement.spacedBy(PADDING_ITEM_VERTICAL.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        MyStatisticsItemHeader(
            count = count,
            title = title,
            iconRes = iconRes,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = UiTheme.dimens.windowIndent._16),
            subtitle = subtitle,
        )
        // Content runs in the outer column's scope, so it gets the 16dp gap but not the horizontal
        // window indent that only the header's modifier applies.
        content?.invoke(this)
    }
}

@Composable
private fun MyStatisticsItemHeader(
    count: Int,
    title: String,
    @DrawableRes iconRes: Int,
    modifier: Modifier = Modifier,
    subtitle: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The horizontal gap between the text column and the icon also reuses the 16dp constant.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PADDING_ITEM_VERTICAL.dp),
        ) {
            // The filling weight gives the text column all width left over after the icon, so a
            // long title wraps instead of pushing the icon off the row.
            Column(
                modifier = Modifier.weight(1f, true),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The target starts at 0, so on first show the number counts up from 0 to count.
                // Being saveable, the target is restored after recreation, so the count-up is not
                // replayed.
                val countState = rememberSaveable { mutableIntStateOf(0) }

                val countAnimated by animateIntAsState(
                    targetValue = countState.intValue,
                    animationSpec = tween(
                        durationMillis = ITEM_COUNT_ANIMATION_DURATION_MILLIS,
                        easing = LinearEasing,
                    ),
                    label = "count",
                )

                // Keyed on count, so each new value restarts the animation from whatever is
                // currently shown. For example, going from 123 to 678 climbs through every integer
                // in between over one second at a constant rate.
                LaunchedEffect(count) {
                    countState.intValue = count
                }

                // The formatter uses the default locale, so 1234 may show as "1,234" or "1.234",
                // and each animation frame is formatted again.
                val formattedCount = NumberFormat.getNumberInstance().format(countAnimated)
                Text(
                    text = formattedCount,
                    style = UiTheme.typography.h1,
                )
                Text(
                    text = title,
                    style = UiTheme.typography.h4,
                )
            }
            // Passing a null content description keeps the icon out of accessibility output.
            // vectorResource parses iconRes as a vector drawable.
            Icon(
                imageVector = ImageVector.vectorResource(iconRes),
                contentDescription = null,
                modifier = Modifier.size(48.dp),
            )
        }
        // Visibility follows the same null check as the let below, so the subtitle's space is
        // animated open or closed when it appears or disappears.
        AnimatedVisibility(visible = subtitle != null) {
            subtitle?.let {
                Text(
                    text = it,
                    style = UiTheme.typography.body2,
                    color = LocalSecondaryContentColor.current,
                )
            }
        }
    }
}

private const val ITEM_COUNT_ANIMATION_DURATION_MILLIS = 1000
/**
 * This one constant sets the item's vertical padding, the header-to-content gap and the
 * text-to-icon gap.
 */
private const val PADDING_ITEM_VERTICAL = 16

/**
 * The preview parameter supplies placeholder text, and take(100) caps the subtitle at 100
 * characters to test wrapping.
 */
@Preview
@Composable
private fun PreviewAvast(
    @PreviewParameter(LoremIpsum::class) text: String,
) {
    UiThemeWeldeRaPreview {
        UiMyStatisticsItem(
            count = 123,
            title = "Avast Title",
            subtitle = text.take(100),
            iconRes = R.drawable.ui_ic_placeholder_view_generic_card_icon,
        )
    }
}

/**
 * Shows the layout without a subtitle, where AnimatedVisibility adds no height.
 */
@Preview
@Composable
private fun PreviewAvastNoSubtitle() {
    UiThemeWeldeRaPreview {
        UiMyStatisticsItem(
            count = 678,
            title = "Avast No subtitle",
            subtitle = null,
            iconRes = R.drawable.ui_ic_placeholder_view_generic_card_icon,
        )
    }
}

/**
 * Shows caller content placed under the header.
 */
@Preview
@Composable
private fun PreviewAvastContent() {
    UiThemeWeldeRaPreview {
        UiMyStatisticsItem(
            count = 123,
            title = "Avast Content",
            subtitle = "Avast Subtitle",
            content = {
                Text(text = "Avast Content", modifier = Modifier.padding(16.dp))
            },
            iconRes = R.drawable.ui_ic_placeholder_view_generic_card_icon,
        )
    }
}

@Preview
@Composable
private fun PreviewNorton() {
    UiThemeWeldeRaPreview {
        UiMyStatisticsItem(
            count = 321,
            title = "Norton Title",
            subtitle = "Norton Subtitle",
            content = {
                Text(text = "Norton Content", modifier = Modifier.padding(16.dp))
            },
            iconRes = R.drawable.ui_ic_placeholder_view_generic_card_icon,
        )
    }
}
