/*
 * Turns purchase-flow callbacks (messaging, overlays, purchase screens, vouchers, license restore
 * and license changes) into event objects and hands each one to a single Tracker. TrackingFunnel
 * implements PurchaseTrackingFunnel itself and forwards LimitedOfferBannerTracker and
 * ValuePropositionTracker to implementations built from the same constructor tracker, so every
 * event family lands on one tracker. Most methods build one event, replace missing campaign and
 * screen data with fixed fallback values, and pass it through the private track helper. The class
 * keeps no state of its own beyond the tracker, so nothing here enforces an order between calls.
 */
package com.avast.android.purchaseflow.tracking.tracker

import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.GoogleSubscriptionOfferDetails
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.isEmpty
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.data.WebAction
import com.avast.android.purchaseflow.tracking.events.BasePurchaseFlowEvent
import com.avast.android.purchaseflow.tracking.events.LicenseChangeEvent
import com.avast.android.purchaseflow.tracking.events.LicenseRemovedEvent
import com.avast.android.purchaseflow.tracking.events.LicenseRestoreEvent
import com.avast.android.purchaseflow.tracking.events.MessagingFiredEvent
import com.avast.android.purchaseflow.tracking.events.OverlayEvent
import com.avast.android.purchaseflow.tracking.events.PurchaseScreenEvent
import com.avast.android.purchaseflow.tracking.events.VoucherActivationEvent
import com.avast.android.purchaseflow.tracking.tracker.limitedbanner.LimitedOfferBannerTracker
import com.avast.android.purchaseflow.tracking.tracker.limitedbanner.LimitedOfferBannerTrackerImpl
import com.avast.android.purchaseflow.tracking.tracker.valueproposition.ValuePropositionTracker
import com.avast.android.purchaseflow.tracking.tracker.valueproposition.ValuePropositionTrackerImpl
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.utils.LH

/**
 * Class that maps Purchase funnel events defined by [PurchaseTrackingFunnel] to [Tracker].
 */
class TrackingFunnel(
    tracker: Tracker<in DomainEvent>
) : PurchaseTrackingFunnel, LimitedOfferBannerTracker by LimitedOfferBannerTrackerImpl(tracker),
    ValuePropositionTracker by ValuePropositionTrackerImpl(tracker) {

    /**
     * The constructor takes Tracker<in DomainEvent>, which lets callers pass a tracker of any
     * supertype of DomainEvent; this unchecked cast narrows it to Tracker<DomainEvent>. Because
     * generics are erased, the cast itself succeeds at runtime for any Tracker instance. The two
     * delegate implementations receive the original constructor parameter, not this field.
     */
    private val tracker = tracker as Tracker<DomainEvent>

    /**
     * Single funnel point for every event emitted by this class, including custom ones from
     * trackCustomEvent; the delegated banner and value-proposition trackers do not go through it.
     */
    private fun track(event: BasePurchaseFlowEvent) {
        tracker.trackEvent(event)
    }

    /**
     * Records that a messaging item fired. A null campaignId is sent as "nocampaign" and a null
     * campaignVariant as "default", while messagingValue is passed on as given and may stay null.
     */
    override fun messagingFired(
        sessionId: String,
        messagingId: String,
        messagingType: MessagingPlacement,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType,
        messagingValue: String?
    ) {
        // MessagingFiredEvent is built with positional arguments, so its meaning depends on the
        // constructor's parameter order; reordering that constructor would silently shift values
        // between fields.
        track(
            MessagingFiredEvent(
                sessionId,
                messagingId,
                messagingType,
                campaignId ?: "nocampaign",
                campaignVariant ?: "default",
                campaignType,
                messagingValue
            )
        )
    }

    /**
     * Emits an OverlayEvent of type SHOWN. campaignType is non-null here, so no SEASONAL fallback
     * is needed, unlike overlayPageError.
     */
    override fun overlayShown(
        sessionId: String,
        messagingId: String,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType,
        overlayId: String?,
        theme: ScreenTheme?,
        overlayTag: String?,
    ) {
        // The leading arguments are positional and the overlay-specific ones are named; the same
        // shape is repeated for CLOSED and ACTION_TAPPED, so the three overlay events differ only
        // in their EventType.
        track(
            OverlayEvent(
                sessionId,
                OverlayEvent.EventType.SHOWN,
                messagingId,
                campaignId ?: "nocampaign",
                campaignVariant ?: "default",
                campaignType,
                overlayId = overlayId,
                screenTheme = theme,
                overlayTag = overlayTag
            )
        )
    }

    /**
     * Same payload as overlayShown, with EventType.CLOSED. For example, campaignId = null and
     * campaignVariant = "b" give campaignId "nocampaign" and campaignVariant "b" on the event.
     */
    override fun overlayClosed(
        sessionId: String,
        messagingId: String,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType,
        overlayId: String?,
        theme: ScreenTheme?,
        overlayTag: String?,
    ) {
        track(
            OverlayEvent(
                sessionId,
                OverlayEvent.EventType.CLOSED,
                messagingId,
                campaignId ?: "nocampaign",
                campaignVariant ?: "default",
                campaignType,
                overlayId = overlayId,
                screenTheme = theme,
                overlayTag = overlayTag
            )
        )
    }

    /**
     * Same payload as overlayShown, with EventType.ACTION_TAPPED, for a tap on the overlay's
     * action.
     */
    override fun overlayTapped(
        sessionId: String,
        messagingId: String,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType,
        overlayId: String?,
        theme: ScreenTheme?,
        overlayTag: String?,
    ) {
        track(
            OverlayEvent(
                sessionId,
                OverlayEvent.EventType.ACTION_TAPPED,
                messagingId,
                campaignId ?: "nocampaign",
                campaignVariant ?: "default",
                campaignType,
                overlayId = overlayId,
                screenTheme = theme,
                overlayTag = overlayTag
            )
        )
    }

    /**
     * Reports a page load error inside an overlay. Here campaignType may be null and is then sent
     * as CampaignType.SEASONAL, and no theme is taken, so screenTheme is left to whatever
     * OverlayEvent does without it.
     */
    override fun overlayPageError(
        sessionId: String,
        messagingId: String,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        overlayId: String?,
        overlayTag: String?
    ) {
        // overlayId and overlayTag are passed positionally, unlike the named arguments in the
        // other overlay methods, so they rely on OverlayEvent's parameter order right after
        // campaignType.
        track(
            OverlayEvent(
                sessionId,
                OverlayEvent.EventType.PAGE_ERROR,
                messagingId,
                campaignId ?: "nocampaign",
                campaignVariant ?: "default",
                campaignType ?: CampaignType.SEASONAL,
                overlayId,
                overlayTag
            )
        )
    }

    /**
     * Marks the start of a purchase. Only a minimal payload is sent: no campaignType, screen type
     * or offers, and originId is non-null here while it is nullable in the other purchase methods.
     */
    override fun purchaseStart(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        originId: String
    ) {
        // campaignVariant travels in the event's campaignCategory field. Example: screenId = null,
        // campaignId = null, campaignVariant = "spring" yields screenId "purchase_screen",
        // campaignId "nocampaign", campaignCategory "spring".
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.STARTED,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                originId = originId
            )
        )
    }

    /**
     * Reports that the purchase screen was shown to the user, carrying the visible SKUs, license
     * info, experiment data and theme. The payload is the same as OPEN and CONTENT_LOADED; only
     * the EventType differs.
     */
    override fun purchaseImpression(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
    ) {
        // The four null fallbacks used across the purchase-screen events apply here: screenId
        // "purchase_screen", campaignId "nocampaign", campaignCategory "default", campaignType
        // SEASONAL. originId and messagingId stay nullable.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.IMPRESSION,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                reason = reason,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant
            )
        )
    }

    /**
     * Reports an upgrade choice on the purchase screen: the impression payload plus the chosen
     * sku, Google subscription offer details and the section it came from.
     */
    override fun purchaseUpgrade(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
        googleOfferDetails: GoogleSubscriptionOfferDetails?,
        section: Section?,
    ) {
        // The section goes into the event's section, the same field used by web actions, close and
        // subview events. sku goes into the event's sku.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.UPGRADE,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                sku = sku,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant,
                googleSubscriptionOfferDetails = googleOfferDetails,
                section = section,
            )
        )
    }

    /**
     * Reports a finished purchase made from a purchase screen, with price, currency, order,
     * license, trial and intro periods, theme and Google offer data. Some inputs go into event
     * fields whose names differ from the parameters: priceFormatted is placed in experimentId and
     * googleOfferId in experimentVariant, so anything reading COMPLETE events must look there for
     * those values.
     */
    override fun purchaseComplete(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        visibleOffersSkuList: List<String>,
        priceAmountMicros: Float?,
        currencyCode: String?,
        orderId: String,
        licenseInfo: LicenseInformation,
        priceFormatted: String?,
        trialPeriod: String?,
        introPeriod: String?,
        theme: ScreenTheme?,
        googleOfferId: String?,
        googleOfferDetails: GoogleSubscriptionOfferDetails?,
        googleReplacementMode: GoogleReplacementMode,
    ) {
        // priceAmountMicros is forwarded unchanged as price, so whatever scale the caller uses
        // reaches the event as is; currency may be null when the caller has no currency code.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.COMPLETE,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                sku = sku,
                originId = originId,
                originType = originType,
                trialPeriod = trialPeriod,
                introPeriod = introPeriod,
                visibleOffersSkuList = visibleOffersSkuList,
                price = priceAmountMicros,
                currency = currencyCode,
                experimentId = priceFormatted,
                orderId = orderId,
                licenseInfo = licenseInfo,
                screenTheme = theme,
                experimentVariant = googleOfferId,
                googleSubscriptionOfferDetails = googleOfferDetails,
                googleReplacementMode = googleReplacementMode,
            )
        )
    }

    /**
     * Emits the same COMPLETE event type as purchaseComplete, so both paths share one event type
     * in tracking. It takes no theme or googleOfferId, so screenTheme and experimentVariant are
     * not set and fall back to the event constructor's defaults.
     */
    override fun directPurchase(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        sku: String,
        visibleOffersSkuList: List<String>,
        priceAmountMicros: Float?,
        currencyCode: String?,
        orderId: String,
        licenseInfo: LicenseInformation,
        priceFormatted: String?,
        trialPeriod: String?,
        introPeriod: String?,
        googleOfferDetails: GoogleSubscriptionOfferDetails?,
        googleReplacementMode: GoogleReplacementMode,
    ) {
        // Field mapping matches purchaseComplete, including priceFormatted placed in experimentId;
        // only screenTheme and experimentVariant are missing from the list.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.COMPLETE,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                sku = sku,
                originId = originId,
                originType = originType,
                trialPeriod = trialPeriod,
                introPeriod = introPeriod,
                visibleOffersSkuList = visibleOffersSkuList,
                price = priceAmountMicros,
                currency = currencyCode,
                experimentId = priceFormatted,
                orderId = orderId,
                licenseInfo = licenseInfo,
                googleSubscriptionOfferDetails = googleOfferDetails,
                googleReplacementMode = googleReplacementMode,
            )
        )
    }

    /**
     * Reports leaving the purchase screen. Only the screen, campaign, origin and theme data are
     * sent; no SKUs, license or experiment fields are set.
     */
    override fun purchaseScreenExit(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        theme: ScreenTheme?,
    ) {
        // The campaign fallbacks here match the other purchase-screen events, so an exit can be
        // matched to its open event by the same screenId and campaignId even when the caller
        // passed null.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.EXIT,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                originId = originId,
                originType = originType,
                screenTheme = theme,
            )
        )
    }

    /**
     * Reports a failed purchase for one sku. failureReason is placed in the event's webSource
     * field and failureCode in experimentVariant, so both text values are carried even though the
     * event has no field named after them; both may be null.
     */
    override fun purchaseFailed(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        visibleOffersSkuList: List<String>,
        priceAmountMicros: Float?,
        currencyCode: String?,
        licenseInformation: LicenseInformation?,
        sku: String,
        failureReason: String?,
        theme: ScreenTheme?,
        failureCode: String?,
        googleReplacementMode: GoogleReplacementMode,
    ) {
        // googleReplacementMode is sent on FAILED as well as COMPLETE, so failures and successes
        // can be compared per replacement mode.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.FAILED,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                sku = sku,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                price = priceAmountMicros,
                currency = currencyCode,
                licenseInfo = licenseInformation,
                webSource = failureReason,
                screenTheme = theme,
                experimentVariant = failureCode,
                googleReplacementMode = googleReplacementMode,
            )
        )
    }

    /**
     * Voucher events carry only the session and the entered code. The same code is expected across
     * STARTED, SUCCESSFUL and FAILED so the three can be linked; nothing here checks the code.
     */
    override fun voucherActivationStarted(sessionId: String, code: String) {
        track(
            VoucherActivationEvent(
                sessionId = sessionId,
                eventType = VoucherActivationEvent.EventType.STARTED,
                code = code
            )
        )
    }

    /**
     * Emits the SUCCESSFUL voucher event for the given code; it differs from the started event
     * only in EventType.
     */
    override fun voucherActivationSuccessful(sessionId: String, code: String) {
        track(
            VoucherActivationEvent(
                sessionId = sessionId,
                eventType = VoucherActivationEvent.EventType.SUCCESSFUL,
                code = code
            )
        )
    }

    /**
     * Emits the FAILED voucher event for the given code; no failure reason is carried.
     */
    override fun voucherActivationFailed(sessionId: String, code: String) {
        track(
            VoucherActivationEvent(
                sessionId = sessionId,
                eventType = VoucherActivationEvent.EventType.FAILED,
                code = code
            )
        )
    }

    /**
     * License restore events carry only the session id and the stage; the result of the restore
     * itself is not part of the payload.
     */
    override fun licenseRestoreStarted(sessionId: String) {
        track(
            LicenseRestoreEvent(
                sessionId = sessionId,
                eventType = LicenseRestoreEvent.EventType.STARTED
            )
        )
    }

    /**
     * Emits the SUCCESSFUL stage of a license restore for this session.
     */
    override fun licenseRestoreSuccessful(sessionId: String) {
        track(
            LicenseRestoreEvent(
                sessionId = sessionId,
                eventType = LicenseRestoreEvent.EventType.SUCCESSFUL
            )
        )
    }

    /**
     * Emits the FAILED stage of a license restore; no error detail is recorded.
     */
    override fun licenseRestoreFailed(sessionId: String) {
        track(
            LicenseRestoreEvent(
                sessionId = sessionId,
                eventType = LicenseRestoreEvent.EventType.FAILED
            )
        )
    }

    /**
     * Reports a new license state. This is the only method here that can drop an event: an empty
     * LicenseInformation is logged as an error and not tracked.
     */
    override fun licenseChanged(sessionId: String, licenseInfo: LicenseInformation) {
        // isEmpty comes from the data package; the log text calls the state where both licenses
        // are null invalid, and returning early keeps such a state out of tracking entirely.
        if (licenseInfo.isEmpty()) {
            LH.utils.e("The state where both licenses are null is invalid")
            return
        }

        // Reached only when licenseInfo has content, so every LicenseChangeEvent sent from here
        // carries a non-empty license.
        track(
            LicenseChangeEvent(
                sessionId = sessionId,
                licenseInfo = licenseInfo,
            )
        )
    }

    /**
     * Carries only the session id; no details of the removed license are sent.
     */
    override fun licenseRemoved(sessionId: String) {
        track(
            LicenseRemovedEvent(
                sessionId = sessionId
            )
        )
    }

    /**
     * Reports a load error on the purchase screen's page. errorCode goes into the event's
     * webSource and errorDescription into experimentVariant, matching how purchaseFailed stores
     * its reason and code.
     */
    override fun purchaseScreenPageError(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        errorCode: String?,
        errorDescription: String?,
    ) {
        // No SKUs, license or theme are sent with PAGE_ERROR, only the identifying screen,
        // campaign and origin data plus the two error strings.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.PAGE_ERROR,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                originId = originId,
                originType = originType,
                webSource = errorCode,
                experimentVariant = errorDescription,
            )
        )
    }

    /**
     * Reports an action taken from the purchase screen's web content. The action type, label,
     * extra parameters and section each have their own event field, while webActionTarget is
     * carried in experimentVariant.
     */
    override fun purchaseWebAction(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        webSource: String?,
        action: WebAction?,
        webActionTarget: String?,
        webActionLabel: String?,
        params: Map<String, String>?,
        section: Section?,
    ) {
        // params is forwarded as webActionExtras without copying or filtering; a null map stays
        // null.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.WEB_ACTION,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                originId = originId,
                originType = originType,
                webSource = webSource,
                webAction = action,
                experimentVariant = webActionTarget,
                webActionLabel = webActionLabel,
                webActionExtras = params,
                section = section,
            )
        )
    }

    /**
     * Reports that the purchase screen was opened, with the same payload as IMPRESSION and
     * CONTENT_LOADED; the EventType alone tells the three apart.
     */
    override fun purchaseScreenOpen(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
    ) {
        // reason records why the screen was shown and is required, unlike most identifying fields,
        // which have fallbacks.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.OPEN,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                reason = reason,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant
            )
        )
    }

    /**
     * Reports that the purchase screen was closed.
     */
    override fun purchaseScreenClose(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
        section: Section?,
    ) {
        // Same payload as OPEN, plus the section, to record where the screen
        // was closed from.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.CLOSE,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                reason = reason,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant,
                section = section
            )
        )
    }

    /**
     * Reports that the purchase screen's content finished loading. It uses the OPEN payload
     * unchanged with EventType.CONTENT_LOADED, so open-to-load timing can be paired by session and
     * screen.
     */
    override fun purchaseScreenContentLoaded(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
    ) {
        // All fields match purchaseScreenOpen; a change to one of these mappings usually needs the
        // same change in OPEN, IMPRESSION and CLOSE to keep them comparable.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.CONTENT_LOADED,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                reason = reason,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant
            )
        )
    }

    /**
     * Reports that a subview of the purchase screen was shown: the OPEN payload plus the section
     * and the subview's index. Both may be null and are forwarded as is, with no range check on
     * subviewIndex.
     */
    override fun purchaseScreenSubview(
        sessionId: String,
        screenId: String?,
        campaignId: String?,
        campaignVariant: String?,
        campaignType: CampaignType?,
        originId: String?,
        originType: OriginType,
        messagingId: String?,
        screenType: PurchaseScreenType,
        reason: PurchaseScreenReason,
        visibleOffersSkuList: List<String>,
        licenseInformation: LicenseInformation?,
        experimentId: String?,
        theme: ScreenTheme?,
        experimentVariant: String?,
        section: Section?,
        subviewIndex: Int?,
    ) {
        // Uses EventType.PURCHASE_SCREEN_SUBVIEW; section and subviewIndex are set only on this
        // event, while section also appears on UPGRADE, WEB_ACTION and CLOSE.
        track(
            PurchaseScreenEvent(
                sessionId = sessionId,
                eventType = PurchaseScreenEvent.EventType.PURCHASE_SCREEN_SUBVIEW,
                screenId = screenId ?: "purchase_screen",
                campaignId = campaignId ?: "nocampaign",
                campaignCategory = campaignVariant ?: "default",
                campaignType = campaignType ?: CampaignType.SEASONAL,
                messagingId = messagingId,
                screenType = screenType,
                reason = reason,
                originId = originId,
                originType = originType,
                visibleOffersSkuList = visibleOffersSkuList,
                experimentId = experimentId,
                licenseInfo = licenseInformation,
                screenTheme = theme,
                experimentVariant = experimentVariant,
                section = section,
                subviewIndex = subviewIndex
            )
        )
    }

    /**
     * Sends a caller-built event unchanged: no fallbacks are applied and no fields are filled in,
     * so the caller must set all data the event needs.
     */
    override fun trackCustomEvent(event: BasePurchaseFlowEvent) {
        track(event)
    }
}
