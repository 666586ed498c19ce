/*
 * Draws a rounded, bordered banner row from parsed alert data, showing each group's text next to
 * an optional tappable call-to-action. Each inner list contributes only its first entry. The text
 * takes the leftover width and the call-to-action keeps its own width on one line. A tap records
 * the optional analytics event, then passes the call-to-action target to onClick with an empty
 * map.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.avast.android.ui.R
import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed

/**
 * Every inner list of data must hold at least one entry, because alerts[0] is read directly and an
 * empty inner list throws IndexOutOfBoundsException.
 */
@Composable
fun BannerSimple(
    data: List<List<AlertDataV2Parsed>>,
    alertParams: List<AlertParamV2>? = null,
    sectionType: SectionType,
    alertTypeName: String,
    tracker: AnalyticsTracker,
    onClick: ((String, Map<String, String>) -> Unit)?,
    analyticsEvent: String? = null
) {
    val shape = RoundedCornerShape(dimensionResource(id = R.dimen.grid_2_5))
    // Background and border come before padding in the modifier chain, so the padding insets the
    // content inside the drawn rounded shape.
    Row(
        modifier = Modifier
            .background(
                color = UiTheme.colors.extraHighlightAccent,
                shape
            )
            .border(2.dp, UiTheme.colors.accent.copy(alpha = 0.40f), shape)
            .padding(
                horizontal = dimensionResource(id = R.dimen.grid_4),
                vertical = dimensionResource(id = R.dimen.grid_3)
            )
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // All groups go into this one Row, so two groups with text give two weight(1f) texts that
        // split the free width equally.
        data.forEach { alerts ->
            val text = alerts[0].text
            // A null or empty text adds no Text, so that group's call-to-action sits at the start
            // of the row.
            if (!text.isNullOrEmpty()) {
                Text(
                    text = text,
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                    color = UiTheme.colors.onPrimary,
                    style = UiTheme.typography.body2,
                )
            }

            // An empty but non-null display text still adds the spacer and an empty clickable
            // Text.
            if (alerts[0].ctaDisplayText != null) {
                Spacer(
                    modifier = Modifier
                        .width(width = dimensionResource(id = R.dimen.grid_4))
                )
                Text(
                    text = alerts[0].ctaDisplayText.orEmpty(),
                    modifier = Modifier
                        .clickable  {
                            // Tracking runs on every tap, even when no target or handler follows.
                            if (analyticsEvent != null) {
                                tracker.trackEvent(analyticsEvent)
                            }
                            val ctaTarget = alerts[0].ctaTarget
                            // Without a target or a handler, a tap records the event and does
                            // nothing more.
                            if (ctaTarget != null && onClick != null) {
                                onClick(ctaTarget, emptyMap())
                            }
                        }
                        .wrapContentWidth(),
                    color = UiTheme.colors.accent,
                    style = UiTheme.typography.buttonSmall,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * The preview shows only a white box, since the theme block inside it is empty.
 */
@Composable
@Preview
fun AlertBannerPreview() {
    Box(
        modifier = Modifier
            .background(
                color = Color.White
            ),
        contentAlignment = Alignment.TopStart
    ) {
        UiTheme { }
    }
}
