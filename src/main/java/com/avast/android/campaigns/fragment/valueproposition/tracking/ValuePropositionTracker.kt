/*
 * Declares the events a value proposition screen reports, from impression and slide views to CTA
 * clicks and finish.
 */
package com.avast.android.campaigns.fragment.valueproposition.tracking

interface ValuePropositionTracker {

    fun setAnalyticsInfo(info: AnalyticsInfo)

    fun trackImpression(slidesCount: Int)

    fun trackFinish(completed: Boolean)

    fun trackSlideMeasurement(
        slideId: String,
        slideDuration: Long,
        slideIndex: Int,
        slidesCount: Int,
        totalDuration: Long
    )

    fun trackTotalMeasurement(
        totalDuration: Long
    )

    /**
     * When no start time is given, callers pass 0 as slideStartTime.
     */
    fun trackSlideShown(slideId: String, slideIndex: Int, slidesCount: Int, slideStartTime: Long = 0)

    /**
     * The label is optional and defaults to null.
     */
    fun trackCta(action: String, label: String? = null)
}
