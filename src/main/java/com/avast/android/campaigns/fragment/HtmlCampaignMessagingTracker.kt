/*
 * Reports an HTML campaign screen's lifecycle (display, web actions, button clicks, purchase
 * start, success, failure and cancel, and closing) to a tracking funnel, choosing overlay or
 * purchase-screen events by comparing the placement string with "overlay". Identifying values are
 * copied once from a Parcelable Parameters object at construction and reused by each tracking
 * method. The campaign type is resolved lazily from the optional campaign, and the screen theme is
 * read from LiveData when each event fires. On exit, the close event is sent before the base
 * class's exit handling runs.
 */
package com.avast.android.campaigns.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.lifecycle.LiveData
import com.avast.android.campaigns.ExitOverlayProvider
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.PurchaseInfo
import com.avast.android.campaigns.ScreenMessage
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.model.Campaign2
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.ExperimentationEventFactory
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.data.ScreenTheme
import com.avast.android.purchaseflow.tracking.data.WebAction
import com.avast.android.tracking2.api.TrackingEvent
import com.avast.android.tracking2.api.Tracker
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import funnel.TrackingFunnel
import kotlinx.coroutines.channels.Channel

/**
 * The assisted arguments (theme LiveData, optional campaign and Parameters) are supplied per
 * screen by the caller, while the funnel, tracker, event factory, channel and overlay provider
 * come from injection; the channel, overlay provider and params are also handed to the base
 * tracker.
 */
internal class HtmlCampaignMessagingTracker @AssistedInject constructor(
    private val trackingFunnel: TrackingFunnel,
    private val tracker: Tracker<TrackingEvent>,
    private val experimentationEventFactory: ExperimentationEventFactory,
    channel: Channel<ScreenMessage>,
    exitOverlayProvider: ExitOverlayProvider,
    @Assisted private val screenThemeData: LiveData<ScreenTheme?>,
    @Assisted campaignPojo: Campaign2?,
    @Assisted params: Parameters
) : CampaignMessagingTracker(channel, exitOverlayProvider, params), HtmlMessagingTracker {

    /**
     * These values are read from params once, when the object is built, so later changes to the
     * objects they point to are not re-read through params.
     */
    private val placement = params.getPlacement()
    private val analytics = params.getAnalytics()
    private val messagingKey = params.getMessagingKey()
    private val origin = params.getScreenName()
    /**
     * The origin type is stored as the raw Int returned by getPriority() and converted with
     * OriginType.fromInt on every purchase-screen event.
     */
    private val originType = params.getPriority()
    private val screenId = params.getScreenId()
    private val screenType = params.getScreenType()
    private val ipmTest = params.getIpmTest()
    private val visibleOffersSkuList = params.getVisibleOffersSkuList()
    private val registeredCurrentSchemaId = params.getRegisteredCurrentSchemaId()

    /**
     * Resolved on first use; when campaignPojo is null the type stays null, so overlay events
     * substitute CampaignType.UNKNOWN while purchase-screen events pass the null through.
     */
    private val campaignType by lazy {
        campaignPojo?.let {
            CampaignType.fromString(it.type)
        }
    }
    /**
     * Holds messagingKey.campaignKey.campaignId, which is what Parameters.getCampaignId() returns.
     */
    private val campaignName = params.getCampaignId()
    /**
     * Holds messagingKey.campaignKey.campaignCategory, because Parameters.getOrigin() returns that
     * field.
     */
    private val campaignId = params.getOrigin()
    /**
     * Parameters.getCategory() returns the webViewVersion field, so this is the web view version
     * passed to the funnel.
     */
    private val webViewVersion = params.getCategory()

    /**
     * Reads the LiveData's current value at call time, so an event fired before any theme is
     * posted carries null.
     */
    private fun getScreenTheme(): ScreenTheme? = screenThemeData.value

    /**
     * With placement "overlay" an overlay action is sent with the source and ipmTest; any other
     * placement sends a purchase-screen action with origin, screen id, screen type and web view
     * version instead.
     */
    override fun trackOverlayOrPurchaseShown(source: String?) {
        if ("overlay" == placement) {
            trackingFunnel.overlayAction(
                analytics.sessionId,
                messagingKey.messagingId,
                campaignName,
                campaignId,
                campaignType ?: CampaignType.UNKNOWN,
                source,
                ipmTest
            )
        } else {
            trackingFunnel.purchaseScreenAction(
                analytics.sessionId,
                messagingKey.messagingId,
                campaignName,
                campaignId,
                campaignType,
                origin,
                OriginType.fromInt(originType),
                screenId,
                PurchaseScreenType.fromInt(screenType),
                source,
                webViewVersion
            )
        }

    }

    /**
     * Unlike trackOverlayOrPurchaseShown, this always sends a purchase-screen web action, whatever
     * the placement.
     */
    override fun trackWebAction(webAction: WebAction, source: String?) {
        trackingFunnel.purchaseScreenWebAction(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            source,
            webAction,
            webViewVersion
        )
    }

    /**
     * Missing originalJson or signature is sent as an empty string; the two null arguments are
     * passed as literal nulls, and the theme is taken at the moment the purchase completes.
     */
    override fun trackPurchaseFinished(purchaseInfo: PurchaseInfo) {
        trackingFunnel.purchaseSuccessful(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            purchaseInfo.sku,
            visibleOffersSkuList,
            purchaseInfo.price,
            purchaseInfo.currencyCode,
            purchaseInfo.originalJson ?: "",
            purchaseInfo.signature ?: "",
            purchaseInfo.orderId,
            ipmTest,
            null,
            null,
            getScreenTheme(),
            webViewVersion
        )
    }

    /**
     * Called directly from handleExit for non-overlay placements, so a purchase screen's close
     * event comes from here.
     */
    override fun trackClosed() {
        trackingFunnel.purchaseScreenClosed(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            getScreenTheme()
        )
    }

    /**
     * A null button name is reported as an empty string; the visible offer SKUs and registered
     * schema id travel with the click.
     */
    override fun trackButtonClicked(buttonName: String?) {
        trackingFunnel.purchaseButtonClicked(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            buttonName ?: "",
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest,
            screenTheme = getScreenTheme(),
            webViewVersion = webViewVersion
        )
    }

    /**
     * The error code is forwarded as given, including null, alongside price, currency, order id
     * and SKU from the PurchaseInfo.
     */
    override fun trackPurchaseFailed(purchaseInfo: PurchaseInfo, errorCode: String?) {
        trackingFunnel.purchaseFailed(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            visibleOffersSkuList,
            purchaseInfo.price,
            purchaseInfo.currencyCode,
            purchaseInfo.orderId,
            purchaseInfo.sku,
            errorCode,
            screenTheme = getScreenTheme(),
            webViewVersion = webViewVersion
        )
    }

    /**
     * The reason is always PurchaseScreenReason.DEFAULT; no other reason can be passed in.
     */
    override fun trackPurchaseStarted() {
        trackingFunnel.purchaseStarted(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            PurchaseScreenReason.DEFAULT,
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest,
            screenTheme = getScreenTheme(),
            webViewVersion = webViewVersion
        )
    }

    /**
     * Sends the same context as trackPurchaseStarted, also with DEFAULT as the reason.
     */
    override fun trackPurchaseCancelled() {
        trackingFunnel.purchaseCancelled(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType,
            origin,
            OriginType.fromInt(originType),
            screenId,
            PurchaseScreenType.fromInt(screenType),
            PurchaseScreenReason.DEFAULT,
            visibleOffersSkuList,
            registeredCurrentSchemaId,
            ipmTest,
            screenTheme = getScreenTheme(),
            webViewVersion = webViewVersion
        )
    }

    /**
     * Does nothing for non-overlay placements; for overlays it sends an overlayTapped event, not a
     * shown event.
     */
    override fun onOverlayShown() {
        if ("overlay" != placement) return
        trackingFunnel.overlayTapped(
            analytics.sessionId,
            messagingKey.messagingId,
            campaignName,
            campaignId,
            campaignType ?: CampaignType.UNKNOWN,
            ipmTest,
            getScreenTheme()
        )
    }

    /**
     * The shown event for either placement is emitted here: purchaseScreenShown with the full
     * screen context, or overlayShown for the overlay placement.
     */
    override fun onOverlayDismissed() {
        if ("overlay" != placement) {
            trackingFunnel.purchaseScreenShown(
                analytics.sessionId,
                messagingKey.messagingId,
                campaignName,
                campaignId,
                campaignType,
                origin,
                OriginType.fromInt(originType),
                screenId,
                PurchaseScreenType.fromInt(screenType),
                PurchaseScreenReason.DEFAULT,
                visibleOffersSkuList,
                registeredCurrentSchemaId,
                ipmTest,
                screenTheme = getScreenTheme(),
                webViewVersion = webViewVersion
            )
        } else {
            trackingFunnel.overlayShown(
                analytics.sessionId,
                messagingKey.messagingId,
                campaignName,
                campaignId,
                campaignType ?: CampaignType.UNKNOWN,
                ipmTest,
                getScreenTheme()
            )
        }

        // For both placements an experimentation event is also built; when the factory returns
        // null nothing extra is tracked.
        experimentationEventFactory.create(analytics, ipmTest)?.let { event ->
            tracker.trackBlocking(event)
        }
    }

    /**
     * A purchase screen reuses trackClosed, while an overlay sends overlayClosed with UNKNOWN
     * substituted for a missing campaign type.
     */
    override suspend fun handleExit() {
        if ("overlay" != placement) {
            trackClosed()
        } else {
            trackingFunnel.overlayClosed(
                analytics.sessionId,
                messagingKey.messagingId,
                campaignName,
                campaignId,
                campaignType ?: CampaignType.UNKNOWN,
                ipmTest,
                getScreenTheme()
            )
        }

        // Runs after the close event is queued, so the base exit handling follows the tracking
        // call.
        super.handleExit()
    }

    /**
     * Carries a screen's tracking context across Parcel boundaries; the getters map fields to the
     * ScreenParameters names, so for example getPriority() returns originType and getScreenName()
     * returns origin.
     */
    data class Parameters(
        private val origin: String?,
        private val originType: Int,
        private val messagingKey: MessagingKey,
        private val analyticsTrackingSession: Analytics,
        private val messagingOptions: MessagingOptions?,
        private val placement: String,
        private val screenId: String?,
        private val screenType: Int,
        private val ipmTest: String?,
        private val visibleOffersSkuList: List<String>,
        private val registeredCurrentSchemaId: String?,
        private val appThemeOverride: RequestedScreenTheme?,
        private val webViewVersion: String?
    ) : CampaignMessagingTracker.ScreenParameters, Parcelable {

        /**
         * Both getCampaignId() and getOrigin() derive from messagingKey.campaignKey rather than
         * from the origin field.
         */
        override fun getCampaignId(): String = messagingKey.campaignKey.campaignId
        override fun getCategory(): String? = webViewVersion
        override fun getAnalytics(): Analytics = analyticsTrackingSession
        override fun getOrigin(): String = messagingKey.campaignKey.campaignCategory
        override fun getPriority(): Int = originType
        override fun getPlacement(): String = placement
        override fun getTheme(): RequestedScreenTheme? = appThemeOverride
        override fun getScreenName(): String? = origin

        /**
         * Reads fields in exactly the order writeToParcel writes them; inserting, removing or
         * reordering a field on one side without the other shifts every later read.
         */
        constructor(parcel: Parcel) : this(
            origin = parcel.readString(),
            originType = parcel.readInt(),
            messagingKey = MessagingKey.CREATOR.createFromParcel(parcel),
            analyticsTrackingSession = Analytics.CREATOR.createFromParcel(parcel),
            messagingOptions = parcel.readInt().takeIf { it != 0 }?.let { MessagingOptions.CREATOR.createFromParcel(parcel) },
            placement = parcel.readString()!!,
            screenId = parcel.readString(),
            screenType = parcel.readInt(),
            ipmTest = parcel.readString(),
            visibleOffersSkuList = parcel.createStringArrayList()!!,
            registeredCurrentSchemaId = parcel.readString(),
            appThemeOverride = parcel.readInt().takeIf { it != 0 }?.let { RequestedScreenTheme.CREATOR.createFromParcel(parcel) },
            webViewVersion = parcel.readString()
        )


        /**
         * Strings and ints are written directly, while the key and analytics session write
         * themselves inline without a presence marker, so neither may be null here.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(origin)
            parcel.writeInt(originType)
            messagingKey.writeToParcel(parcel, flags)
            analyticsTrackingSession.writeToParcel(parcel, flags)
            // Nullable parcelables get an Int marker first: with messagingOptions null only 0 is
            // written, and the reader sees 0, yields null and reads nothing more for that field;
            // with a value, 1 precedes its own data.
            messagingOptions?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // placement is a non-null String, so the reader's readString()!! succeeds for any
            // parcel written here.
            parcel.writeString(placement)
            parcel.writeString(screenId)
            parcel.writeInt(screenType)
            parcel.writeString(ipmTest)
            // The list is non-null, so createStringArrayList()!! on the reading side gets a list,
            // possibly empty.
            parcel.writeStringList(visibleOffersSkuList)
            parcel.writeString(registeredCurrentSchemaId)
            appThemeOverride?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            parcel.writeString(webViewVersion)
        }

        /**
         * Returns 0, marking no special contents such as file descriptors.
         */
        override fun describeContents(): Int = 0

        fun getMessagingOptions() = messagingOptions
        fun getScreenId(): String? = screenId
        fun getScreenType(): Int = screenType
        fun getIpmTest(): String? = ipmTest
        fun getVisibleOffersSkuList(): List<String> = visibleOffersSkuList
        fun getRegisteredCurrentSchemaId(): String? = registeredCurrentSchemaId
        fun getMessagingKey(): MessagingKey = messagingKey

        /**
         * Named CREATOR so the platform's Parcelable lookup finds it; newArray returns an array of
         * nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Parameters> {
            override fun createFromParcel(parcel: Parcel): Parameters = Parameters(parcel)

            override fun newArray(size: Int): Array<Parameters?> = arrayOfNulls(size)
        }
    }
}
