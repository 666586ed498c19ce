package com.avast.android.purchaseflow.tracking.events

import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.data.WebAction

/**
 * Only sessionId, eventType and the campaign id and category must be given; every
 * other field falls back to a default or null. sessionId is also handed to BasePurchaseFlowEvent.
 */
data class PurchaseScreenEvent(
    override val sessionId: String,
    val eventType: EventType,
    val messagingId: String? = null,
    val campaignId: String,
    val campaignCategory: String,
    val campaignType: CampaignType = CampaignType.SEASONAL,
    val screenId: String? = null,
    val screenType: PurchaseScreenType = PurchaseScreenType.UNDEFINED,
    val reason: PurchaseScreenReason = PurchaseScreenReason.UNDEFINED,
    val sku: String? = null,
    val originId: String? = null,
    val originType: OriginType = OriginType.UNDEFINED,
    /**
     * Discount or free trial
     */
    val productOption: String? = null,
    val customerInfo: String? = null,
    val error: String? = null,
    val visibleOffersSkuList: List<String>? = null,
    val price: Float? = null,
    val currency: String? = null,
    val ipmTest: String? = null,
    /** Unique OrderId for purchased item (if available) */
    val orderId: String? = null,
    /** Information about end user license */
    val licenseInfo: LicenseInformation? = null,
    /** Theme details used for rendering web based screens */
    val screenTheme: ScreenTheme? = null,
    val webAction: WebAction? = null,
    /** Version of web library used to display the purchase screen */
    val webViewVersion: String? = null,
    /** Specific offer details used in purchase flow for given SKU */
    val googleSubscriptionOfferDetails: GoogleSubscriptionOfferDetails? = null,
    /** Offer section information */
    val section: Section? = null,
    /**
     * Total count of sections on the IPM (e.g. 4 sections on slider)
     */
    val totalSectionCount: Int? = null,
    /**
     * Details about event name, this is separate from eventType (tracking specific) as multiple tracking types can have the same webActionEventType
     */
    val webActionEventType: String? = null,
    /**
     * Additional key:value parameters for tracking
     */
    val webActionExtras: Map<String, String>? = null,
    /**
     * How is the newly added purchase connected to the one being replaced
     */
    val googleReplacementMode: GoogleReplacementMode? = null,
    /** Carried for the funnel's own readers; the burger data catalog has no fields for these */
    val experimentId: String? = null,
    val experimentVariant: String? = null,
    val trialPeriod: String? = null,
    val introPeriod: String? = null,
    val webSource: String? = null,
    val webActionLabel: String? = null,
    val subviewIndex: Int? = null
) : BasePurchaseFlowEvent(sessionId) {
    /**
     * Declared in the body, so eventName is left out of equals, hashCode, toString and component
     * functions. copy() reruns the constructor, so it always matches the current eventType.
     */
    override val eventName: String = eventType.eventName

    /**
     * Each constant carries the name it is reported under. Renaming a constant leaves that name
     * unchanged, while editing a string changes what is reported. WEB_ACTION is the one name
     * without the "purchase_" prefix.
     */
    enum class EventType(val eventName: String) {
        STARTED("purchase_start"),
        IMPRESSION("purchase_impression"),
        UPGRADE("purchase_upgrade"),
        COMPLETE("purchase_complete"),
        FAILED("purchase_failed"),
        EXIT("purchase_exit"),
        PAGE_ERROR("purchase_page_error"),
        WEB_ACTION("web_action"),
        OPEN("purchase_open"),
        CLOSE("purchase_close"),
        CONTENT_LOADED("purchase_content_loaded"),
        PURCHASE_SCREEN_SUBVIEW("purchase_screen_subview")
    }
}
