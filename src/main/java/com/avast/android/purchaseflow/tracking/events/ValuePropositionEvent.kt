/*
 * Describes one value-proposition tracking event. The session, messaging and campaign fields are
 * always set, while the slide, action, skip and timing fields default to null so callers can leave
 * them unset. The reported name comes from the chosen EventType.
 */
package com.avast.android.purchaseflow.tracking.events

data class ValuePropositionEvent(
    override val sessionId: String,
    val eventType: EventType,
    val messagingId: String,
    val campaignId: String,
    val campaignCategory: String,
    val ipmTest: String?,
    val template: String?,
    val isNative: Boolean,
    val slideId: String? = null,
    val slideIndex: Int? = null,
    val slidesCount: Int? = null,
    val actionName: String? = null,
    val actionInfo: String? = null,
    val isSkipped: Boolean? = null,
    val slideDuration: Long? = null,
    val slideMeasurement: Long? = null,
    val measurement: Long? = null
) : BasePurchaseFlowEvent(sessionId) {

    /**
     * Computed in the constructor from eventType, so copy(eventType = CTA) yields
     * "value_proposition_cta" rather than keeping the old name.
     */
    override val eventName: String = eventType.eventName

    enum class EventType(val eventName: String) {
        IMPRESSION("value_proposition_impression"),
        SLIDE_SHOWN("value_proposition_slide_shown"),
        CTA("value_proposition_cta"),
        FINISH("value_proposition_finish"),
        MEASUREMENT("value_proposition_measurement"),
        SLIDE_MEASUREMENT("value_proposition_slide_measurement"),
    }
}
