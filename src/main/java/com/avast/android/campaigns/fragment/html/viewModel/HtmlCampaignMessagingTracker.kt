/*
 * Turns lifecycle callbacks from an HTML campaign screen into analytics events for the purchase
 * tracking funnel, and sometimes also into experimentation and display-measurement records. A
 * single Parameters object, built when the tracker is created, supplies the session, messaging
 * key, origin, screen and campaign identifiers, which are copied into fields and reused by every
 * call. The placement string picks the event family: "overlay" and "post_purchase_message" produce
 * overlay events, and any other value produces purchase-screen events. Most methods report
 * synchronously on the caller's thread, but purchase start and purchase success run on a
 * background coroutine scope because they also look up subscription offer details.
 */
package com.avast.android.campaigns.fragment.html.viewModel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.avast.android.campaigns.CampaignExitOverlayProvider
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.fragment.base.viewModel.CampaignMessagingTracker
import com.avast.android.campaigns.fragment.purchases.model.PurchaseInfo
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager
import com.avast.android.campaigns.internal.offers.CachedGoogleSubscriptionOffersRepository
import com.avast.android.campaigns.internal.web.actions.WebActionData
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.ExperimentationEventFactory
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.Section
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Dependency injection supplies the first seven constructor arguments, while the screen theme
 * LiveData, the optional campaign and the Parameters are passed in by the caller when the tracker
 * is created; the channel, the exit overlay provider and the parameters also go to the base class.
 */
class HtmlCampaignMessagingTracker @AssistedInject constructor(
    private val trackingFunnel: PurchaseTrackingFunnel,
    private val tracker: Tracker<DomainEvent>,
    private val experimentationEventFactory: ExperimentationEventFactory,
    private val campaignMeasurementManager: CampaignMeasurementManager,
    private val googleSubscriptionOffersRepository: CachedGoogleSubscriptionOffersRepository,
    channel: Channel<TypedScreenRequestKeyResult>,
    exitOverlayProvider: CampaignExitOverlayProvider,
    @Assisted private val screenThemeData: LiveData<ScreenTheme?>,
    @Assisted campaign: Campaign?,
    @Assisted parameters: HtmlCampaignMessagingTracker.Parameters,
) : CampaignMessagingTracker(channel, exitOverlayProvider, parameters), PurchaseTracker {

    /**
     * These fields are copied once from parameters, so every event sent by this instance carries
     * the same identifiers.
     */
    private val placement = parameters.placement
    private val analyticsTrackingSession = parameters.analyticsTrackingSession
    private val messagingKey = parameters.messagingKey
    private val origin = parameters.origin
    private val originType = parameters.originType
    private val screenId = parameters.screenId
    private val screenType = parameters.screenType
    private val ipmTest = parameters.ipmTest
    private val visibleOffersSkuList = parameters.visibleOffersSkuList
    private val registeredCurrentSchemaId = parameters.registeredCurrentSchemaId
    /**
     * This is null when no Campaign was given; overlay events then substitute
     * CampaignType.UNKNOWN, while purchase-screen events receive the null itself.
     */
    private val campaignType by lazy { campaign?.let { CampaignType.fromString(it.campaignType) } }
    private val campaignId = parameters.campaignId
    private val campaignCategory = parameters.campaignCategory
    private val webViewVersion = parameters.webViewVersion

    /**
     * The SupervisorJob keeps the scope usable after one launched tracking job fails, so a later
     * purchase event can still be sent; jobs run on Dispatchers.Default, off the caller's thread.
     */
    private val trackerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * The theme is read from the LiveData on each access, so an event carries whatever theme is
     * current when it is built, or null if none has been set yet.
     */
    private val screenTheme: ScreenTheme?
        get() = screenThemeData.value

    /**
     * For example, placement "overlay" sends overlayShown, while placement "purchase_screen" falls
     * through to purchaseImpression with the DEFAULT reason and the visible offer SKUs.
     */
    override fun trackImpression() {
        when (placement) {
            "overlay", "post_purchase_message" -> trackingFunnel.overlayShown(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType ?: CampaignType.UNKNOWN,
                ipmTest,
                screenTheme,
                webViewVersion
            )
            else -> trackingFunnel.purchaseImpression(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType,
                origin,
                originType,
                screenId,
                PurchaseScreenType.fromId(screenType),
                PurchaseScreenReason.DEFAULT,
                visibleOffersSkuList,
                registeredCurrentSchemaId,
                ipmTest,
                screenTheme,
                webViewVersion
            )
        }
        // This runs after the funnel event for either placement; when the factory returns null, no
        // experimentation event is sent, and the early return skips nothing else.
        tracker.trackEvent(experimentationEventFactory.create(analyticsTrackingSession, ipmTest) ?: return)
    }

    /**
     * Only overlay placements record a tap; for purchase-screen placements the call does nothing.
     */
    override fun trackAction() {
        when (placement) {
            "overlay", "post_purchase_message" -> trackingFunnel.overlayTapped(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType ?: CampaignType.UNKNOWN,
                ipmTest,
                screenTheme,
                webViewVersion
            )
            else -> {}
        }
    }

    /**
     * For non-overlay placements a user close is reported as a purchase-screen exit by reusing
     * trackPurchaseExit.
     */
    override suspend fun trackUserClose() {
        when (placement) {
            "overlay", "post_purchase_message" -> trackingFunnel.overlayClosed(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType ?: CampaignType.UNKNOWN,
                ipmTest,
                screenTheme,
                webViewVersion
            )
            else -> trackPurchaseExit()
        }
        // The base class handling runs after the placement-specific event in both branches.
        super.trackUserClose()
    }

    /**
     * The event is built inside the launched coroutine, so this method returns at once and the
     * event may be sent after later synchronous events; screenTheme is read when the coroutine
     * runs, not when the method is called.
     */
    override fun trackPurchaseSuccessful(purchaseInfo: PurchaseInfo) {
        trackerScope.launch {
            // A null order id is sent as an empty string, and the two null arguments are passed as
            // they stand.
            trackingFunnel.purchaseComplete(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType,
                origin,
                originType,
                screenId,
                PurchaseScreenType.fromId(screenType),
                purchaseInfo.sku,
                visibleOffersSkuList,
                purchaseInfo.price,
                purchaseInfo.currencyCode,
                purchaseInfo.orderId.orEmpty(),
                purchaseInfo.licenseInfo,
                ipmTest,
                null, null,
                screenTheme,
                webViewVersion,
                googleSubscriptionOffersRepository.getGoogleSubscriptionOfferDetails(purchaseInfo.sku, true),
                purchaseInfo.replacementMode,
            )
        }
    }

    /**
     * Unlike success, a failure is reported synchronously and does not look up offer details.
     */
    override fun trackPurchaseError(purchaseInfo: PurchaseInfo, error: String?) {
        trackingFunnel.purchaseFailed(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            visibleOffersSkuList,
            purchaseInfo.price,
            purchaseInfo.currencyCode,
            purchaseInfo.licenseInfo,
            purchaseInfo.sku,
            error,
            screenTheme,
            webViewVersion,
            purchaseInfo.replacementMode,
        )
    }

    /**
     * This sends fewer fields than the other purchase events, with no SKU list, schema id, test id
     * or WebView version.
     */
    override fun trackPurchaseExit() {
        trackingFunnel.purchaseScreenExit(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            screenTheme
        )
    }

    /**
     * A null sku is sent to the funnel as an empty string, but the offer-details lookup receives
     * the original, possibly null, value; like purchase success, the event is sent from the
     * background scope.
     */
    override fun trackPurchaseStart(sku: String?, section: String?) {
        trackerScope.launch {
            trackingFunnel.purchaseUpgrade(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType,
                origin,
                originType,
                screenId,
                PurchaseScreenType.fromId(screenType),
                sku.orEmpty(),
                visibleOffersSkuList,
                registeredCurrentSchemaId,
                ipmTest,
                screenTheme,
                webViewVersion,
                googleSubscriptionOffersRepository.getGoogleSubscriptionOfferDetails(
                    sku,
                    false
                ),
                section?.let { Section(it) },
            )
        }
    }

    /**
     * The overlay variant sends neither screen theme nor WebView version, and the purchase-screen
     * variant sends the WebView version but no theme.
     */
    override fun trackPageError(pageError: String?) {
        when (placement) {
            "overlay", "post_purchase_message" -> trackingFunnel.overlayPageError(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType ?: CampaignType.UNKNOWN,
                pageError,
                ipmTest
            )
            else -> trackingFunnel.purchaseScreenPageError(
                analyticsTrackingSession.sessionId,
                messagingKey.messagingId,
                campaignId,
                campaignCategory,
                campaignType,
                origin,
                originType,
                screenId,
                PurchaseScreenType.fromId(screenType),
                pageError,
                webViewVersion
            )
        }
    }

    /**
     * This sends the same arguments as the purchase-screen branch of trackImpression but through
     * purchaseScreenOpen, and it does not check placement.
     */
    override fun trackPurchaseScreenOpen() {
        trackingFunnel.purchaseScreenOpen(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            PurchaseScreenReason.DEFAULT,
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest,
            screenTheme,
            webViewVersion
        )
    }

    /**
     * A non-null section name is wrapped in a Section; null is sent as null.
     */
    override fun trackPurchaseScreenClosed(section: String?) {
        trackingFunnel.purchaseScreenClose(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            PurchaseScreenReason.DEFAULT,
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest,
            screenTheme,
            webViewVersion,
            section?.let { Section(it) },
        )
    }

    /**
     * The action name, event type, extras and optional section all come from webActionData, while
     * the free-form event string is sent alongside them.
     */
    override fun trackPurchasePageAction(webActionData: WebActionData, event: String?) {
        trackingFunnel.purchaseWebAction(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            event,
            webActionData.webAction,
            webViewVersion,
            webActionData.webActionEventType,
            webActionData.webActionExtras,
            webActionData.section?.let { Section(it) },
        )
    }

    /**
     * The caller's skuList replaces visibleOffersSkuList here, so a null list is reported as empty
     * rather than falling back to the visible offers; sectionIndex is sent as the position.
     */
    override fun trackPurchaseScreenSubview(
        section: String?,
        sectionIndex: Int?,
        skuList: List<String>?,
    ) {
        // The screen theme argument is left at its default value.
        trackingFunnel.purchaseScreenSubview(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            PurchaseScreenReason.DEFAULT,
            skuList.orEmpty(),
            registeredCurrentSchemaId,
            ipmTest,
            section = section?.let { Section(it) },
            position = sectionIndex
        )
    }

    /**
     * The display measurement for the messaging key is recorded before the funnel event, and
     * neither step depends on placement.
     */
    override fun trackContentReady() {
        campaignMeasurementManager.trackMessagingDisplayMeasurement(messagingKey)
        // The screen theme argument is left at its default value.
        trackingFunnel.purchaseScreenContentLoaded(
            analyticsTrackingSession.sessionId,
            messagingKey.messagingId,
            campaignId,
            campaignCategory,
            campaignType,
            origin,
            originType,
            screenId,
            PurchaseScreenType.fromId(screenType),
            PurchaseScreenReason.DEFAULT,
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest
        )
    }

    /**
     * These are the values the tracker is created from; being Parcelable, they can be written into
     * an Android Bundle and restored later.
     */
    @Parcelize
    data class Parameters(
        override val origin: String?,
        override val originType: OriginType,
        val messagingKey: MessagingKey,
        override val analyticsTrackingSession: Analytics,
        val messagingOptions: MessagingOptions?,
        override val placement: String,
        val screenId: String?,
        val screenType: Int,
        val ipmTest: String?,
        val visibleOffersSkuList: List<String>,
        val registeredCurrentSchemaId: LicenseInformation?,
        override val appThemeOverride: RequestedScreenTheme?,
        override val webViewVersion: String?
    ) : CampaignMessagingTracker.Parameters, Parcelable {
        /**
         * This is derived from messagingKey instead of being written to the parcel, so it is
         * recomputed whenever an instance is constructed, including when one is restored from a
         * parcel.
         */
        @IgnoredOnParcel
        override val campaignId: String = messagingKey.campaignKey.campaignId

        /**
         * Like campaignId, this is recomputed from messagingKey.campaignKey at construction and is
         * not parcelled.
         */
        @IgnoredOnParcel
        override val campaignCategory: String = messagingKey.campaignKey.category
    }
}
