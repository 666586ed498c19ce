/*
 * Draws one page of an alert-detail pager: a box holding the alert section for the given page,
 * then spacers that pad the column toward the full screen height. The box reports its laid-out
 * size into remembered state. That size is added to the title and top bar pixel heights, converted
 * to dp with the current density, and taken from the screen height. The filler height is then
 * written back to the shared spacerHeight state.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp

import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.PagerState
import com.pritario.feature.identity.R
import com.pritario.feature.identity.networking.api.models.AlertDetail
import com.pritario.feature.identity.viewmodel.AlertDetailViewModel

import kotlin.ranges.coerceAtLeast

internal class AlertDetailPagerContent(
    private val topbarSize: IntSize,
    private val pagerState: PagerState,
    private val titleSize: MutableState<IntSize>,
    private val alertDetail: AlertDetail,
    private val scrollState: ScrollState,
    private val deepLinkAction: (String, Map<String, String>) -> Unit,
    private val tracker: AnalyticsTracker,
    private val alertListIconPath: String,
    private val clickAction: (String, String) -> Unit,
    private val alertDetailViewModel: AlertDetailViewModel,
    private val spacerHeight: MutableState<Dp>,
) {
    @Composable
    operator fun invoke(
        horizontalPager: PagerScope,
        page: Int,
    ) {
        // Starts at zero, so the first composition has no filler; each layout pass stores the
        // box's size here and prompts recomposition with the real height.
        val bottomSlotSize = remember {
            mutableStateOf(IntSize.Zero)
        }

        // Screen height comes from the configuration in dp, while all measured sizes are in
        // pixels, so each pixel sum is turned into dp with the density before subtracting.
        val currentDeviceDimensions = LocalConfiguration.current
        val screenHeight = currentDeviceDimensions.screenHeightDp.dp
        val density = LocalDensity.current
        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        bottomSlotSize.value = layoutCoordinates.size
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                // The body entry follows page. An index past the end
                // gives null data.
                val alertDetailItem = alertDetail.detailViewsV2?.getOrNull(0)
                AlertPagerSection(
                    alertId = alertDetail.id,
                    scrollState = scrollState,
                    alertName = alertDetail.alertTypeName ?: "",
                    isDispositionable = alertDetail.isDispositionable,
                    deepLinkAction = deepLinkAction,
                    tracker = tracker,
                    notificationBody = alertDetailItem?.header,
                    data = alertDetailItem?.body?.getOrNull(page),
                    buttonDetail = alertDetailItem?.footers.orEmpty(),
                    imagePath = alertListIconPath,
                    status = alertDetail.status,
                    clickAction = clickAction,
                    viewModel = alertDetailViewModel,
                    pagerHeight = (screenHeight - with(density) {
                        (titleSize.value.height + topbarSize.height).toDp()
                    }).coerceAtLeast(0.dp)
                )
            }
            // Stays 0dp until the box, title and top bar have all reported a positive height.
            // Example: 800dp screen, density 2, box 1000px, title 100px, top bar 200px gives
            // 1300px = 650dp, so the filler is 150dp.
            var fillerHeight =
                if ( bottomSlotSize.value.height > 0 && titleSize.value.height > 0 && topbarSize.height > 0)
                    screenHeight - with(density) {
                        (bottomSlotSize.value.height
                                + titleSize.value.height + topbarSize.height).toDp()
                    }
                else 0.dp


            // With more than one page, a fixed spacer from the dimension resource goes first and
            // its height is taken from the filler, so the added total stays the same.
            if (pagerState.pageCount > 1) {
                fillerHeight -= dimensionResource(id = R.dimen.ll_dp_48)
                Spacer(Modifier.height(dimensionResource(id = R.dimen.ll_dp_48)))
            }
            // A val copy lets the effect lambda capture the final value instead of the mutable
            // var.
            val finalFillerHeight = fillerHeight
            // SideEffect runs only after a composition is applied, so the shared state is never
            // written while composing.
            SideEffect { spacerHeight.value = finalFillerHeight }
            Spacer(Modifier.height(finalFillerHeight))
        }
    }
}
