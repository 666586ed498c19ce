/*
 * Turns limited-offer banner interactions into LimitedOfferBannerEvent objects and passes each one
 * to the injected tracker. Each method builds exactly one event with its own EventType. Every
 * method replaces a null campaign with "nocampaign" and a null variant with "default", so these
 * events never carry null in those fields.
 */
package com.avast.android.purchaseflow.tracking.tracker.limitedbanner

import com.avast.android.purchaseflow.tracking.events.LimitedOfferBannerEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker

class LimitedOfferBannerTrackerImpl(
    tracker: Tracker<in DomainEvent>
) : LimitedOfferBannerTracker {

    private val tracker: Tracker<DomainEvent> = tracker as Tracker<DomainEvent>

    /**
     * Passes no click timestamp. For example, campaign null and variant "b" produce an IMPRESSION
     * event with "nocampaign" and "b".
     */
    override fun limitedOfferBannerImpression(sessionId: String, campaign: String?, variant: String?, timestamp: Long) {
        tracker.trackEvent(
            LimitedOfferBannerEvent(
                sessionId,
                LimitedOfferBannerEvent.EventType.IMPRESSION,
                timestamp,
                campaign ?: "nocampaign",
                variant ?: "default"
            )
        )
    }

    /**
     * Takes the same arguments as the close handler, plus clickTimestamp after the plain
     * timestamp, and differs from it only in using CTA_CLICK.
     */
    override fun limitedOfferBannerCtaClick(sessionId: String, campaign: String?, variant: String?, timestamp: Long, clickTimestamp: Long) {
        tracker.trackEvent(
            LimitedOfferBannerEvent(
                sessionId,
                LimitedOfferBannerEvent.EventType.CTA_CLICK,
                timestamp,
                campaign ?: "nocampaign",
                variant ?: "default",
                clickTimestamp
            )
        )
    }

    /**
     * Sends a CLOSE event and applies the same null fallbacks as the other two methods.
     */
    override fun limitedOfferBannerCloseClick(sessionId: String, campaign: String?, variant: String?, timestamp: Long, clickTimestamp: Long) {
        tracker.trackEvent(
            LimitedOfferBannerEvent(
                sessionId,
                LimitedOfferBannerEvent.EventType.CLOSE,
                timestamp,
                campaign ?: "nocampaign",
                variant ?: "default",
                clickTimestamp
            )
        )
    }
}
