package com.pritario.licensing.analytics

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import com.avast.android.campaigns.CampaignsImpl
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.GoogleReplacementMode
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenReason
import com.avast.android.purchaseflow.tracking.data.PurchaseScreenType
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Singleton object responsible for maintaining session ID and providing common logging methods.
 * A session ID in this case 'wraps' around the purchase screen / value proposition screen.
 */
class AnalyticsSession {
    /* Current purchase screen session id, kept in the saved state handle.
     * It is cleared when the scope passed to setSessionId is cancelled, so that the next call
     * to the flow generates a new one. */
    private var scopedSessionId: UUID?
        get() = savedStateHandle?.get(KEY_SCOPED_SESSION_ID)
        set(value) {
            // Writes are lost when no handle is attached, for example after the session's scope
            // has been cancelled.
            savedStateHandle?.set(KEY_SCOPED_SESSION_ID, value)
        }

    /**
     * This is looked up on every access, so each event reports the campaign active at the time it
     * is logged.
     */
    private val campaignId: String
        get() = CampaignsImpl.getActiveCampaign(campaignCategory)

    /**
     * Reads as an empty string when no handle is attached or no category was stored.
     */
    private val campaignCategory: String
        get() = savedStateHandle?.get<String>(KEY_CAMPAIGN_CATEGORY) ?: ""

    private val origin: String
        get() = savedStateHandle?.get<String>(KEY_ORIGIN) ?: ""

    /**
     * A missing origin type is resolved as fromId(0).
     */
    private val originType: OriginType
        get() = OriginType.fromId(savedStateHandle?.get<Int>(KEY_ORIGIN_TYPE) ?: 0)

    /**
     * This is public so callers can change the reason mid-session. Like the other setters, it does
     * nothing without a handle.
     */
    var purchaseScreenReason: PurchaseScreenReason
        get() = savedStateHandle?.get<PurchaseScreenReason>(KEY_PURCHASE_SCREEN_REASON)
            ?: PurchaseScreenReason.UNDEFINED
        set(value) {
            savedStateHandle?.set(KEY_PURCHASE_SCREEN_REASON, value)
        }

    private val purchaseScreenId: String
        get() = savedStateHandle?.get<String>(KEY_PURCHASE_SCREEN_ID) ?: ""

    /**
     * fromString receives null when no screen type has been stored yet.
     */
    private val purchaseScreenType: PurchaseScreenType
        get() = PurchaseScreenType.fromString(
            savedStateHandle?.get<String>(KEY_PURCHASE_SCREEN_TYPE)
        )

    /**
     * Reads as an empty list until logPurchaseScreenShown stores the products.
     */
    private val purchaseScreenProductsAvailable: List<String>
        get() = savedStateHandle?.get<List<String>>(KEY_PURCHASE_SCREEN_PRODUCTS_AVAILABLE) ?: listOf()

    /* Saved state handle holding the session values; reset to null when the session's scope
     * is cancelled. */
    internal var savedStateHandle: SavedStateHandle? = null

    /** Flag indicating whether session id has been set or not */
    val isSessionIdSet: Boolean
        get() = scopedSessionId != null

    /**
     * Sets session id with a provided value, or a UUID. If a session id already exists, the call
     * returns immediately.
     * @param scope Coroutine scope whose cancellation clears the session
     * @param savedStateHandle The session's lifecycle handler for storing the value
     * @param sessionId Optional session id
     * @param campaignCategory Campaign category (self-explanatory)
     * @param origin Origin (self-explanatory)
     * @param type Origin type (self-explanatory)
     * @param reason Purchase screen reason, to be used in subsequent calls to the trackers
     */
    fun setSessionId(
        scope: CoroutineScope,
        savedStateHandle: SavedStateHandle,
        sessionId: String? = null,
        campaignCategory: String? = null,
        origin: String? = null,
        type: OriginType? = null,
        reason: PurchaseScreenReason
    ) {
        // Later calls are ignored while a session is active, so the first caller's handle,
        // category, origin and reason stay in place until the scope is cancelled.
        if (isSessionIdSet) return
        // The handle must be assigned before the session id is read below, because the id getter
        // reads through this handle. An id already stored in it, such as one restored with saved
        // state, then wins over both the argument and a new UUID.
        this.savedStateHandle = savedStateHandle
        // A malformed id makes UUID.fromString throw, and runCatching turns that into null, so the
        // id falls back to a new one from Provider.
        val parsedSessionId = sessionId?.runCatching {
            UUID.fromString(this)
        }?.getOrNull()
        // A session id already stored in the handle takes precedence
        scopedSessionId = scopedSessionId ?: parsedSessionId ?: Provider.uuid
        // Null arguments are written as well, overwriting any earlier values. A null type stores a
        // null id, which the originType getter maps through fromId(0).
        with(savedStateHandle) {
            set(KEY_CAMPAIGN_CATEGORY, campaignCategory)
            set(KEY_ORIGIN, origin)
            set(KEY_ORIGIN_TYPE, type?.id)
            set(KEY_PURCHASE_SCREEN_REASON, reason)
        }

        scope.launch {
            // This coroutine never resumes, so it stays suspended until the scope is cancelled.
            // Its only job is to run the cancellation callback that ends the session.
            suspendCancellableCoroutine<Unit> { continuation ->
                continuation.invokeOnCancellation {
                    // Clear the id before dropping the handle. The setter writes through the
                    // handle and is a no-op once it is null, so the reverse order would leave the
                    // old id stored and a later setSessionId with the same handle would reuse it.
                    scopedSessionId = null
                    this@AnalyticsSession.savedStateHandle = null
                }
            }
        }
    }

    /**
     * Retrieves the session id for analytics purposes.
     * If no session id has been set, the UUID supplied by Provider is returned
     */
    val sessionId: UUID get() = (scopedSessionId ?: Provider.uuid)

    /**
     * Logs a purchase screen closed event.
     * @param context Context used to read the analytics preferences
     */
    fun logPurchaseScreenClosed(context: Context) = runIfSessionIdSet {
        // apply makes the preferences the receiver, so lastSku is resolved against them.
        Provider.getAnalyticsPreferences(context).apply {
            // When no tracking funnel is available, the event is dropped without any error.
            Provider.purchaseTrackingFunnel?.purchaseScreenClose(
                id = purchaseScreenId,
                sessionId = sessionId.toString(),
                trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                referrer = null,
                campaignType = CampaignType.RECURRING,
                campaignId = campaignId,
                originType = originType,
                originId = origin,
                screenType = purchaseScreenType,
                reason = purchaseScreenReason,
                skus = purchaseScreenProductsAvailable,
                licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                offerToken = null
            )
        }
    }

    /**
     * Logs purchase screen open and impression events.
     * @param context Context used to read the analytics preferences
     * @param purchaseScreenId Purchase screen id
     * @param purchaseScreenType Purchase screen type
     * @param purchaseScreenProductsAvailable List of purchase screen products available
     */
    fun logPurchaseScreenShown(
        context: Context,
        purchaseScreenId: String,
        purchaseScreenType: PurchaseScreenType,
        purchaseScreenProductsAvailable: List<String>
    ) = runIfSessionIdSet {
        // The parameters shadow the stored screen properties here, so both events carry the new
        // screen values before they are saved below for later events.
        Provider.getAnalyticsPreferences(context).apply {
            Provider.purchaseTrackingFunnel?.apply {
                purchaseScreenOpen(
                    id = purchaseScreenId,
                    sessionId = sessionId.toString(),
                    trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                    referrer = null,
                    campaignType = CampaignType.RECURRING,
                    campaignId = campaignId,
                    originType = originType,
                    originId = origin,
                    screenType = purchaseScreenType,
                    reason = purchaseScreenReason,
                    skus = purchaseScreenProductsAvailable,
                    licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                    offerToken = null
                )
                // The impression event is sent with exactly the same arguments as the open event.
                purchaseImpression(
                    flowId = purchaseScreenId,
                    sessionId = sessionId.toString(),
                    trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                    referrer = null,
                    campaignType = CampaignType.RECURRING,
                    campaignId = campaignId,
                    originType = originType,
                    originId = origin,
                    screenType = purchaseScreenType,
                    reason = purchaseScreenReason,
                    skus = purchaseScreenProductsAvailable,
                    licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                    offerToken = null
                )
            }
        }
        // Store the screen parameters to be used in subsequent calls
        savedStateHandle?.run {
            set(KEY_PURCHASE_SCREEN_ID, purchaseScreenId)
            set(KEY_PURCHASE_SCREEN_TYPE, purchaseScreenType.stringValue)
            set(KEY_PURCHASE_SCREEN_PRODUCTS_AVAILABLE, purchaseScreenProductsAvailable)
        }
    }

    /**
     * Logs a purchase start (upgrade) event.
     * The remaining parameters are taken from the values stored for the current purchase screen.
     * @param context Context used to read the analytics preferences
     * @param productIdSelected Product's ID the user selected on the purchase screen
     */
    fun logPurchaseStart(context: Context, productIdSelected: String) = runIfSessionIdSet {
        Provider.getAnalyticsPreferences(context).apply {
            // The upgrade event carries no purchase screen reason, unlike the open, close and
            // impression events.
            Provider.purchaseTrackingFunnel?.purchaseUpgrade(
                flowId = purchaseScreenId,
                sessionId = sessionId.toString(),
                trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                referrer = null,
                campaignType = CampaignType.RECURRING,
                campaignId = campaignId,
                originType = originType,
                originId = origin,
                screenType = purchaseScreenType,
                sku = productIdSelected,
                skus = purchaseScreenProductsAvailable,
                licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                offerToken = null,
                offerDetails = null
            )
        }
    }

    /**
     * Logs a purchase complete event.
     * @param context Context used to read the analytics preferences
     * @param productId Product ID
     * @param price The price of the sku
     * @param currency Currency the sku was bought with
     * @param orderId Order ID
     * @param replacementMode Google replacement mode
     */
    fun logPurchaseComplete(
        context: Context,
        productId: String,
        price: Float = 0f,
        currency: String = "",
        orderId: String,
        replacementMode: GoogleReplacementMode = GoogleReplacementMode.UNKNOWN
    ) = runIfSessionIdSet {
        // When the caller does not know the price or currency, they are reported as 0f and an
        // empty string.
        Provider.getAnalyticsPreferences(context).apply {
            Provider.purchaseTrackingFunnel?.purchaseComplete(
                flowId = purchaseScreenId,
                sessionId = sessionId.toString(),
                trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                referrer = null,
                campaignType = CampaignType.RECURRING,
                campaignId = campaignId,
                originType = originType,
                originId = origin,
                screenType = purchaseScreenType,
                sku = productId,
                skus = purchaseScreenProductsAvailable,
                price = price,
                currency = currency,
                productName = productId,
                licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                offerToken = null,
                purchaseToken = null,
                orderId = orderId,
                offerDetails = null,
                replacementMode = replacementMode
            )
        }
    }

    /**
     * Logs a purchase failed event.
     * @param context Context used to read the analytics preferences
     * @param productId Product ID
     * @param price The price of the sku
     * @param currency Currency the sku was bought with
     * @param error Error description
     * @param replacementMode Google replacement mode
     */
    fun logPurchaseFailed(
        context: Context,
        productId: String,
        price: Float = 0f,
        currency: String = "",
        error: String,
        replacementMode: GoogleReplacementMode = GoogleReplacementMode.UNKNOWN
    ) = runIfSessionIdSet {
        Provider.getAnalyticsPreferences(context).apply {
            Provider.purchaseTrackingFunnel?.purchaseFailed(
                flowId = purchaseScreenId,
                sessionId = sessionId.toString(),
                trackingId = DEFAULT_CAMPAIGN_MESSAGING_ID,
                referrer = null,
                campaignType = CampaignType.RECURRING,
                campaignId = campaignId,
                originType = originType,
                originId = origin,
                screenType = purchaseScreenType,
                skus = purchaseScreenProductsAvailable,
                price = price,
                currency = currency,
                licenseInformation = LicenseInformation.GenLicenseInfo(null, lastSku),
                productName = productId,
                offerToken = null,
                errorMessage = error,
                replacementMode = replacementMode
            )
        }
    }

    /**
     * Logs a restore license started event.
     */
    fun logRestoreLicenseStarted() = runIfSessionIdSet {
        // Restore events carry only the session id, not the stored screen or campaign values.
        Provider.purchaseTrackingFunnel?.licenseRestoreStarted(
            id = sessionId.toString()
        )
    }

    /**
     * Logs a restore license successful event.
     */
    fun logRestoreLicenseSuccessful() = runIfSessionIdSet {
        Provider.purchaseTrackingFunnel?.licenseRestoreSuccessful(
            id = sessionId.toString()
        )
    }

    /**
     * Logs a restore license failed event.
     */
    fun logRestoreLicenseFailed() = runIfSessionIdSet {
        Provider.purchaseTrackingFunnel?.licenseRestoreFailed(
            id = sessionId.toString()
        )
    }

    /**
     * Logs a value proposition impression event
     * @param currentSlideIndex Current Slide Index
     */
    fun logFallbackValuePropositionImpression(currentSlideIndex: Int) = runIfSessionIdSet {
        // The messaging id is always empty and isPrimary is always true for these
        // fallback events.
        Provider.purchaseTrackingFunnel?.valuePropositionImpression(
            session = sessionId.toString(),
            messagingId = "",
            campaignId = campaignId,
            campaignCategory = campaignCategory,
            slideCount = currentSlideIndex,
            isPrimary = true
        )
    }

    /**
     * Logs a value proposition skip event
     */
    fun logFallbackValuePropositionSkip() = runIfSessionIdSet {
        // Skip and complete both use valuePropositionFinish and differ only in the skipped flag.
        Provider.purchaseTrackingFunnel?.valuePropositionFinish(
            session = sessionId.toString(),
            messagingId = "",
            campaignId = campaignId,
            campaignCategory = campaignCategory,
            completed = false,
            isPrimary = true
        )
    }

    /**
     * Logs a value proposition complete event
     */
    fun logFallbackValuePropositionComplete() = runIfSessionIdSet {
        Provider.purchaseTrackingFunnel?.valuePropositionFinish(
            session = sessionId.toString(),
            messagingId = "",
            campaignId = campaignId,
            campaignCategory = campaignCategory,
            completed = true,
            isPrimary = true
        )
    }

    /**
     * Logs a value proposition slide shown event.
     * @param currentSlideIndex Current Slide Index
     * @param numberOfSlides Number of slides shown
     */
    fun logFallbackValuePropositionSlideShown(currentSlideIndex: Int, numberOfSlides: Int) =
        runIfSessionIdSet {
            // The category is the slide index as text, so slide 2 is reported as "2".
            Provider.purchaseTrackingFunnel?.valuePropositionSlideShown(
                session = sessionId.toString(),
                messagingId = "",
                campaignId = campaignId,
                campaignCategory = campaignCategory,
                slideId = currentSlideIndex.toString(),
                slideIndex = currentSlideIndex,
                slideCount = numberOfSlides,
                isPrimary = true
            )
        }

    /** Function to execute code blocks if session id has been set only
     * @param function Function to execute, if session id has been set */
    private fun runIfSessionIdSet(function: () -> Unit) {
        // Every log method goes through this, so events sent outside a session are silently
        // discarded.
        if (isSessionIdSet) function()
    }

    /**
     * Every key below is read and written only through the savedStateHandle attached by
     * setSessionId.
     */
    companion object {
        /**
         * The prefix keeps these entries apart from other keys stored in the same
         * SavedStateHandle.
         */
        private const val KEY_PREFIX = "analytics_session_"
        private const val KEY_CAMPAIGN_CATEGORY = "${KEY_PREFIX}campaign_category"
        private const val KEY_ORIGIN = "${KEY_PREFIX}origin"
        private const val KEY_ORIGIN_TYPE = "${KEY_PREFIX}origin_type"
        private const val KEY_PURCHASE_SCREEN_REASON = "${KEY_PREFIX}purchase_screen_reason"
        private const val KEY_PURCHASE_SCREEN_ID = "${KEY_PREFIX}purchase_screen_id"
        private const val KEY_PURCHASE_SCREEN_TYPE = "${KEY_PREFIX}purchase_screen_type"
        private const val KEY_PURCHASE_SCREEN_PRODUCTS_AVAILABLE =
            "${KEY_PREFIX}purchase_screen_products_available"

        /**
         * This key is not private, so tests can seed or inspect the stored session id.
         */
        @VisibleForTesting
        val KEY_SCOPED_SESSION_ID = "${KEY_PREFIX}scoped_session_id"

        /**
         * The same messaging id is sent with every purchase screen event.
         */
        private const val DEFAULT_CAMPAIGN_MESSAGING_ID = "purchase_screen"

        // Lazily created shared instance
        val instance by lazy { AnalyticsSession() }
    }
}
