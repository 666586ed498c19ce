/*
 * Converts a LimitedOfferBannerEvent into a PurchaseFlowBurgerEvent whose payload carries the
 * session id, campaign fields and the banner's total and remaining time. Each instance declares
 * the domain event id for one EventType, while the burger id (24 impression, 25 CTA click, 26
 * close) comes from the event itself.
 */
package com.avast.android.purchaseflow.tracking.burger.converters

import com.avast.analytics.proto.blob.mobilepurchaseflow.Campaign
import com.avast.analytics.proto.blob.mobilepurchaseflow.LimitedOfferBanner
import com.avast.analytics.proto.blob.mobilepurchaseflow.PurchaseFlow
import com.avast.android.burger.event.TemplateBurgerEvent
import com.avast.android.purchaseflow.tracking.burger.PurchaseFlowBurgerEvent
import com.avast.android.purchaseflow.tracking.events.LimitedOfferBannerEvent
import com.avast.android.purchaseflow.tracking.events.LimitedOfferBannerEvent.EventType
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.burger.AbstractBurgerConverter

/**
 * Transforms [LimitedOfferBannerEvent] to [PurchaseFlowBurgerEvent].
 */
class LimitedOfferBannerBurgerConverter(private val eventType: EventType) : AbstractBurgerConverter() {
    /**
     * The domain event id is the purchaseflow prefix plus eventName, so each EventType needs its
     * own converter instance.
     */
    override val domainEventIds = setOf("com.avast.android.purchaseflow." + eventType.eventName)

    override fun convertEvent(event: DomainEvent): TemplateBurgerEvent? {
        return if (event is LimitedOfferBannerEvent) {
            PurchaseFlowBurgerEvent(
                event.eventType.convertToBurgerEventId(),
                PurchaseFlow.Builder().apply {
                    session_id = event.sessionId
                    // Campaign id and category go through orNullIfEmpty before being set; no
                    // campaign type is set here, unlike in the messaging and overlay converters.
                    campaign = Campaign.Builder()
                        .campaign_id(event.campaignId.orNullIfEmpty())
                        .category(event.campaignCategory.orNullIfEmpty())
                        .build()
                    // Both times are copied unchanged from the event.
                    limited_offer_banner = LimitedOfferBanner.Builder()
                        .total_time(event.totalTime)
                        .remaining_time(event.remainingTime)
                        .build()
                }.build())
        } else {
            null
        }
    }

    private fun EventType.convertToBurgerEventId(): Int = when (this) {
        EventType.IMPRESSION -> 24
        EventType.CTA_CLICK -> 25
        EventType.CLOSE -> 26
    }
}
