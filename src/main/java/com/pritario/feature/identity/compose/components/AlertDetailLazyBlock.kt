/*
 * Supplies the alert detail LazyColumn's content as a LazyListScope lambda object. It holds every
 * input that AlertDetailItemContent takes and forwards them in a single call. The list gets
 * exactly one item, so the whole detail is composed as one entry. Scrolling and paging within that
 * entry use the ScrollState and PagerState passed in.
 */
package com.pritario.feature.identity.compose.components

import androidx.compose.foundation.ScrollState
import com.rendavia.weldera.util.analytics.AnalyticsTracker
import com.google.accompanist.pager.PagerState
import com.pritario.feature.identity.networking.api.models.AlertDetail

/**
 * Defines the lazy component for the alert detail content.
 */
internal class AlertDetailLazyBlock(
    private val alertColorByStatus: Long,
    private val alertDetail: AlertDetail,
    private val pagerState: PagerState,
    private val iconPainterByStatus: androidx.compose.ui.graphics.painter.Painter,
    private val topbarSize: Long,
    private val scrollState: ScrollState,
    private val deepLinkAction: (String, Map<String, String>) -> Unit,
    private val tracker: AnalyticsTracker,
    private val alertListIconPath: String,
    private val clickAction: (String, String) -> Unit,
    private val alertDetailViewModel: com.pritario.feature.identity.viewmodel.AlertDetailViewModel?
) : (androidx.compose.foundation.lazy.LazyListScope.() -> Unit) {
    /**
     * Arguments are passed by position, so any reordering of these fields must stay aligned with
     * AlertDetailItemContent's parameter order.
     */
    override fun invoke(lazy: androidx.compose.foundation.lazy.LazyListScope) {
        lazy.item {
            AlertDetailItemContent(
                alertColorByStatus, alertDetail, pagerState, iconPainterByStatus,
                topbarSize, scrollState, deepLinkAction, tracker,
                alertListIconPath, clickAction, alertDetailViewModel
            )
        }
    }
}
