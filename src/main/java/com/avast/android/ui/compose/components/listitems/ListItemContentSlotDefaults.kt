/*
 * Supplies composable building blocks for the content slot of list items, all written as
 * extensions on UiListItemContentScope so they can only be called where that scope is available.
 * Text colours follow LocalBackgroundColor, using the primary content colour for titles and the
 * secondary one for supporting text. Several row widgets end in UiWidgetScoreLabel, which picks
 * the label's colours from a RecommendationType. A private helper builds the percentage shown next
 * to the progress bar, and a preview composable renders a sample stack of these widgets through an
 * ad-hoc scope object.
 */
package com.avast.android.ui.compose.components.listitems

import com.avast.android.ui.compose.weldera.theme.UiThemeWeldeRaPreview
import androidx.annotation.FloatRange
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiBadgeTextSmall
import com.avast.android.ui.compose.components.UiButtonGroupOverflow
import com.avast.android.ui.compose.components.UiLinearProgressIndicator
import com.avast.android.ui.compose.components.UiScoreLabel
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.uiSecondaryContentColorFor
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString
import com.avast.android.ui.compose.utils.string

import java.text.NumberFormat
import java.util.Locale

import kotlinx.collections.immutable.ImmutableList

/**
 * Fixes the title and subtitle styles to h4 and body2 by forwarding every argument to the overload
 * below, which has the same defaults but lets callers supply their own styles.
 */
@Composable
public fun UiListItemContentScope.UiWidgetTitleSubtitle(
    title: LazyString,
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
    subtitleColor: Color? = null,
    badge: LazyString? = null,
    badgeColor: Color? = null,
) {
    UiWidgetTitleSubtitle(
        modifier = modifier,
        title = title,
        subtitle = subtitle,
        subtitleColor = subtitleColor,
        badge = badge,
        badgeColor = badgeColor,
        titleStyle = UiTheme.typography.h4,
        subtitleStyle = UiTheme.typography.body2,
    )
}

/**
 * Lays out a title with an optional badge, and an optional subtitle underneath. Whether a subtitle
 * is present changes the geometry: with one, the minimum height is 72dp and the vertical padding
 * is 14dp; without one, they are 48dp and 12dp. The 8dp end padding is always applied.
 */
@Composable
public fun UiListItemContentScope.UiWidgetTitleSubtitle(
    title: LazyString,
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
    subtitleColor: Color? = null,
    badge: LazyString? = null,
    badgeColor: Color? = null,
    titleStyle: TextStyle = UiTheme.typography.h4,
    subtitleStyle: TextStyle = UiTheme.typography.body2,
) {
    // Read once so that the title and subtitle derive their colours from the same background.
    val backgroundColor = LocalBackgroundColor.current
    Column(
        modifier = modifier
            .sizeIn(minHeight = if (subtitle != null) 72.dp else 48.dp)
            .padding(vertical = if (subtitle != null) 14.dp else 12.dp)
            .padding(end = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f, fill = false) lets the title take only the width it needs, so the badge
            // sits right after it, but lets it shrink and ellipsize before the badge is pushed out
            // of the row.
            Text(
                text = title.annotatedString(),
                modifier = Modifier.weight(1f, fill = false),
                color = backgroundColor.uiContentColorFor(),
                overflow = TextOverflow.Ellipsis,
                style = titleStyle,
            )
            badge?.let {
                Spacer(Modifier.width(8.dp))
                // With no badgeColor the badge uses the theme's main colour.
                UiBadgeTextSmall(
                    text = it.string(),
                    color = badgeColor ?: UiTheme.colors.main,
                )
            }
        }
        subtitle?.let {
            Text(
                text = it.annotatedString(),
                color = subtitleColor ?: backgroundColor.uiSecondaryContentColorFor(),
                style = subtitleStyle,
            )
        }
    }
}

/**
 * Draws the trailing label for a recommendation. A ScoreLabel shows text in colours chosen from
 * recommendationType, while a RecommendationLabel ignores recommendationType and always shows an
 * icon in the success colours.
 */
@Composable
public fun UiListItemContentScope.UiWidgetScoreLabel(
    labelType: RecommendationLabelType,
    modifier: Modifier = Modifier,
    recommendationType: RecommendationType,
) {
    when (labelType) {
        is RecommendationLabelType.ScoreLabel -> {
            // Done and Default map to success, Critical to critical and Pending to accent, each
            // with onSuccess text. Any other type falls back to the muted onBackgroundLight
            // background with onBackgroundSecondary text.
            val (bgColor, textColor) = when (recommendationType) {
                is RecommendationType.Done,
                is RecommendationType.Default,
                -> UiTheme.colors.success to UiTheme.colors.onSuccess
                is RecommendationType.Critical -> UiTheme.colors.critical to UiTheme.colors.onSuccess
                is RecommendationType.Pending -> UiTheme.colors.accent to UiTheme.colors.onSuccess
                else -> UiTheme.colors.onBackgroundLight to UiTheme.colors.onBackgroundSecondary
            }
            UiScoreLabel(
                modifier = modifier,
                text = labelType.text.string(),
                backgroundColor = bgColor,
                contentColor = textColor,
            )
        }
        is RecommendationLabelType.RecommendationLabel -> {
            UiScoreLabel(
                modifier = modifier,
                icon = labelType.iconRes,
                backgroundColor = UiTheme.colors.success,
                iconColor = UiTheme.colors.onSuccess,
            )
        }
    }
}

/**
 * Shows up to two stacked lines, subtitle then extraText. When both are null it still occupies
 * full width with 16dp of bottom padding.
 */
@Composable
public fun UiListItemContentScope.UiWidgetSubtitle(
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
    color: Color? = null,
    extraText: LazyString? = null,
) {
    val backgroundColor = LocalBackgroundColor.current
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        subtitle?.let {
            Text(
                text = it.annotatedString(),
                color = color ?: backgroundColor.uiContentColorFor(),
                style = UiTheme.typography.body1,
            )
        }
        extraText?.let {
            Text(
                text = it.annotatedString(),
                color = backgroundColor.uiSecondaryContentColorFor(),
                style = UiTheme.typography.body2,
            )
        }
    }
}

/**
 * Shows a spinner with an animated progress description and, at the end of the row, the
 * recommendation's label.
 */
@Composable
public fun UiListItemContentScope.UiWidgetInProgressRow(
    recommendationType: RecommendationType.InProgress,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight with fill = true makes this inner row take all width the label does not need,
        // pushing the label to the far end.
        Row(
            modifier = Modifier.weight(1f, fill = true),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(28.dp),
                color = UiTheme.colors.accentHighContrast,
                strokeWidth = 2.dp,
            )
            // Keyed on the resolved string, so a changed text slides the new line up from below
            // its own height while the old one slides out upward, both fading. A null text
            // animates to empty content and leaves only the spinner.
            AnimatedContent(
                targetState = recommendationType.progressText?.string(),
                label = "progressDescription",
                transitionSpec = {
                    (slideInVertically { height -> height } + fadeIn()) togetherWith
                        (slideOutVertically { height -> -height } + fadeOut())
                },
            ) { text ->
                text?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(
                            start = 8.dp,
                            top = 6.dp,
                            bottom = 6.dp,
                        ),
                        style = UiTheme.typography.body2,
                        color = LocalBackgroundColor.current
                            .uiSecondaryContentColorFor(),
                    )
                }
            }
        }
        // The qualified receiver makes the call use the list item scope instead of the enclosing
        // RowScope.
        this@UiWidgetInProgressRow.UiWidgetScoreLabel(labelType = recommendationType.labelType, recommendationType = recommendationType)
    }
}

/**
 * Overlays a 32dp icon on the start edge and the recommendation label on the end edge of a
 * full-width Box. The default tint is the theme's disabled colour.
 */
@Composable
public fun UiListItemContentScope.UiWidgetStatusRow(
    iconRes: Int,
    recommendationType: RecommendationType,
    iconTint: Color = UiTheme.colors.onSurfaceDisabled,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .size(32.dp),
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = iconTint,
        )
        this@UiWidgetStatusRow.UiWidgetScoreLabel(
            modifier = Modifier.align(Alignment.CenterEnd),
            labelType = recommendationType.labelType,
            recommendationType = recommendationType,
        )
    }
}

/**
 * Same layout as the status row, with a button group in place of the icon. Click events go
 * straight to onButtonClick with the string the group reports.
 */
@Composable
public fun UiListItemContentScope.UiWidgetButtonWithLabelRow(
    buttons: ImmutableList<UiButtonGroupOverflow.Button>,
    onButtonClick: (String) -> Unit,
    recommendationType: RecommendationType,
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        UiButtonGroupOverflow(
            buttons = buttons,
            onClick = onButtonClick,
            modifier = Modifier.align(Alignment.CenterStart),
        )
        this@UiWidgetButtonWithLabelRow.UiWidgetScoreLabel(
            modifier = Modifier.align(Alignment.CenterEnd),
            labelType = recommendationType.labelType,
            recommendationType = recommendationType,
        )
    }
}

/**
 * Renders an upper-cased section header at least 48dp tall. The minimum height is applied before
 * the padding, so it counts the 16dp vertical padding. indented adds a 72dp start inset.
 */
@Composable
public fun UiListItemContentScope.UiWidgetHeaderNormal(
    headerText: LazyString,
    modifier: Modifier = Modifier,
    indented: Boolean = false,
) {
    Text(
        modifier = modifier
            .sizeIn(minHeight = 48.dp)
            .padding(start = if (indented) 72.dp else 0.dp)
            .padding(vertical = 16.dp),
        text = headerText.annotatedString().toUpperCase(),
        color = LocalBackgroundColor.current.uiContentColorFor(),
        textAlign = TextAlign.Start,
        style = UiTheme.typography.h6,
    )
}

/**
 * Shows an h3 header with an optional caption subtitle. The minimum height is 72dp with a subtitle
 * and 56dp without one.
 */
@Composable
public fun UiListItemContentScope.UiWidgetHeaderLarge(
    headerText: LazyString,
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
) {
    val backgroundColor = LocalBackgroundColor.current
    Column(
        modifier = modifier.sizeIn(minHeight = if (subtitle != null) 72.dp else 56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            modifier = Modifier.padding(top = 14.dp),
            text = headerText.annotatedString(),
            color = backgroundColor.uiContentColorFor(),
            style = UiTheme.typography.h3,
        )
        // Either branch adds 14dp below the content, as a spacer or as the subtitle's bottom
        // padding, so the spacing mirrors the header's 14dp top padding.
        if (subtitle == null) {
            Spacer(modifier = Modifier.height(14.dp))
        } else {
            Text(
                modifier = Modifier.padding(bottom = 14.dp),
                text = subtitle.string(),
                color = backgroundColor.uiSecondaryContentColorFor(),
                style = UiTheme.typography.caption,
            )
        }
    }
}

/**
 * Fits into a fixed 48dp height: a one-line title and percentage text, then a 4dp gap and a linear
 * bar. The same progress value feeds both the text and the bar.
 */
@Composable
public fun UiListItemContentScope.UiWidgetProgressContent(
    title: LazyString,
    @FloatRange(0.0, 1.0) progress: Float,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = LocalBackgroundColor.current
    Box(
        modifier = modifier.height(48.dp),
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Weight 1f makes the title fill the space the percentage leaves, and one line
                // with ellipsis stops a long title from breaking the fixed height.
                Text(
                    modifier = Modifier.weight(1f),
                    text = title.string(),
                    color = backgroundColor.uiContentColorFor(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = UiTheme.typography.h4,
                )
                Spacer(modifier = Modifier.width(8.dp))
                val percentageString = getFormattedPercentage(
                    progress = progress,
                )
                Text(
                    text = percentageString,
                    color = backgroundColor.uiSecondaryContentColorFor(),
                    style = UiTheme.typography.body2,
                )
            }
            Spacer(modifier = Modifier.height(4.dp))
            UiLinearProgressIndicator(progress = progress)
        }
    }
}

/**
 * Formats a sample value with the locale's percent format only to see whether that format contains
 * a whitespace character matched by \s. If it does, the result gets a space before the sign. The
 * number itself is progress × 100 truncated by toInt, e.g. 0.567 gives "56%" or "56 %". Nothing
 * clamps the input: 1.5 gives "150%" and -0.004 gives "0%".
 */
private fun getFormattedPercentage(progress: Float, locale: Locale = Locale.getDefault()): String {
    val percentInstance = NumberFormat.getPercentInstance(locale)
    val percentSymbol = percentInstance.format(0.5)
    return if (percentSymbol.contains("\\s".toRegex())) { // check, if the formatted percentage has whitespace
        "${(progress * 100).toInt()} %"
    } else {
        "${(progress * 100).toInt()}%"
    }
}

@Composable
internal fun ContentWidgetsPreview() {
    // The remembered anonymous object supplies the receiver these extensions need. It needs no
    // members because the scope interface declares none that must be implemented.
    val contentScope = remember { object : UiListItemContentScope {} }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        contentScope.UiWidgetHeaderNormal(
            headerText = LazyString.Str("Header"),
            indented = false,
        )
        contentScope.UiWidgetHeaderNormal(
            headerText = LazyString.Str("Header"),
            indented = true,
        )
        contentScope.UiWidgetHeaderLarge(
            headerText = LazyString.Str("Header"),
            subtitle = LazyString.Str("Subheader"),
        )
        // The line-through span shows that titles passed as annotated strings keep their styling.
        contentScope.UiWidgetTitleSubtitle(
            title = LazyString.AnnotatedStr(
                buildAnnotatedString {
                    withStyle(SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                        append("Crossed-out Title 2")
                    }
                },
            ),
            subtitle = LazyString.Str("Subtitle"),
            badge = LazyString.Str("Badge"),
        )
        contentScope.UiWidgetProgressContent(
            title = LazyString.Str("Progress title"),
            progress = 0.5f,
        )
    }
}

/**
 * Both preview entry points render the same widget stack inside UiThemeWeldeRaPreview.
 */
@Preview
@Composable
private fun AvastPreview() {
    UiThemeWeldeRaPreview {
        ContentWidgetsPreview()
    }
}

@Preview
@Composable
private fun NortonPreview() {
    UiThemeWeldeRaPreview {
        ContentWidgetsPreview()
    }
}
