/*
 * Wraps a Material 3 ElevatedCard. Its default elevation and optional border come from the default
 * style in LocalUiCardStyles. The content sits in a Column that is clipped to the card shape, and
 * a click handler is attached there only when onClick is given. A preview shows a title and body
 * text inside the WeldeRa preview theme.
 */
package com.avast.android.ui.compose.components

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.compose.UiTheme

/**
 * Deprecated in favour of UiCard. Both the shape and the elevation default to values taken from
 * the theme and the card styles.
 */
@Deprecated("Utilize UiCard instead")
@Composable
fun UiElevatedCard(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(UiTheme.dimens.corners.cardCornerRadius),
    colors: CardColors = CardDefaults.elevatedCardColors(),
    elevation: CardElevation = CardDefaults.elevatedCardElevation(
        defaultElevation = LocalUiCardStyles.current.default.elevation
    ),
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit
) {
    val borderStyle = LocalUiCardStyles.current.default.borderStyle
    // A border is added only for a width above zero; a zero or negative width leaves the card
    // unbordered.
    val borderModifier = when {
        borderStyle.width > 0.dp -> Modifier.border(
            BorderStroke(borderStyle.width, borderStyle.color),
            shape
        )

        else -> Modifier
    }
    // The caller's modifier comes first, then full width, a 2dp inset, then the border. Because
    // the border follows the padding, it is drawn along the inset card edge using the same shape.
    ElevatedCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(2.dp)
            .then(borderModifier),
        shape = shape,
        colors = colors,
        elevation = elevation
    ) {
        // Clipping before clickable keeps the click area and its feedback inside the shape. With
        // no onClick, the Column takes no clicks.
        Column(
            modifier = Modifier
                .clip(shape)
                .then(if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier)
        ) {
            content()
        }
    }
}

/**
 * Preview only, showing the card with a padded title and body text.
 */
@Preview
@Composable
private fun Preview() {
    UiThemeWeldeRaPreview {
        UiElevatedCard(modifier = Modifier.padding(16.dp)) {
            Text(
                modifier = Modifier.padding(16.dp),
                text = "Title of card", style = UiTheme.typography.h4
            )
            Text(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ), text = "Content", style = UiTheme.typography.body2
            )
        }
    }
}
