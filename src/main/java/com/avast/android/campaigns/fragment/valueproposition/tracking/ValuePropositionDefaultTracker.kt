/*
 * Sends value proposition screen events to the purchase tracking funnel, stamping each one with
 * the fields of the stored AnalyticsInfo. setAnalyticsInfo must be called before any track method.
 * Slide timing is kept in a measurement manager: showing a new slide closes and reports the timing
 * of the slide before it, and finishing reports the last open slide. For example, showing A, then
 * B, then B again, then finishing sends shown A, then measurement A with shown B, then measurement
 * B with finish; the second B is ignored.
 */
package com.avast.android.campaigns.fragment.valueproposition.tracking

import com.avast.android.campaigns.internal.measurement.ValuePropositionMeasurementManager
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import javax.inject.Inject

class ValuePropositionDefaultTracker @Inject constructor(private val purchaseFunnel: PurchaseTrackingFunnel) :
    ValuePropositionTracker {

    /**
     * Being lateinit, reading this before setAnalyticsInfo throws
     * UninitializedPropertyAccessException, so any track call made first fails.
     */
    private lateinit var analyticsInfo: AnalyticsInfo

    /**
     * Holds at most the one open slide timing that checkSlideMeasurement later closes and reports.
     */
    private val slideMeasurementManager = ValuePropositionMeasurementManager()

    private var isImpressionTracked = false
    /**
     * Only the most recent slide is remembered, so A, B, A tracks A a second time.
     */
    private var lastSlideShownTracked: String? = null

    override fun setAnalyticsInfo(info: AnalyticsInfo) {
        this.analyticsInfo = info
    }

    override fun trackImpression(slidesCount: Int) {
        isImpressionTracked = true
        purchaseFunnel.valuePropositionImpression(
            analyticsInfo.sessionId, analyticsInfo.messagingId, analyticsInfo.campaignId,
            analyticsInfo.campaignCategory, slidesCount, analyticsInfo.ipmTest,
            analyticsInfo.template
        )
    }

    override fun trackFinish(completed: Boolean) {
        // Reports the timing of the slide still open before the finish event, so the last slide is
        // not lost.
        checkSlideMeasurement()
        purchaseFunnel.valuePropositionFinish(
            analyticsInfo.sessionId, analyticsInfo.messagingId, analyticsInfo.campaignId,
            analyticsInfo.campaignCategory, completed, analyticsInfo.ipmTest, analyticsInfo.template
        )
    }

    override fun trackSlideMeasurement(
        slideId: String,
        slideDuration: Long,
        slideIndex: Int,
        slidesCount: Int,
        totalDuration: Long
    ) {
        purchaseFunnel.valuePropositionSlideMeasurement(
            analyticsInfo.sessionId, analyticsInfo.messagingId, analyticsInfo.campaignId,
            analyticsInfo.campaignCategory, slideId, slideIndex, slidesCount, slideDuration,
            totalDuration, analyticsInfo.ipmTest, analyticsInfo.template
        )
    }

    override fun trackTotalMeasurement(totalDuration: Long) {
        purchaseFunnel.valuePropositionMeasurement(
            analyticsInfo.sessionId, analyticsInfo.messagingId, analyticsInfo.campaignId,
            analyticsInfo.campaignCategory, totalDuration, analyticsInfo.ipmTest, analyticsInfo.template
        )
    }

    override fun trackSlideShown(
        slideId: String,
        slideIndex: Int,
        slidesCount: Int,
        slideStartTime: Long
    ) {
        // Repeated calls for the slide already shown return early, so they neither restart its
        // timing nor send a duplicate shown event.
        if (lastSlideShownTracked == slideId) {
            return
        }
        lastSlideShownTracked = slideId

        // check if previous slide was not tracked
        checkSlideMeasurement()

        // start slide measurement
        slideMeasurementManager.startSlideMeasurement(slideId, slidesCount, slideIndex, slideStartTime)

        purchaseFunnel.valuePropositionSlideShown(
            analyticsInfo.sessionId, analyticsInfo.messagingId,
            analyticsInfo.campaignId, analyticsInfo.campaignCategory,
            slideId, slideIndex, slidesCount, analyticsInfo.ipmTest, analyticsInfo.template
        )
    }

    override fun trackCta(action: String, label: String?) {
        purchaseFunnel.valuePropositionCta(
            analyticsInfo.sessionId, analyticsInfo.messagingId, analyticsInfo.campaignId,
            analyticsInfo.campaignCategory, action, label, analyticsInfo.ipmTest, analyticsInfo.template
        )
    }

    private fun checkSlideMeasurement() {
        if (slideMeasurementManager.isSlideMeasurementStarted()) {
            // The duration of the whole screen is paired with the closed slide's data and sent as
            // totalDuration alongside that slide's own duration.
            val (fullDuration, slideInfo) = slideMeasurementManager.stopSlideMeasurement()
            trackSlideMeasurement(
                slideInfo.slideId, slideInfo.slideDuration, slideInfo.slideIndex,
                slideInfo.slidesCount, fullDuration
            )
        }
    }
}
