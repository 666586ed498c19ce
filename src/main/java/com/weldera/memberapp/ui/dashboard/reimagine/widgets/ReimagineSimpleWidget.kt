/*
 * Draws a tappable dashboard card from a SimpleWidgetData and lays out its title and subtitle
 * text. ReimagineSimpleWidget wraps a UiListItem in a lightly shadowed, rounded and bordered box.
 * It fills the item's start slot with the optional leading icon, its end slot with the optional
 * trailing icon, and its content slot with UiWidgetTitleSubtitleWithIcon. In the icon fields, a
 * resource id of 0 means no icon, and that check also sets the text's start padding. The three
 * previews render the card with no leading icon, with a leading icon and no subtitle icon, and
 * with no title.
 */
package com.weldera.memberapp.ui.dashboard.reimagine.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.avast.android.ui.R as UiR
import com.avast.android.ui.compose.LocalBackgroundColor
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.uiContentColorFor
import com.avast.android.ui.compose.uiSecondaryContentColorFor
import com.avast.android.ui.compose.components.UiBadgeTextSmall
import com.avast.android.ui.compose.components.listitems.UiListItem
import com.avast.android.ui.compose.components.listitems.UiListItemContentScope
import com.avast.android.ui.compose.components.listitems.UiWidgetIcon
import com.avast.android.ui.compose.utils.LazyString
import com.avast.android.ui.compose.utils.annotatedString
import com.avast.android.ui.compose.utils.string
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.shadowWithClippingShadowLayer

@Composable
fun ReimagineSimpleWidget(
    modifier: Modifier = Modifier,
    widgetData: SimpleWidgetData,
    onClick: (() -> Unit)? = {},
) {
    // The shadow and the item's background and border all use the same medium shape, so the shadow
    // outline follows the card's rounded corners; the low 0.05f alpha keeps the 2.dp shadow faint.
    val elevation = 2.dp
    val shape = MaterialTheme.shapes.medium

    Box(
        modifier = modifier.shadowWithClippingShadowLayer(
            elevation = elevation,
            shape = shape,
            alpha = 0.05f
        )
    ) {

        // The click handler is passed as onActionClick, and the default is an empty lambda. Title
        // and subtitle styles fall back to h4 and body2 when the data leaves them null. The
        // subtitle is always wrapped in LazyString.Str, so from this widget the text column always
        // takes its taller, with-subtitle sizing.
        UiListItem(
            content = {
                val startSpace =
                    if (widgetData.widgetIcon != 0) dimensionResource(id = UiR.dimen.grid_4) else dimensionResource(
                        id = UiR.dimen.grid_1
                    )
                UiWidgetTitleSubtitleWithIcon(
                    title = widgetData.widgetTitle?.let { LazyString.Str(it) },
                    titleStyle = widgetData.widgetTitleStyle ?: UiTheme.typography.h4,
                    modifier = Modifier.padding(start = startSpace),
                    subtitle = LazyString.Str(widgetData.widgetSubtitle),
                    subtitleStyle = widgetData.widgetSubtitleStyle ?: UiTheme.typography.body2,
                    subtitleIcon = widgetData.widgetSubtitleIconComposable,
                )
            },
            modifier = Modifier
                .background(UiTheme.colors.surface, MaterialTheme.shapes.medium)
                .border(
                    dimensionResource(id = UiR.dimen.grid_0_25),
                    UiTheme.colors.onBackgroundLight,
                    MaterialTheme.shapes.medium
                )
                .padding(
                    horizontal = dimensionResource(id = UiR.dimen.grid_1),
                    vertical = dimensionResource(id = UiR.dimen.grid_1)
                ),
            start = {
                if (widgetData.widgetIcon != 0) {
                    // A leading icon takes the full row height and a large list-row icon square,
                    // with a grid_1 inset from the card edge. The text then starts grid_4 in;
                    // without an icon it starts only grid_1 in.
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .padding(start = dimensionResource(id = UiR.dimen.grid_1))
                            .size(dimensionResource(UiR.dimen.ui_list_row_large_icon_size))
                    ) {
                        // A tint of Color.Unspecified applies no color filter, so multi-colored
                        // drawables such as the gear in the previews keep their own colors. The
                        // content description is built from the title text.
                        Icon(
                            painterResource(widgetData.widgetIcon),
                            contentDescription = "${widgetData.widgetTitle}_icon",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .setTagAndId("icon"),
                            tint = Color.Unspecified
                        )
                    }
                }
            },
            end = {
                val endIcon = widgetData.widgetEndIcon

                if (endIcon != 0) {
                    // The trailing icon is drawn at grid_5 size and is announced with the
                    // forward-arrow accessibility string, whatever drawable is supplied.
                    UiWidgetIcon(
                        endIcon,
                        Modifier.setTagAndId("end_icon"),
                        stringResource(R.string.accessibility_arrow_forward),
                        dimensionResource(UiR.dimen.grid_5),
                    )
                }
            },
            onActionClick = onClick
        )
    }
}

/**
 * Each optional piece is drawn only when its argument is non-null, so a call with neither title
 * nor subtitle leaves only the padded, minimum-height column.
 */
@Composable
fun UiListItemContentScope.UiWidgetTitleSubtitleWithIcon(
    title: LazyString? = null,
    titleStyle: TextStyle = UiTheme.typography.h4,
    modifier: Modifier = Modifier,
    subtitle: LazyString? = null,
    subtitleStyle: TextStyle = UiTheme.typography.body2,
    subtitleColor: Color? = null,
    endText: LazyString? = null,
    endTextColor: Color? = null,
    subtitleIcon: (@Composable () -> Unit)? = null,
) {
    // A subtitle adds a second row, so both the minimum height and the vertical padding grow:
    // grid_18 with grid_3_5 padding versus grid_12 with grid_3.
    val minSize = dimensionResource(
        if (subtitle != null) {
            UiR.dimen.grid_18
        } else {
            UiR.dimen.grid_12
        }
    )
    val paddingVertical = dimensionResource(
        if (subtitle != null) {
            UiR.dimen.grid_3_5
        } else {
            UiR.dimen.grid_3
        }
    )
    // Text colors are derived from the background color provided by the enclosing composition, so
    // the title and subtitle stay readable on whatever surface the list item sets.
    val backgroundColor = LocalBackgroundColor.current
    Column(
        modifier = modifier
            .sizeIn(minHeight = minSize)
            .padding(vertical = paddingVertical)
            .padding(end = dimensionResource(id = UiR.dimen.grid_1)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        // The first row holds the title and the optional end badge side by side, vertically
        // centered.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxWidth()
                .setTagAndId("")
        ) {
            if (title != null) {
                // weight(1f, false) lets the title take the remaining width without forcing it to
                // fill that width. A long title ellipsizes instead of pushing the badge off the
                // row, and a short title keeps the badge right beside it.
                Text(
                    text = title.annotatedString(),
                    modifier = Modifier
                        .weight(1f, false)
                        .setTagAndId("title_tv"),
                    style = titleStyle,
                    color = backgroundColor.uiContentColorFor(),
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // A grid_2 spacer separates the badge from the title. The badge uses the theme's main
            // color unless endTextColor is given.
            if (endText != null) {
                Spacer(modifier = Modifier.width(dimensionResource(id = UiR.dimen.grid_2)))
                UiBadgeTextSmall(
                    text = endText.string(),
                    modifier = Modifier
                        .setTagAndId("end_text_tv"),
                    color = endTextColor ?: UiTheme.colors.main
                )
            }
        }
        // The subtitle row sits grid_1 below the title row and keeps grid_1 between the optional
        // subtitle icon and the text.
        if (subtitle != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensionResource(id = UiR.dimen.grid_1)),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = UiR.dimen.grid_1)),
            ) {
                // The icon composable is invoked before the text, so it always appears at the
                // start of the subtitle row.
                subtitleIcon?.invoke()

                // Unless subtitleColor is given, the text takes the secondary content color for
                // the current background; the subtitle style supplies the font and size.
                Text(
                    text = subtitle.annotatedString(),
                    modifier = Modifier.setTagAndId("subtitle_tv"),
                    color = subtitleColor ?: backgroundColor.uiSecondaryContentColorFor(),
                    style = subtitleStyle
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReimagineSimpleWidget_NoIcon() {
    // With widgetIcon set to 0, the start slot stays empty and the text moves to the narrower
    // grid_1 start padding.
    UiTheme {
        ReimagineSimpleWidget(
            widgetData = SimpleWidgetData(
                widgetIcon = 0,
                widgetTitle = "Widget title",
                widgetSubtitle = "Widget subtitle",
                widgetEndIcon = UiR.drawable.ic_arrow_forward,
                widgetSubtitleStyle = UiTheme.typography.body2.copy(color = UiTheme.colors.error),
                widgetSubtitleIconComposable = null,
                widgetTitleStyle = null
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReimagineSimpleWidget_NoSubtitleIcon() {
    UiTheme {
        // With a leading icon and no subtitle icon composable, the subtitle row holds only its
        // text.
        ReimagineSimpleWidget(
            widgetData = SimpleWidgetData(
                widgetIcon = UiR.drawable.ic_gear_colorful,
                widgetTitle = "Widget title",
                widgetSubtitle = "Widget subtitle",
                widgetEndIcon = UiR.drawable.ic_arrow_forward,
                widgetSubtitleStyle = null,
                widgetSubtitleIconComposable = null,
                widgetTitleStyle = null
            )
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewReimagineSimpleWidget_Subtitle_Only() {
    UiTheme {
        // With a null title, the title Text is skipped; the first row is still laid out but holds
        // nothing, and the subtitle keeps its grid_1 top padding.
        ReimagineSimpleWidget(
            widgetData = SimpleWidgetData(
                widgetIcon = UiR.drawable.ic_gear_colorful,
                widgetTitle = null,
                widgetSubtitle = "Widget subtitle",
                widgetEndIcon = UiR.drawable.ic_arrow_forward,
                widgetSubtitleStyle = null,
                widgetSubtitleIconComposable = null,
                widgetTitleStyle = null
            )
        )
    }
}
