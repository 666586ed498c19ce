/*
 * Records a limited-offer banner tracking event, taking its event name from the carried EventType
 * so one class covers impression, call-to-action click and close.
 */
package com.avast.android.purchaseflow.tracking.events

data class LimitedOfferBannerEvent(
    override val sessionId: String,
    val eventType: EventType,
    val totalTime: Long,
    val campaignId: String,
    val campaignCategory: String,
    val remainingTime: Long? = null
) : BasePurchaseFlowEvent(sessionId) {
    /**
     * Set once at construction from the enum's own string value.
     */
    override val eventName: String = eventType.eventName

    enum class EventType(val eventName: String) {
        IMPRESSION("limited_offer_banner_impression"),
        CTA_CLICK("limited_offer_banner_cta_click"),
        CLOSE("limited_offer_banner_close")
    }
}
