/*
 * Implements the value-proposition tracker by mapping each call to one ValuePropositionEvent and
 * passing it to the tracker. The constructor is called positionally in a fixed order: session,
 * type, the three ids, two string slots, isPrimary, then slideId, slideIndex, slideCount, then
 * actionName, actionValue, completed, two timings and duration. The two string slots after
 * campaignCategory change meaning with EventType: impressions and measurements put variant and
 * experiment there, SLIDE_SHOWN puts title and subtitle, CTA puts target and source, and FINISH
 * puts reason and detail. Trailing positions that a call leaves out are left to the constructor.
 */
package com.avast.android.purchaseflow.tracking.tracker.valueproposition

import com.avast.android.purchaseflow.tracking.events.ValuePropositionEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

class ValuePropositionTrackerImpl(
    tracker: Tracker<in DomainEvent>
) : ValuePropositionTracker {

    private val tracker: Tracker<DomainEvent> = tracker as Tracker<DomainEvent>

    /**
     * Puts slideCount eleventh, with nulls for slideId and slideIndex.
     */
    override fun valuePropositionImpression(session: String, messagingId: String, campaignId: String, campaignCategory: String, slideCount: Int, variant: String?, experiment: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.IMPRESSION,
                messagingId, campaignId, campaignCategory,
                variant, experiment, isPrimary,
                null, null, slideCount
            )
        )
    }

    /**
     * Fills the slide triple and uses the string slots for slideTitle and slideSubtitle.
     */
    override fun valuePropositionSlideShown(session: String, messagingId: String, campaignId: String, campaignCategory: String, slideId: String, slideIndex: Int, slideCount: Int, slideTitle: String?, slideSubtitle: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.SLIDE_SHOWN,
                messagingId, campaignId, campaignCategory,
                slideTitle, slideSubtitle, isPrimary,
                slideId, slideIndex, slideCount
            )
        )
    }

    /**
     * Nulls in the slide triple keep actionName and actionValue in the twelfth and thirteenth
     * positions. Dropping one null would put actionName into slideCount's place.
     */
    override fun valuePropositionCta(session: String, messagingId: String, campaignId: String, campaignCategory: String, actionName: String, actionValue: String?, ctaTarget: String?, ctaSource: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.CTA,
                messagingId, campaignId, campaignCategory,
                ctaTarget, ctaSource, isPrimary,
                null, null, null,
                actionName, actionValue
            )
        )
    }

    /**
     * completed lands fourteenth, after the three slide nulls and the two action nulls.
     */
    override fun valuePropositionFinish(session: String, messagingId: String, campaignId: String, campaignCategory: String, completed: Boolean, reason: String?, detail: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.FINISH,
                messagingId, campaignId, campaignCategory,
                reason, detail, isPrimary,
                null, null, null,
                null, null,
                completed
            )
        )
    }

    /**
     * A null for completed sits between the action nulls and timeOnSlide, so that the two timings
     * land in the fifteenth and sixteenth positions.
     */
    override fun valuePropositionSlideMeasurement(session: String, messagingId: String, campaignId: String, campaignCategory: String, slideId: String, slideIndex: Int, slideCount: Int, timeOnSlide: Long, totalTime: Long, variant: String?, experiment: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.SLIDE_MEASUREMENT,
                messagingId, campaignId, campaignCategory,
                variant, experiment, isPrimary,
                slideId, slideIndex, slideCount,
                null, null,
                null, timeOnSlide, totalTime
            )
        )
    }

    /**
     * duration is seventeenth, after nine nulls. Because any null fits any nullable slot, a
     * miscounted null would shift values into the wrong fields without a type error.
     */
    override fun valuePropositionMeasurement(session: String, messagingId: String, campaignId: String, campaignCategory: String, duration: Long, variant: String?, experiment: String?, isPrimary: Boolean) {
        tracker.trackEvent(
            ValuePropositionEvent(
                session,
                ValuePropositionEvent.EventType.MEASUREMENT,
                messagingId, campaignId, campaignCategory,
                variant, experiment, isPrimary,
                null, null, null,
                null, null,
                null, null, null,
                duration
            )
        )
    }
}
