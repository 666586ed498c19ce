package com.avast.android.purchaseflow.tracking.tracker

import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.data.WebAction
import com.avast.android.purchaseflow.tracking.events.BasePurchaseFlowEvent
import com.avast.android.purchaseflow.tracking.tracker.limitedbanner.LimitedOfferBannerTracker
import com.avast.android.purchaseflow.tracking.tracker.valueproposition.ValuePropositionTracker

interface PurchaseTrackingFunnel : LimitedOfferBannerTracker, ValuePropositionTracker {

    /**
     * Takes an event that is already built, unlike the other methods, which receive raw fields and
     * leave event construction to the implementation. No flowId, sessionId or campaign data is
     * passed next to it, so anything needed to join this event with the rest of the flow has to
     * already be set on the event itself.
     */
    fun trackCustomEvent(event: BasePurchaseFlowEvent)
    /**
     * Reports that the license identified by proof now has the given licenseInformation. The proof
     * is the only key shared with licenseRemoved, so callers should pass the same proof value for
     * the same license in both calls, or a later removal cannot be matched to this change.
     */
    fun licenseChanged(proof: String, licenseInformation: LicenseInformation)

    /**
     * Only the proof is passed, with no LicenseInformation. Whatever is reported about the removed
     * license can therefore come only from the proof or from state an implementation kept from an
     * earlier licenseChanged call with the same proof.
     */
    fun licenseRemoved(proof: String)

    /**
     * Track when a new express purchase is successfully made
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen where the purchase was made
     * @param skus List of SKUs included in the purchase
     * @param price The purchase price
     * @param currency Currency code
     * @param licenseInformation Information about the license
     * @param productName Product name
     * @param offerToken The Google offer token
     * @param purchaseToken The Purchase token
     * @param orderId The Google order ID
     * @param offerDetails Google subscription offer details
     * @param replacementMode Google replacement mode
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun directPurchase(
        flowId: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        skus: List<String>,
        price: Float?,
        currency: String?,
        productName: String,
        licenseInformation: LicenseInformation,
        offerToken: String?,
        purchaseToken: String?,
        orderId: String?,
        offerDetails: GoogleSubscriptionOfferDetails?,
        replacementMode: GoogleReplacementMode
    )

    /**
     * Track when the user starts activating a voucher
     * @param voucherId The entered voucher
     * @param source Where it was entered
     */
    fun voucherActivationStarted(voucherId: String, source: String)

    /**
     * Track when the user activates a voucher successfully
     * @param voucherId The entered voucher
     * @param source Where it was entered
     */
    fun voucherActivationSuccessful(voucherId: String, source: String)

    /**
     * Track when the voucher activation fails
     * @param voucherId The entered voucher
     * @param errorMessage The error message
     */
    fun voucherActivationFailed(voucherId: String, errorMessage: String)

    /**
     * Start purchase flow (entry point)
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param sku Product SKU
     */
    fun purchaseStart(flowId: String, sessionId: String?, trackingId: String?, referrer: String?, sku: String)

    /**
     * Track purchase screen impression
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param reason Reason for showing the screen
     * @param skus List of SKUs included on the screen
     * @param licenseInformation Information about current purchase state
     * @param offerToken Google offer token
     * @param theme Currently applied screen theme
     * @param errorMessage Error message from purchase screen
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseImpression(
        flowId: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null
    )

    /** Overlay closed */
    fun overlayClosed(
        flowId: String,
        sessionId: String,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType,
        campaignId: String?,
        theme: ScreenTheme? = null,
        overlayId: String? = null
    )

    /**
     * Track purchase failure
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param skus List of SKUs included on the screen
     * @param price Product price
     * @param currency Currency code
     * @param licenseInformation Information about current purchase state
     * @param productName Product name
     * @param offerToken Google offer token
     * @param theme Currently applied screen theme
     * @param errorMessage Error message from purchase screen
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     * @param replacementMode Google replacement mode
     */
    fun purchaseFailed(
        flowId: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        skus: List<String>,
        price: Float?,
        currency: String?,
        licenseInformation: LicenseInformation?,
        productName: String,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
        replacementMode: GoogleReplacementMode
    )

    /**
     * Track purchase complete
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param skus List of SKUs included on the screen
     * @param price Product price
     * @param currency Currency code
     * @param licenseInformation Information about current purchase state
     * @param productName Product name
     * @param offerToken Google offer token
     * @param purchaseToken Google purchase token
     * @param orderId Google order id
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     * @param offerDetails Google subscription offer details
     * @param replacementMode Google replacement mode
     * @param theme Currently applied screen theme
     * @param themeId Currently applied screen theme ID
     */
    fun purchaseComplete(
        flowId: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        skus: List<String>,
        price: Float?,
        currency: String?,
        productName: String,
        licenseInformation: LicenseInformation,
        offerToken: String?,
        purchaseToken: String?,
        orderId: String?,
        theme: ScreenTheme? = null,
        themeId: String? = null,
        offerDetails: GoogleSubscriptionOfferDetails?,
        replacementMode: GoogleReplacementMode
    )

    /**
     * Track upgrade click
     * @param flowId Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param skus List of SKUs included on the screen
     * @param sku Product sku
     * @param licenseInformation Information about current purchase state
     * @param offerToken Google offer token
     * @param theme Currently applied screen theme
     * @param errorMessage Error message from purchase screen
     * @param offerDetails Google subscription offer details
     * @param section The Section where the click occured
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseUpgrade(
        flowId: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
        offerDetails: GoogleSubscriptionOfferDetails?,
        section: Section? = null
    )

    /**
     * Track web action or web content
     * @param id Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param actionId Unique identifier of the action triggered in the web page
     * @param action Type of action selected
     * @param errorMessage Error message from purchase screen
     * @param extras Optional properties sent from the web page
     * @param section The Section where the action occured
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseWebAction(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        actionId: String?,
        action: WebAction?,
        url: String? = null,
        errorMessage: String?,
        extras: Map<String, String>?,
        section: Section? = null
    )

    /**
     * Track web overlay shown
     * @param id Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseScreenContentLoaded(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
    )

    /**
     * Track web page not loaded
     * @param id Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param pageUrl Url given as a purchase screen parameter
     * @param errorMessage Optional error message
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseScreenPageError(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        pageUrl: String?,
        errorMessage: String? = null
    )

    /**
     * Track user left purchase screen without purchasing/learning more/...
     * @param id Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseScreenExit(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        theme: ScreenTheme? = null,
    )

    /**
     * Track when purchase screen is closed (also called on success)
     * @param id Unique identifier you can use for tying together the various purchase steps
     * @param originType Identifies what caused the purchase flow - purchase wall/limited offer banner/...
     * @param originId Optional identifier (for example cta ID)
     * @param screenType Identifies the screen being shown
     * @param reason Reason for showing the screen
     * @param skus List of SKUs included on the screen
     * @param licenseInformation Information about current purchase state
     * @param offerToken Google offer token
     * @param theme Currently applied screen theme
     * @param errorMessage Error message from purchase screen
     * @param section The Section where the click occured
     * @param campaignType Campaign type, for example "limited-offer"
     * @param campaignId Campaign ID
     */
    fun purchaseScreenClose(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
        section: Section? = null,
    )

    /**
     * Generic open purchase screen item that is originated from the Screen issuing this call
     * The originType + originId fields is to specify that Screen given the same flow id and session id for to all purchase screen events.
     */
    fun purchaseScreenOpen(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
    )

    /**
     * Generic item click in the purchase screen that is originated from the Screen issuing this call
     * The originType + originId fields is to specify that Screen given the same flow id and session id for to all purchase screen events.
     */
    fun purchaseScreenSubview(
        id: String,
        sessionId: String?,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        originType: OriginType,
        originId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        skus: List<String>,
        licenseInformation: LicenseInformation?,
        offerToken: String?,
        theme: ScreenTheme? = null,
        errorMessage: String? = null,
        section: Section? = null,
        position: Int? = null,
    )

    /**
     * Orchestration message fired
     */
    fun messagingFired(
        id: String,
        messageId: String,
        placement: MessagingPlacement,
        sessionId: String?,
        trackingId: String?,
        campaignType: CampaignType,
        campaignId: String?
    )

    /**
     * License restore successful
     */
    fun licenseRestoreSuccessful(id: String)

    /**
     * License restore failed
     */
    fun licenseRestoreFailed(id: String)

    /** License restore started */
    fun licenseRestoreStarted(id: String)

    /** Overlay shown */
    fun overlayShown(
        id: String,
        sessionId: String,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType,
        campaignId: String?,
        theme: ScreenTheme? = null,
        overlayId: String? = null
    )

    /** User tapped anywhere on the overlay */
    fun overlayTapped(
        id: String,
        sessionId: String,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType,
        campaignId: String?,
        theme: ScreenTheme? = null,
        overlayId: String? = null
    )

    /** Overlay page failed to load */
    fun overlayPageError(
        id: String,
        sessionId: String,
        trackingId: String?,
        referrer: String?,
        campaignType: CampaignType?,
        campaignId: String?,
        errorMessage: String?
    )

}
