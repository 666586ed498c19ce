/*
 * Lays out an alert's detail content as one measured column: an optional highlights card on the
 * status color, an optional header, body section cards over a colored backdrop, then footer cards.
 * The pixel height of the inner column is stored in state after layout and read on a later
 * composition to size a trailing spacer on disputed alerts. Callbacks, tracker, scroll state and
 * view model are passed unchanged into every AlertSectionsContent.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.avast.android.ui.compose.UiTheme
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.pritario.feature.identity.networking.api.models.AlertBodySectionV2
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertHeaderSectionV2
import com.pritario.feature.identity.networking.api.models.AlertSectionV2
import com.pritario.feature.identity.screens.alert.SectionType
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel
import com.pritario.feature.identity.viewmodel.isDisputedNo
import com.pritario.feature.identity.viewmodel.isDisputedYes

@ExperimentalAnimationApi
@Composable
internal fun AlertPagerSection(
    alertId: String?,
    scrollState: ScrollState,
    alertTypeName: String,
    isDispositionable: Boolean? = false,
    deepLinkAction: (String, Map<String, String>) -> Unit,
    tracker: AnalyticsTracker,
    alertHeaderSection: AlertHeaderSectionV2?,
    alertBodyDetail: AlertBodySectionV2?,
    alertFooterDetail: List<List<AlertSectionV2>>,
    alertListIconPath: String,
    alertStatus: AlertDetailStatus?,
    clickAction: (String, String) -> Unit,
    alertDetailViewModel: AlertDetailViewModel?,
    availableHeight: Dp = 0.dp
) {
    // Needed to turn the measured pixel height into Dp for the spacer sum.
    val density = LocalDensity.current
    // Starts at 0, so the first frame sizes the spacer as if nothing above it had been measured.
    // Writing the value from onGloballyPositioned triggers another composition that uses the real
    // height.
    val headerHeight = remember { mutableIntStateOf(0) }
    // True only for a non-null status that counts as disputed yes or disputed no. A null status
    // gives false.
    val isDisputedScreen = alertStatus?.let { isDisputedYes(it) || isDisputedNo(it) } ?: false
    Column {
        // Records the height of this entire inner column, including the highlights, header, body
        // and footer, not only the header.
        Column(
            modifier = Modifier.onGloballyPositioned { coordinates ->
                headerHeight.intValue = coordinates.size.height
            }
        ) {
            // Success color only when a status exists and is disputed yes. A null status or any
            // other status gets the critical color.
            val headerColor = if (alertStatus != null) {
                if (alertStatus.isDisputedYes()) {
                    UiTheme.colors.success
                } else {
                    UiTheme.colors.critical
                }
            } else UiTheme.colors.critical

            // Rendered only when the highlights list is non-null and non-empty.
            alertBodyDetail?.highLights?.takeIf { it.isNotEmpty() }?.let { highlights ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.background(headerColor)
                ) {
                    AlertCard {
                        HighlightsContent(alertHighLights = highlights)
                    }
                }
            }

            // Skipped when the section is missing or its text is null or empty.
            if (alertHeaderSection != null && !alertHeaderSection.text.isNullOrEmpty()) {
                AlertHeaderSection(
                    alertHeaderSection = alertHeaderSection,
                    alertStatus = alertStatus,
                    tracker = tracker,
                    alertListDetailsTitle = alertTypeName,
                )
            }
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // Both children start at TopStart, so the backdrop sits behind the body cards. It
                // is left out on disputed alerts.
                if (!isDisputedScreen) {
                    AlertHeaderBackGround(headerColor)
                }
                Column {
                    // Each inner list becomes its own card. Null body or null sections render
                    // nothing here.
                    alertBodyDetail?.sections?.forEach { section ->
                        AlertCard {
                            AlertSectionsContent(
                                alertId = alertId,
                                alertSectionV2s = section,
                                scrollState = scrollState,
                                alertTypeName = alertTypeName,
                                isDispositionable = isDispositionable,
                                deepLinkNavigation = deepLinkAction,
                                sectionType = SectionType.BODY,
                                tracker = tracker,
                                alertListIconPath = alertListIconPath,
                                alertStatus = alertStatus,
                                clickAction = clickAction,
                                viewModel = alertDetailViewModel,
                            )
                        }
                    }
                }
            }

            // Footer groups are never shown on disputed alerts.
            if (showFooter(alertStatus)) {
                alertFooterDetail.forEach { footer ->
                    if (footer.isNotEmpty()) {
                        AlertCard {
                            AlertSectionsContent(
                                alertId = alertId,
                                alertSectionV2s = footer,
                                scrollState = scrollState,
                                alertTypeName = alertTypeName,
                                isDispositionable = isDispositionable,
                                deepLinkNavigation = deepLinkAction,
                                sectionType = SectionType.FOOTER,
                                tracker = tracker,
                                alertListIconPath = alertListIconPath,
                                alertStatus = alertStatus,
                                clickAction = clickAction,
                                viewModel = alertDetailViewModel,
                            )
                        }
                    }
                }
            }
        }
        // Fill the space left below the measured content on disputed alerts, falling back to 60.dp
        if (isDisputedScreen && availableHeight > 0.dp) {
            // With availableHeight 800.dp and a measured 500.dp, the spacer is 800 − 500 − 200 =
            // 100.dp. A measured 650.dp gives −50.dp, which fails takeIf and falls back to 60.dp.
            // On the first frame the height is 0, giving 600.dp.
            val headerHeightDp = with(density) { headerHeight.intValue.toDp() }
            Spacer(
                modifier = Modifier.height(
                    (availableHeight - headerHeightDp - 200.dp)
                        .takeIf { it >= 0.dp } ?: 60.dp
                )
            )
        }
    }
}

/**
 * True only when a status exists and is neither disputed no nor disputed yes. With a null status
 * each let yields null, and null == false is false, so no footer is shown.
 */
private fun showFooter(alertStatus: AlertDetailStatus?): Boolean {
    return alertStatus?.let { isDisputedNo(alertStatus) } == false &&
        alertStatus?.let { isDisputedYes(alertStatus) } == false
}
