/*
 * Declares six reporting calls for a value-proposition flow. Every call is keyed by session,
 * messagingId, campaignId and campaignCategory. Most optional strings default to null and
 * isPrimary defaults to false, so callers can leave them out. This declaration fixes no order
 * between the calls.
 */
package com.avast.android.purchaseflow.tracking.tracker.valueproposition

interface ValuePropositionTracker {

    /**
     * slideCount is required here, and variant and experiment are optional.
     */
    fun valuePropositionImpression(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        slideCount: Int,
        variant: String? = null,
        experiment: String? = null,
        isPrimary: Boolean = false
    )

    /**
     * The slide's id, index and count are required, while its title and subtitle are optional.
     */
    fun valuePropositionSlideShown(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        slideId: String,
        slideIndex: Int,
        slideCount: Int,
        slideTitle: String? = null,
        slideSubtitle: String? = null,
        isPrimary: Boolean = false
    )

    /**
     * actionValue is nullable but has no default, so every caller must pass it explicitly, even
     * when it is null. ctaTarget and ctaSource are optional.
     */
    fun valuePropositionCta(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        actionName: String,
        actionValue: String?,
        ctaTarget: String? = null,
        ctaSource: String? = null,
        isPrimary: Boolean = false
    )

    /**
     * completed is the only required value beyond the keys, and reason and detail may be omitted.
     */
    fun valuePropositionFinish(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        completed: Boolean,
        reason: String? = null,
        detail: String? = null,
        isPrimary: Boolean = false
    )

    /**
     * Needs the slide's identity plus two Long timings, timeOnSlide and totalTime, with optional
     * variant and experiment.
     */
    fun valuePropositionSlideMeasurement(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        slideId: String,
        slideIndex: Int,
        slideCount: Int,
        timeOnSlide: Long,
        totalTime: Long,
        variant: String? = null,
        experiment: String? = null,
        isPrimary: Boolean = false
    )

    /**
     * Reports one Long duration for the whole flow instead of per-slide values.
     */
    fun valuePropositionMeasurement(
        session: String,
        messagingId: String,
        campaignId: String,
        campaignCategory: String,
        duration: Long,
        variant: String? = null,
        experiment: String? = null,
        isPrimary: Boolean = false
    )

}
