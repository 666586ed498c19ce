/*
 * Implements each tracker method below as a no-op returning Unit, so previews can pass a tracker
 * without recording impressions, CTAs, slides or timings.
 */
package com.avast.android.campaigns.fragment.valueproposition.ui.common

import com.avast.android.campaigns.fragment.valueproposition.tracking.AnalyticsInfo
import com.avast.android.campaigns.fragment.valueproposition.tracking.ValuePropositionTracker

/**
 * No-op tracker used in previews.
 */
object PreviewTracker : ValuePropositionTracker {
    /**
     * The info is dropped, and no other method here reads any stored state.
     */
    override fun setAnalyticsInfo(info: AnalyticsInfo) = Unit

    override fun trackImpression(count: Int) = Unit

    override fun trackCta(
        action: String,
        slideId: String?,
    ) = Unit

    override fun trackFinish(openNext: Boolean) = Unit

    override fun trackSlideShown(
        slideId: String,
        index: Int,
        total: Int,
        timestamp: Long,
    ) = Unit

    /**
     * The time and index arguments are never checked, so any values are accepted.
     */
    override fun trackSlideMeasurement(
        slideId: String,
        timeFrom: Long,
        index: Int,
        total: Int,
        timeTo: Long,
    ) = Unit

    override fun trackTotalMeasurement(timeFrom: Long) = Unit
}
