/*
 * Builds the Compose cards that show a single alert and the card that leads to the full list of
 * alerts. The public UiAlertCard overloads turn width and height limits into a modifier. They then
 * hand header, body and footer slots to the private UiCard, which stacks the slots in a column and
 * paints an optional gradient behind them. Inside the alert card, the title reports its line count
 * through a remembered flag, and that flag decides how many description lines fit. The see-all
 * card has no callback of its own: a tap logs an analytics event and then posts an EventBus event,
 * inside the lifecycle scope of the hosting owner.
 */
package com.weldera.memberapp.ui.reimagine.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.avast.android.ui.compose.UiTheme
import com.avast.android.ui.compose.components.UiButton
import com.avast.android.ui.compose.components.cards.UiCard
import com.rendavia.itps.logging.eventnames.WeldeRaIdentityConstants
import com.rendavia.weldera.util.EventBus
import com.rendavia.weldera.util.FlowEvent
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.rendavia.weldera.util.setTagAndId
import com.weldera.memberapp.R
import com.weldera.memberapp.ui.extension.shadowWithClippingShadowLayer
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.launch

/**
 * Width cap shared by both card kinds, so the see-all card lines up with the alert cards beside
 * it.
 */
private val UI_ALERT_CARD_MAX_WIDTH = 220.dp

/**
 * Upper height limit for a card shown among others, giving a 285dp to 332dp range with the minimum
 * below.
 */
private val UI_ALERT_CARD_MAX_HEIGHT = 332.dp

/**
 * Equal to the single-card minimum, so a single card with a width cap is exactly 244dp tall.
 */
private val UI_ALERT_SINGLE_CARD_MAX_HEIGHT = 244.dp

/**
 * Minimum height of a card shown among others; the see-all card is fixed to this height.
 */
private val UI_ALERT_CARD_MIN_HEIGHT = 285.dp

private val UI_ALERT_SINGLE_CARD_MIN_HEIGHT = 244.dp

/**
 * Lays out one alert: the date in the header, the title and description in the body, and the
 * review button in the footer. Passing maxWidth = null drops every size limit, minHeight included.
 * Passing only maxHeight = null keeps the width cap and minimum but lets the card grow with its
 * text.
 */
@Composable
fun UiAlertCard(
    date: String,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    single: Boolean = false,
    maxWidth: Dp? = UI_ALERT_CARD_MAX_WIDTH,
    maxHeight: Dp? = if (single) UI_ALERT_SINGLE_CARD_MAX_HEIGHT else UI_ALERT_CARD_MAX_HEIGHT,
    minHeight: Dp = if (single) UI_ALERT_SINGLE_CARD_MIN_HEIGHT else UI_ALERT_CARD_MIN_HEIGHT,
    onReviewClick: () -> Unit,
) {
    // Height limits only apply when a maximum width is given
    val sizedModifier = if (maxWidth != null) {
        // With the defaults and single = false, this gives a width up to 220dp and a height
        // between 285dp and 332dp.
        modifier
            .widthIn(max = maxWidth)
            .then(
                if (maxHeight != null) Modifier.heightIn(min = minHeight, max = maxHeight)
                else Modifier.heightIn(min = minHeight)
            )
    } else {
        // The caller's modifier passes through unchanged, so all sizing then comes from the
        // caller.
        modifier
    }
    // The surface fill is drawn before the border, both on the medium shape; gradientColors is
    // null, so UiCard adds no second background.
    UiCard(
        modifier = sizedModifier
            .background(UiTheme.colors.surface, shape = MaterialTheme.shapes.medium)
            .border(
                dimensionResource(com.avast.android.ui.R.dimen.grid_0_25),
                UiTheme.colors.onBackgroundLight,
                MaterialTheme.shapes.medium
            ),
        gradientColors = null,
        headerContent = {
            Text(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(com.avast.android.ui.R.dimen.grid_4))
                    .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
                    .setTagAndId("date_tv"),
                text = date,
                style = UiTheme.typography.body2,
                color = UiTheme.colors.onBackgroundSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        },
        footerContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The weighted spacer takes the height left over within the card's limits, pushing
                // the button to the bottom edge however short the body text is.
                Spacer(modifier = Modifier.weight(1f, fill = true))

                // This button's onReviewClick is the only tap handler on the alert card; the rest
                // of the card is not clickable.
                UiButton(
                    modifier = Modifier.fillMaxWidth()
                        .padding(bottom = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
                        .setTagAndId("review_button"),
                    text = stringResource(R.string.review_alert),
                    onClick = onReviewClick,
                )
            }
        },
        content = {
            val maxLines = remember { mutableStateOf(false) }
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is capped at two lines. On cards that are not single, its onTextLayout
                // callback reports wrapping to the description below.
                Text(
                    modifier = Modifier
                        .setTagAndId("title_tv"),
                    text = title,
                    style = UiTheme.typography.h4,
                    color = UiTheme.colors.onSurface,
                    onTextLayout = if (!single) {
                        {
                            // The flag is set only when the title fills both allowed lines, and
                            // nothing here sets it back to false. The state write recomposes the
                            // description with the lower limit.
                            if (it.lineCount >= 2) maxLines.value =
                                true
                        }
                    } else null,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // The description's line limit follows the title. For a card that is not single, a
                // one-line title gives 4 lines and a two-line title gives 3. A single card always
                // gets 2.
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_2))
                        .setTagAndId("subtitle_tv"),
                    text = description,
                    style = UiTheme.typography.body1,
                    color = UiTheme.colors.onBackgroundSecondary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = if (!single) if (maxLines.value) 3 else 4 else 2
                )
            }
        }
    )
}

/**
 * Card that tracks the tap and asks the app to open the alerts tab.
 */
@Composable
fun UiAlertSeeAllCard() {
    val context = LocalContext.current
    // The tap's work runs in this owner's lifecycleScope, so it is cancelled if that lifecycle is
    // destroyed before it finishes.
    val lifecycleOwner = LocalLifecycleOwner.current

    // The height is fixed rather than ranged, and the one brand colour reaches UiCard's solid-fill
    // branch instead of a gradient.
    UiCard(
        modifier = Modifier
            .widthIn(max = UI_ALERT_CARD_MAX_WIDTH)
            .height(UI_ALERT_CARD_MIN_HEIGHT)
            .clickable(onClick = {
                lifecycleOwner.lifecycleScope.launch {
                    // A new tracker is created on each tap. The analytics event is logged before
                    // the navigation event, both in the same coroutine.
                    AnalyticsTracker().trackEvent(
                        WeldeRaIdentityConstants.EventName.ALERTS_WIDGET_VIEW_ALL_TAPPED
                    )
                    // The card does not navigate by itself; it only posts this named FlowEvent
                    // with true on EventBus.
                    EventBus.sendEvent(FlowEvent("launch_alerts_tab", true))
                }
            })
            .shadowWithClippingShadowLayer(
                elevation = 2.dp,
                shape = MaterialTheme.shapes.medium,
                alpha = 0.05f
            ),
        gradientColors = persistentListOf(UiTheme.colors.extraBrand),
        content = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(height = UI_ALERT_CARD_MIN_HEIGHT)
                    .padding(dimensionResource(com.avast.android.ui.R.dimen.grid_5)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Color.Unspecified keeps the drawable's own colours, and the null description
                // marks the icon as decorative.
                Icon(
                    painter = painterResource(R.drawable.img_reimagine_all_alert),
                    contentDescription = null,
                    modifier = Modifier
                        .height(dimensionResource(com.avast.android.ui.R.dimen.grid_12))
                        .width(dimensionResource(com.avast.android.ui.R.dimen.grid_11))
                        .setTagAndId("see_all_card_icon"),
                    tint = Color.Unspecified
                )
                // The title is centred and uses onExtraBrand, the colour paired with the card's
                // extraBrand background.
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_4))
                        .setTagAndId("see_all_card_title_tv"),
                    text = context.getString(R.string.view_all_unread_alerts),
                    style = UiTheme.typography.h4,
                    textAlign = TextAlign.Center,
                    color = UiTheme.colors.onExtraBrand
                )
                // The size is applied before the padding, so the top padding shrinks the arrow
                // inside its grid_6 box instead of enlarging the box.
                Icon(
                    painter = painterResource(com.avast.android.ui.R.drawable.ui_ic_arrow_forward),
                    contentDescription = null,
                    modifier = Modifier
                        .size(dimensionResource(com.avast.android.ui.R.dimen.grid_6))
                        .padding(top = dimensionResource(com.avast.android.ui.R.dimen.grid_1))
                        .setTagAndId("see_all_card_action_icon"),
                    tint = UiTheme.colors.onExtraBrand
                )
            }
        },
    )
}

/**
 * The alert card in the form the alert widgets call: the posted date as the info title, the body
 * as the description and a tap anywhere on the review button opening the alert.
 */
@Composable
fun UiAlertCard(
    infoTitle: String,
    title: String,
    body: String,
    modifier: Modifier = Modifier,
    singleCard: Boolean = false,
    maxHeight: Dp? = if (singleCard) UI_ALERT_SINGLE_CARD_MAX_HEIGHT else UI_ALERT_CARD_MAX_HEIGHT,
    minHeight: Dp = if (singleCard) UI_ALERT_SINGLE_CARD_MIN_HEIGHT else UI_ALERT_CARD_MIN_HEIGHT,
    onClick: () -> Unit,
) = UiAlertCard(
    date = infoTitle, title = title, description = body, modifier = modifier, single = singleCard,
    maxHeight = maxHeight, minHeight = minHeight, onReviewClick = onClick
)

/**
 * A card of the UI kit's look with header, content and footer slots stacked in a column; the
 * gradient colours, when given, fill its background (one colour fills it plainly).
 */
@Composable
private fun UiCard(
    modifier: Modifier = Modifier,
    gradientColors: ImmutableList<Color>?,
    headerContent: @Composable () -> Unit = {},
    footerContent: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) {
    // Picks the background from the colour list. No list means no background is added.
    val background = when {
        gradientColors == null -> Modifier
        // A single colour becomes a solid fill, since a linear gradient needs at least two
        // colours.
        gradientColors.size == 1 -> Modifier.background(gradientColors.first(), MaterialTheme.shapes.medium)
        else -> Modifier.background(Brush.linearGradient(gradientColors), MaterialTheme.shapes.medium)
    }
    // The background is chained after the caller's modifier, so it draws inside any sizing, shadow
    // or click handling given there.
    Column(modifier = modifier.then(background)) {
        // The slots always stack in this order: header, content, then footer. Their heights and
        // spacing come from the slots themselves.
        headerContent()
        content()
        footerContent()
    }
}

/**
 * Shows a card meant to sit among others, with the default 220dp width and the 285dp to 332dp
 * height range.
 */
@Preview(showBackground = true)
@Composable
private fun UiAlertCardPreview() {
    UiTheme {
        UiAlertCard(
            date = "11 of 12",
            title = "Potentially compromised.",
            description = "We found your info on the dark web.",
            single = false,
        ) { }
    }
}

/**
 * maxHeight = null removes only the height cap; the 220dp width and 285dp minimum still apply, so
 * the card can grow with its text.
 */
@Preview(showBackground = true)
@Composable
private fun UiAlertCardPreview_Wrap() {
    UiTheme {
        UiAlertCard(
            date = "11 of 12",
            title = "Potentially compromised.",
            description = "We found your info on the dark web.",
            single = false,
            maxHeight = null
        ) { }
    }
}

/**
 * A single card is a fixed 244dp tall, and its description is limited to two lines.
 */
@Preview(showBackground = true)
@Composable
private fun UiAlertCardPreview_Single() {
    UiTheme {
        UiAlertCard(
            date = "11 of 12",
            title = "Investigate your alert.",
            description = "We found your info on the dark web.",
            single = true
        ) { }
    }
}

/**
 * Shows the see-all card by itself. A tap here would still go through the lifecycle scope and
 * EventBus path.
 */
@Preview(showBackground = true)
@Composable
private fun UiAlertSeeAllCardPreview() {
    UiTheme {
        UiAlertSeeAllCard()
    }
}
