/*
 * Models one overlay tracking event: eventType fixes the reported event name, the other fields
 * describe the campaign and overlay, and placement is always overlay. webViewVersion can be filled
 * in later through a chaining setter that changes this instance.
 */
package com.avast.android.purchaseflow.tracking.events

import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.ScreenTheme

data class OverlayEvent(
    override val sessionId: String,
    val eventType: EventType,
    val messagingId: String,
    val campaignId: String,
    val campaignCategory: String,
    val campaignType: CampaignType = CampaignType.SEASONAL,
    val overlayId: String? = null,
    val overlayTag: String? = null,
    val errorMessage: String? = null,
    val ipmTest: String? = null,
    val screenTheme: ScreenTheme? = null,
    var webViewVersion: String? = null
) : BasePurchaseFlowEvent(sessionId) {

    enum class EventType(val eventName: String) {
        SHOWN("overlayshown"),
        CLOSED("overlayclosed"),
        ACTION_TAPPED("overlayaction_tapped"),
        PAGE_ERROR("overlaypage_error")
    }

    /**
     * Fixed at construction; CLOSED yields "overlayclosed".
     */
    override val eventName: String = eventType.eventName
    val messagingType: MessagingPlacement = MessagingPlacement.OVERLAY

    /**
     * Mutates and returns this same object, which also changes its equals and hashCode.
     */
    fun webViewVersion(webViewVersion: String): OverlayEvent {
        this.webViewVersion = webViewVersion
        return this
    }

    // Invokes the block only when ipmTest has exactly two ':'-separated parts.
    fun ifIpmTestValid(block: (String, String) -> Unit) {
        // For example "a:b" calls block("a", "b"), while "a:b:c" or null skips it.
        ipmTest?.split(":")?.takeIf { it.size == 2 }?.let {
            block(it[0], it[1])
        }
    }
}
