/*
 * Builds a dashboard card from a title, a subtitle and a row of caller-supplied buttons, laid out
 * on a UiCard with a vertical "more" icon button that runs `action`. The card type picks one theme
 * color, which drives both a radial glow in the top-left corner and a colored stripe. The content
 * is sized in two passes. A SubcomposeLayout first composes it with `IsInMeasurementStage` set to
 * true, so header and body reserve their full line counts, and takes that height. It then composes
 * the content again normally at exactly that height, with a weighted spacer pushing the buttons to
 * the bottom, so short text does not shrink the card.
 */
package com.avast.android.ui.compose.components.cards

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R as UiComposeRes
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.buttons.UiPrimaryButton
import com.avast.android.ui.compose.components.buttons.UiPrimaryButtonSize
import com.avast.android.ui.compose.components.buttons.UiPrimaryButtonStyle
import com.avast.android.ui.compose.LocalSecondaryContentColor
import com.avast.android.ui.compose.LocalUiDimens
import com.avast.android.ui.compose.utils.ColoredStripe
import com.avast.android.ui.compose.utils.ColoredStripeOrientation
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString

/**
 * The underlying UiCard always uses UiCardType.DEFAULT, so the dashboard type changes only the
 * glow and stripe color, never the card style.
 */
@Composable
public fun UiDashboardCard(
    title: LazyString,
    subtitle: LazyString,
    modifier: Modifier = Modifier,
    type: UiDashboardCardType = UiDashboardCardType.DEFAULT,
    action: () -> Unit = {},
    buttons: @Composable (RowScope.() -> Unit),
) {
    UiCard(
        modifier = modifier,
        type = UiCardType.DEFAULT,
        contextualActionButton = CardContextualActionButtonModel(action) {
            Icon(
                painter = painterResource(
                    id = UiComposeRes.drawable.ui_ico_more_vertical_24,
                ),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        },
        background = {
            Glowing(getCardColor(type))
            ColoredStripe(
                2.dp,
                LocalUiDimens.current.corners.cardCornerRadius,
                getCardColor(type),
                orientation = ColoredStripeOrientation.HORIZONTAL,
            )
        },
    ) {
        CardContentContainer(title, subtitle, buttons)
    }
}

/**
 * These limits serve as both maxLines and, during measurement, minLines, so the measured height
 * always covers exactly 2 header lines and 3 body lines.
 */
private const val LINES_MAX_HEADER = 2
private const val LINES_MAX_BODY = 3

@Composable
private fun CardContent(title: LazyString, subtitle: LazyString, buttons: @Composable RowScope.() -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        CardHeader(title)
        CardBody(subtitle)

        // The spacer is skipped while measuring because a weighted child in a Column with a
        // bounded max height takes all remaining space, which would stretch the measured height up
        // to the incoming maximum instead of the text's reserved height.
        if (!IsInMeasurementStage.current) Spacer(Modifier.weight(1f))

        Buttons(buttons)
    }
}

@Composable
private fun CardContentContainer(
    title: LazyString,
    subtitle: LazyString,
    buttons: @Composable (RowScope.() -> Unit),
) {
    // The content is first measured with the maximum line counts, then laid out with that fixed height.
    SubcomposeLayout { constraints ->
        val measureCompositions = subcompose("measurement") {
            CompositionLocalProvider(IsInMeasurementStage provides true) {
                CardContent(title, subtitle, buttons)
            }
        }
        // Every measurement placeable gets the incoming constraints, and the tallest one sets the
        // card height, or 0 if nothing was emitted. For example, a measured height of 180 px gives
        // min and max height of 180, so the real content is exactly 180 px tall and the spacer
        // absorbs whatever shorter text leaves free.
        val measurePlaceables = measureCompositions.map { it.measure(constraints) }
        val fixedHeight = measurePlaceables.maxOfOrNull { it.height } ?: 0
        val fixedConstraints = constraints.copy(minHeight = fixedHeight, maxHeight = fixedHeight)
        // A slot id different from "measurement" keeps this composition separate, so the real
        // content never sees the measurement-stage flag.
        val contentCompositions = subcompose("content") {
            CardContent(title, subtitle, buttons)
        }
        val contentPlaceables = contentCompositions.map { it.measure(fixedConstraints) }

        // The layout reports the full max width rather than the child's width, and always uses the
        // height found in the measurement pass.
        layout(
            width = constraints.maxWidth,
            height = fixedHeight,
        ) {
            contentPlaceables.forEach { it.placeRelative(0, 0) }
        }
    }
}

@Composable
private fun CardHeader(string: LazyString, modifier: Modifier = Modifier) {
    // During measurement, minLines equals maxLines, so a one-line title still reports two lines of
    // height. In the real pass, minLines is 1 and the freed space goes to the spacer. The 48 dp
    // end padding keeps the trailing side of the title clear.
    Text(
        text = string.annotatedString(),
        modifier = modifier
            .fillMaxWidth()
            .padding(end = 48.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = LINES_MAX_HEADER,
        minLines = if (IsInMeasurementStage.current) LINES_MAX_HEADER else 1,
        style = UiTheme.typography.h3,
    )
}

@Composable
private fun CardBody(string: LazyString, modifier: Modifier = Modifier) {
    // The body follows the same rule as the header with three lines, drawn in the secondary
    // content color.
    Text(
        text = string.annotatedString(),
        modifier = modifier,
        color = LocalSecondaryContentColor.current,
        overflow = TextOverflow.Ellipsis,
        maxLines = LINES_MAX_BODY,
        minLines = if (IsInMeasurementStage.current) LINES_MAX_BODY else 1,
        style = UiTheme.typography.body2,
    )
}

@Composable
private fun Buttons(buttons: @Composable (RowScope.() -> Unit)) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        buttons()
    }
}

/**
 * The default is false. Only the measurement subcomposition in CardContentContainer provides true,
 * and CardContent, CardHeader and CardBody read it to switch between reserving height and showing
 * real content.
 */
private val IsInMeasurementStage: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

@Composable
private fun BoxScope.Glowing(cardColor: Color) {
    Box(
        modifier = Modifier
            .matchParentSize()
            .drawBehind {
                // The radius is 0.8 of the card's larger side, centered on the top-left corner.
                // For example, a 300×200 px card gets a 240 px radius, fading from 30% alpha card
                // color to transparent, so the glow covers only that corner area.
                val glowingRadius = size.maxDimension * 0.8f
                drawRect(
                    brush = Brush.radialGradient(
                        listOf(
                            cardColor.copy(alpha = 0.3f),
                            Color.Transparent,
                        ),
                        center = Offset(0f, 0f),
                        radius = glowingRadius,
                    ),
                )
            },
    )
}

@Composable
private fun getCardColor(type: UiDashboardCardType) = when (type) {
    UiDashboardCardType.DEFAULT -> UiTheme.colors.accent
    UiDashboardCardType.WARNING -> UiTheme.colors.premium
    UiDashboardCardType.CRITICAL -> UiTheme.colors.critical
}

/**
 * The preview uses a narrow 200 dp width, a long subtitle and three buttons to show ellipsized
 * text and the fixed-height layout with the CRITICAL color.
 */
@Preview(heightDp = 1200)
@Composable
private fun UiDashboardCardAvastPreview() {
    UiThemeWeldeRaPreview {
        UiDashboardCard(
            buttons = {
                UiPrimaryButton(
                    style = UiPrimaryButtonStyle.INVERTED,
                    size = UiPrimaryButtonSize.SMALL,
                    label = LazyString.Str("Resolve"),
                    iconStart = {
                        Icon(
                            painter = painterResource(
                                id = UiComposeRes.drawable.ui_ico_problem_filled_24,
                            ),
                            contentDescription = null,
                        )
                    },
                )
                UiPrimaryButton(
                    style = UiPrimaryButtonStyle.INVERTED,
                    size = UiPrimaryButtonSize.SMALL,
                    label = LazyString.Str("Upgrade"),
                    iconStart = {
                        Icon(
                            painter = painterResource(
                                id = UiComposeRes.drawable.ui_ico_problem_filled_24,
                            ),
                            contentDescription = null,
                        )
                    },
                )
                UiPrimaryButton(
                    style = UiPrimaryButtonStyle.INVERTED,
                    size = UiPrimaryButtonSize.SMALL,
                    label = LazyString.Str("Activate"),
                    iconStart = {
                        Icon(
                            painter = painterResource(
                                id = UiComposeRes.drawable.ui_ico_problem_filled_24,
                            ),
                            contentDescription = null,
                        )
                    },
                )
            },
            type = UiDashboardCardType.CRITICAL,
            title = LazyString.Str("Multiple Issues Detected"),
            subtitle = LazyString.Str(
                "Optimize your phone’s efficiency and ensure smooth performance by resolving the following issues",
            ),
            modifier = Modifier.width(200.dp),
        )
    }
}
