/*
 * Builds campaign messaging screens as Fragments in the background and hands them to callers
 * later. requestPurchaseScreenFragment resolves the campaign and messaging id,
 * requestMessagingFragment checks that the messaging exists with an allowed placement, and
 * launchMessagingDeferred starts createMessagingFragment as a Deferred in the injected scope. The
 * result goes to a LiveData, to a receiver listener, or into a 90-second expiring cache keyed by
 * MessagingKey. The obtain methods remove a cached Deferred and await it, so a request made
 * without data or receiver must come first, and each cached entry can be obtained only once.
 */
package com.avast.android.campaigns.internal

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.IMessagingFragmentErrorListener
import com.avast.android.campaigns.IMessagingFragmentReceiver
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.RequestCampaignFragmentListener
import com.avast.android.campaigns.ScreenRequestKeyResult
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.RequestedScreenTheme
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.data.pojo.options.ToolbarOptions
import com.avast.android.campaigns.fragment.html.ui.HtmlMessagingFragment
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.core.MessagingFragmentDispatcher
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.measurement.CampaignMeasurementManager
import com.avast.android.campaigns.internal.web.content.loader.ContentLoaderInfo
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.util.ExpiringMap
import com.avast.android.campaigns.util.ResultError
import com.avast.android.campaigns.util.ResultOk
import com.avast.android.campaigns.util.Utils
import com.avast.android.purchaseflow.tracking.data.LicenseInformation
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Scoped as a singleton in the injector, so every request made through it shares one
 * expiringCache.
 */
@Singleton
class MessagingScreenFragmentProvider @Inject constructor(
    private val context: Provider<Context>,
    private val campaignsConfig: CampaignsConfig,
    private val settings: Settings,
    private val messagingMetadataRepository: MessagingMetadataRepository,
    private val eventRepository: EventRepository,
    private val campaignsManager: CampaignsManager,
    private val messagingManager: MessagingManager,
    private val fragmentDispatcher: MessagingFragmentDispatcher,
    private val campaignMeasurementManager: CampaignMeasurementManager,
    private val tracker: Tracker<DomainEvent>,
    @param:Named("COROUTINE_SCOPE") private val scope: CoroutineScope
) {

    /**
     * Holds Deferreds rather than finished Fragments, so a caller can take an entry while it is
     * still loading; the lifetime is 90 seconds, passed as 90 000 milliseconds.
     */
    private val expiringCache =
        ExpiringMap<MessagingKey, Deferred<Result<Fragment>>>(TimeUnit.SECONDS.toMillis(90))

    /**
     * Request messaging content (bundled in Fragment with registered listeners) from given parameters.
     */
    fun requestPurchaseScreenFragment(
        params: CampaignScreenParameters,
        listener: IMessagingFragmentErrorListener?,
        data: MutableLiveData<Fragment>?,
        licenseInformation: LicenseInformation?
    ): ScreenRequestKeyResult? {
        // A null category falls back to "default", which is also used in the MessagingKey below.
        val category = params.campaignCategory ?: "default"
        var campaignId = params.campaignId
        // A null or empty campaignId targets the active campaign of the category; with no active
        // campaign the request ends with null.
        val campaign = if (campaignId.isNullOrEmpty()) {
            // Target active campaign for given category
            val activeCampaign = campaignsManager.getActiveCampaign(category)
            if (activeCampaign != null) {
                // Reassigned so the MessagingKey and the copied params carry the resolved id
                // rather than the empty one.
                campaignId = activeCampaign.campaignId
                activeCampaign
            } else {
                LH.campaigns.e("Active campaigns not evaluated yet.")
                return null
            }
        } else {
            // Target specific campaign.
            campaignsManager.getCampaign(campaignId, category)
        }

        // Fails only when params has no non-empty messagingId and campaign is null, because
        // requireNotNull throws inside runCatching.
        val purchaseMessagingResult = getPurchaseMessagingIdOrFailure(params, campaign)
        if (purchaseMessagingResult.isSuccess) {
            // Cannot throw here, since isSuccess was checked just above.
            val messagingId = purchaseMessagingResult.getOrThrow()
            // The copy fills in the resolved campaign and messaging ids, and it is what the caller
            // receives back in ScreenRequestKeyResult.
            val purchaseParams = params.copy(campaignId = campaignId, messagingId = messagingId)
            val messagingKey = MessagingKey(
                messagingId = messagingId,
                campaignKey = CampaignKey(campaignId, category)
            )
            // Wraps the caller's listener with tracking for this key; with no listener, none is
            // passed on.
            val trackingListener = if (listener != null)
                listener.toTrackingListener(messagingKey, tracker)
            else null
            // Both placements are accepted, so a messaging placed as either a purchase screen or a
            // post-purchase upsell passes the placement check.
            val result = requestMessagingFragment(
                purchaseParams,
                messagingKey,
                trackingListener,
                data,
                licenseInformation,
                "purchase_screen",
                "post_purchase_upsell"
            )
            // Success means the fragment creation was launched, not that it finished; the returned
            // key is what obtainMessagingFragmentValue later looks up in the cache.
            if (result.success) {
                return ScreenRequestKeyResult(messagingKey, purchaseParams)
            }
        } else {
            LH.campaigns.e("Campaign pojo not found. id: $campaignId , category: $category")
        }
        return null
    }

    /**
     * Starts fragment creation for the key, or reuses a Deferred already cached for it, and routes
     * the result by priority: LiveData first, then a receiver listener, otherwise the cache.
     */
    fun launchMessagingDeferred(
        messagingKey: MessagingKey,
        params: CampaignScreenParameters,
        messaging: Messaging,
        listener: IMessagingFragmentErrorListener?,
        data: MutableLiveData<Fragment>?,
        licenseInformation: LicenseInformation?
    ) {
        // A cached Deferred is only read here, not removed, so it stays available for a later
        // obtain call.
        val cachedValue = expiringCache.get(messagingKey)
        if (cachedValue != null) {
            LH.campaigns.d("$messagingKey already in cache. Are you calling request multiple times?")
            if (data != null) {
                // Waiting on result in background and let Presentation Layer observe the result if needed.
                fragmentDispatcher.awaitInAsyncForResultLiveData(cachedValue, listener, data)
                return
            }
            if (listener is IMessagingFragmentReceiver) {
                // Sending result to listener.
                fragmentDispatcher.awaitInAsyncForResult(
                    cachedValue,
                    messagingKey,
                    listener
                )
                return
            }
            // With neither data nor a receiver, the existing cached Deferred is kept and no new
            // work is started.
            return
        }

        // async starts at once in the shared scope, so loading runs whether or not anyone awaits
        // yet.
        val newDeferred =
            scope.async { createMessagingFragment(messagingKey, messaging, params, licenseInformation) }

        // Only the last branch stores the Deferred, so results sent to LiveData or a receiver can
        // never be fetched with obtainMessagingFragment.
        if (data != null) {
            // Waiting on result in background and let Presentation Layer observe the result if needed.
            fragmentDispatcher.awaitInAsyncForResultLiveData(newDeferred, listener, data)
        } else if (listener is IMessagingFragmentReceiver) {
            // Sending result to listener.
            fragmentDispatcher.awaitInAsyncForResult(
                newDeferred,
                messagingKey,
                listener
            )
        } else {
            // Caching result.
            expiringCache.put(messagingKey, newDeferred).also { canceledDeferred ->
                if (canceledDeferred?.isActive == true) {
                    // put returns the Deferred it displaced for the same key; if that one is still
                    // running, it is cancelled so its work does not continue unseen.
                    canceledDeferred.cancel("Cached deferred for $messagingKey was replaced.")
                }
            }
        }
    }

    /**
     * Assemble final content for the construction of messagingFragment
     * through all dependencies that are required to be invoked in coroutine context.
     */
    private suspend fun createMessagingFragment(
        messagingKey: MessagingKey,
        messaging: Messaging,
        params: CampaignScreenParameters,
        licenseInformation: LicenseInformation?
    ): Result<Fragment> {
        // Ids come from the Messaging object, not from params, to look up metadata.
        val category = messaging.campaignCategory
        val campaignId = messaging.campaignId
        val messagingId = messaging.messagingId

        // Store campaign analytics session in case of messaging request
        val analytics = params.analyticsSession ?: Analytics()
        // Session and start time are recorded before any loading, so the load measurements tracked
        // later for this key have a start point.
        campaignMeasurementManager.setAnalytics(messagingKey, analytics)
        campaignMeasurementManager.measureMessagingRequestStartedTimeMillis(
            messagingKey,
            System.currentTimeMillis()
        )


        // Missing metadata ends the creation with error code 4 before any fragment is built.
        val metadata = messagingMetadataRepository.getMessagingMetadata(campaignId, category, messagingId)
            ?: return Result.failure(
                IMessagingFragmentReceiver.ErrorCodeException(
                    "Metadata not found for messaging with campaignId:$campaignId, category:$category, messagingId:$messagingId",
                    4
                )
            )

        val cacheFileName = metadata.cacheFileName
        // The branch depends on what Utils.trimSuffix returns for the cache file name; only "html"
        // builds a fragment, anything else fails with code 3.
        return when (Utils.trimSuffix(cacheFileName)) {
            "html" -> runCatching {
                val fragment = HtmlMessagingFragment.createNewInstance(metadata, params, messaging.messagingOptions, licenseInformation)

                // The last license info is used only when it is marked current; otherwise
                // currentSku falls back to an empty string.
                val eventRepositoryInfo = eventRepository.getLastLicenseInfo().takeIf { it?.isCurrent == true }
                val info = ContentLoaderInfo(
                    contentFilename = metadata.cacheFileName,
                    currentSku = eventRepositoryInfo?.licenseInfoEventData?.sku ?: "",
                    purchaseHistory = campaignsConfig.purchaseHistoryProvider?.getHistory() ?: emptyList()
                )

                // The web view load runs inside the creation-time measurement for this key, and
                // its outcome is returned from the block.
                val result = campaignMeasurementManager.measureWebViewCreationTimeMillis(messagingKey) {
                    fragment.loadWebViewContent(
                        messagingKey = messagingKey,
                        contentLoaderInfo = info,
                        contextProvider = context,
                        messagingOptions = messaging.messagingOptions,
                        htmlMessagingFragmentData = settings.applicationTheme ?: RequestedScreenTheme.CURRENT,
                    )
                }
                // Tracked after loading whatever the outcome, so failed loads are measured too.
                campaignMeasurementManager.trackMessagingLoadingMeasurement(messagingKey)

                // A ResultError's value is read as a nullable Int error code; a null value gives
                // code 2, for example.
                when (result) {
                    is ResultOk<*, *> -> fragment
                    is ResultError<*, *> -> throw IMessagingFragmentReceiver.ErrorCodeException(
                        "Html fragment content loading failed with error: ${result.error}",
                        (result.value as Int? ?: 2)
                    )
                }
            }
            else -> Result.failure(
                IMessagingFragmentReceiver.ErrorCodeException(
                    "Unknown cache filename suffix.",
                    3
                )
            )
        }
    }

    /**
     * Obtain cached messaging content (bundled in Fragment with registered listeners).
     */
    fun obtainMessagingFragment(
        messagingKey: MessagingKey,
        callback: IMessagingFragmentReceiver
    ) {
        // Removing rather than reading means a second call for the same key reports error 1.
        val deferredScreen = expiringCache.remove(messagingKey)
        // Only the weak reference goes to the dispatcher, so waiting on the Deferred does not keep
        // the callback alive.
        val callbackRef = WeakReference(callback)
        if (deferredScreen == null) {
            // The missing-entry error is reported at once on the caller's thread through the
            // strong reference.
            callback.onError(1)
            return
        }
        fragmentDispatcher.awaitForResultWeak(deferredScreen, messagingKey, callbackRef)
    }

    /**
     * Obtain cached messaging content (bundled in Fragment with registered listeners).
     * Use this method if you need to treat the process in LiveData manner.
     */
    fun obtainMessagingFragment(
        messagingKey: MessagingKey,
        callback: IMessagingFragmentErrorListener
    ): LiveData<Fragment>? {
        // Same one-shot removal as the receiver variant; a missing entry reports error 1 and
        // returns null instead of a LiveData.
        val deferredScreen = expiringCache.remove(messagingKey)
        val callbackRef = WeakReference(callback)
        if (deferredScreen == null) {
            callback.onError(1)
            return null
        }
        return fragmentDispatcher.awaitForResultWeakLiveData(deferredScreen, messagingKey, callbackRef)
    }

    /**
     * Delivers the cached fragment for a key returned by requestPurchaseScreenFragment to the
     * listener, from a coroutine in the shared scope.
     */
    fun obtainMessagingFragmentValue(
        screenRequestKeyResult: ScreenRequestKeyResult,
        requestCampaignFragmentListener: RequestCampaignFragmentListener
    ) {
        // Removal makes this a one-shot fetch; a second call finds nothing and reports
        // ERROR_CAMPAIGN_NOT_FOUND_IN_CACHE.
        val deferredScreen = expiringCache.remove(screenRequestKeyResult.key)
        if (deferredScreen == null) {
            requestCampaignFragmentListener.onError(
                RequestCampaignFragmentListener.CampaignError.ERROR_CAMPAIGN_NOT_FOUND_IN_CACHE,
                "Campaign not found in cache"
            )
            return
        }

        scope.launch {
            // runCatching captures failures of await itself, such as a cancelled Deferred, and
            // mapCatching unwraps the inner Result, so both kinds end in the single error path
            // below.
            val fragmentResult = runCatching {
                deferredScreen.await()
            }.mapCatching { it.getOrThrow() }

            // Success and failure are exclusive, so the listener gets exactly one of onSuccess or
            // onError.
            if (fragmentResult.isSuccess) {
                val remappedFragment = fragmentResult.getOrThrow()
                requestCampaignFragmentListener.onSuccess(
                    remappedFragment,
                    screenRequestKeyResult.key
                )
            }

            fragmentResult.exceptionOrNull()?.let {
                requestCampaignFragmentListener.onError(
                    RequestCampaignFragmentListener.CampaignError.ERROR_CAMPAIGN_FRAGMENT_NOT_FOUND,
                    "Error: $it, Message: ${it.message}"
                )
            }
        }
    }

    /**
     * Returns a failed InternalResult when no usable messaging is found or its placement is not
     * among the allowed ones; otherwise it launches creation and reports the messaging's toolbar
     * settings.
     */
    internal fun requestMessagingFragment(
        params: CampaignScreenParameters,
        messagingKey: MessagingKey,
        listener: IMessagingFragmentErrorListener?,
        data: MutableLiveData<Fragment>?,
        licenseInformation: LicenseInformation?,
        vararg placement: String
    ): InternalResult {
        // A missing messaging falls back to a generated default purchase screen only when the
        // messaging id is exactly "purchase_screen"; any other id yields null.
        val messaging = messagingManager.getMessaging(messagingKey)
            ?: if ("purchase_screen" == messagingKey.messagingId) {
                // Get default purchase screen
                messagingManager.createMessagingForDefaultPurchaseScreen(
                    messagingKey.campaignKey.campaignId,
                    messagingKey.campaignKey.category
                )
            } else null

        if (messaging == null) {
            LH.campaigns.e("Messaging manager can't find Messaging pojo with campaignId:${messagingKey.campaignKey.campaignId}, category:${messagingKey.campaignKey.category}, messagingId:${messagingKey.messagingId}")
            return InternalResult()
        }

        // For example, allowed placements ("purchase_screen", "post_purchase_upsell") and a
        // messaging placed as "overlay" give a default InternalResult with success false.
        if (!placement.contains(messaging.placement)) {
            LH.campaigns.e("Messaging with campaignId:${messagingKey.campaignKey.campaignId}, category:${messagingKey.campaignKey.category}, messagingId:${messagingKey.messagingId} does not have requested placement ${placement.toList()} but ${messaging.placement} instead")
            return InternalResult()
        }

        // Params are merged with the messaging's own data through copyToParams before creation
        // starts.
        launchMessagingDeferred(
            messagingKey,
            messaging.copyToParams(params),
            messaging,
            listener,
            data,
            licenseInformation
        )
        // This constructor sets success to true.
        return InternalResult(messaging.isToolbar, messaging.toolbarOptions)
    }

    private fun getPurchaseMessagingIdOrFailure(
        params: CampaignScreenParameters,
        campaign: Campaign?
    ): Result<String> = runCatching {
        // A non-empty messagingId in params wins; an empty one is treated like null and falls
        // through to the campaign.
        params.messagingId?.takeIf {
            it.isNotEmpty()
        } ?: requireNotNull(campaign).run { getPurchaseMessagingId(this) }
    }

    /**
     * Determines the proper messaging ID to target.
     *
     * If the campaign's purchase screen ID is present and a messaging with it exists
     * for the purchase screen placement, it will be returned.
     *
     * Otherwise, "purchase_screen" is returned.
     */
    private fun getPurchaseMessagingId(campaign: Campaign): String {
        // The campaign's purchaseScreenId is used only when a messaging with that id exists under
        // the "purchase_screen" placement.
        val purchaseScreenId = campaign.purchaseScreenId
        return if (purchaseScreenId != null && messagingManager.hasMessaging(
                campaign.campaignId,
                campaign.category,
                purchaseScreenId,
                "purchase_screen"
            )
        ) {
            purchaseScreenId
        } else {
            "purchase_screen"
        }
    }

    /**
     * The no-argument form is the failure value: success false, toolbar true, no toolbar options.
     */
    data class InternalResult(
        val success: Boolean = false,
        val toolbar: Boolean = true,
        val toolbarOptions: ToolbarOptions? = null
    ) {

        /**
         * Used only for successful requests, so success is always true here.
         */
        constructor(toolbar: Boolean, toolbarOptions: ToolbarOptions?) : this(true, toolbar, toolbarOptions)
    }
}
