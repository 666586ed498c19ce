package com.avast.android.campaigns.internal

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.http.HtmlMessagingRequest
import com.avast.android.campaigns.internal.http.IpmRequestParams
import com.avast.android.campaigns.internal.http.NotificationRequest
import com.avast.android.campaigns.internal.http.ValuePropositionRequest
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Fetches and caches messaging resources, choosing the request type by messaging kind. Each call
 * appends reportable results to the caller's cachingResults list.
 */
@Singleton
class ContentDownloader @Inject constructor(
    private val notificationRequest: NotificationRequest,
    private val htmlMessagingRequest: HtmlMessagingRequest,
    private val failureStorage: FailuresStorage,
    private val settings: Settings,
    private val valuePropositionRequest: ValuePropositionRequest
) {
    /**
     * Returns true only if every purchase screen succeeded. A single failure makes the whole batch
     * false.
     */
    @WorkerThread
    fun downloadPurchaseScreens(
        purchaseScreens: Set<Messaging>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        // Starts as true, so an empty set reports success without making any request.
        var downloadSucceeded = true
        purchaseScreens.forEach {
            // The download call comes before `&&` so that every item is still fetched after an
            // earlier failure. Swapping the operands would short-circuit and skip the remaining
            // items.
            downloadSucceeded = downloadPurchaseScreenResources(
                it,
                analytics,
                cachingState,
                cachingResults
            ) && downloadSucceeded
        }
        return downloadSucceeded
    }

    /**
     * Returns true only if the default purchase screen of every campaign key succeeded.
     */
    @WorkerThread
    fun downloadDefaultPurchaseScreens(
        campaignKeys: Set<CampaignKey>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        var downloadSucceeded = true
        campaignKeys.forEach {
            downloadSucceeded = downloadDefaultPurchaseScreenResources(
                it,
                analytics,
                cachingState,
                cachingResults
            ) && downloadSucceeded
        }
        return downloadSucceeded
    }

    /**
     * Returns true only if every notification succeeded.
     */
    @WorkerThread
    fun downloadNotifications(
        notifications: Set<Messaging>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        var downloadSucceeded = true
        notifications.forEach {
            downloadSucceeded = downloadNotificationResources(
                it,
                analytics,
                cachingState,
                cachingResults
            ) && downloadSucceeded
        }
        return downloadSucceeded
    }

    /**
     * Returns true only if every overlay succeeded.
     */
    @WorkerThread
    fun downloadOverlays(
        overlays: Set<Messaging>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        var downloadSucceeded = true
        overlays.forEach {
            downloadSucceeded = downloadOverlayResources(
                it,
                analytics,
                cachingState,
                cachingResults
            ) && downloadSucceeded
        }
        return downloadSucceeded
    }

    /**
     * Returns true only if every value proposition succeeded.
     */
    @WorkerThread
    fun downloadValuePropositions(
        valuePropositions: Set<Messaging>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        var downloadSucceeded = true
        valuePropositions.forEach {
            downloadSucceeded = downloadValuePropositionResources(
                it,
                analytics,
                cachingState,
                cachingResults
            ) && downloadSucceeded
        }
        return downloadSucceeded
    }

    /**
     * This method downloads value proposition resources and returns true if resources were successfully cached.
     *
     * @param valueProposition      to download resources for
     * @param analytics             instance to track events for this downloading
     * @param cachingState          to download resources with this state
     * @param cachingResults        caching results
     *
     * @return                      true if resources successfully downloaded.
     */
    @WorkerThread
    fun downloadValuePropositionResources(
        valueProposition: Messaging,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        // The stored failure for this messaging is cleared before the attempt, so an earlier
        // failure does not outlive the retry.
        failureStorage.deleteFailedMessaging(valueProposition)

        LH.campaigns.v("Downloading value proposition ${valueProposition.messagingId} for campaign ${valueProposition.campaignId} with priority ${valueProposition.priority}")
        // The element id is passed as is. Unlike purchase screens, a zero here gets no default.
        val elementId = valueProposition.element

        val result = valuePropositionRequest.execute(
            IpmRequestParams(
                analytics,
                valueProposition.campaignId,
                valueProposition.campaignCategory,
                valueProposition.messagingId,
                valueProposition.placement,
                elementId
            ),
            cachingState
        )

        if (shouldPostEvent(result)) {
            cachingResults.add(result)
        }

        // This returns success even when the result was withheld from cachingResults, so an
        // already cached resource counts as downloaded.
        return result.isSuccessful
    }

    @VisibleForTesting
    internal fun shouldPostEvent(cachingResult: CachingResult): Boolean {
        // A successful result with a failed request means the resource was already cached by an
        // earlier run. That result is left out of cachingResults so it is not reported as a new
        // caching event, yet the caller still counts it as success.
        return if (cachingResult.isSuccessful && cachingResult.isRequestFailed) {
            LH.campaigns.v("Request failed but resource already cached: $cachingResult")
            false
        } else {
            true
        }
    }

    /**
     * This method downloads campaign resources and returns true if resources were successfully cached.
     *
     * @param purchaseScreen      to download resources for
     * @param analytics             instance to track events for this downloading
     * @param cachingState          to download resources with this state
     * @param cachingResults        caching results
     *
     * @return                      true if resources successfully downloaded.
     */
    @WorkerThread
    fun downloadPurchaseScreenResources(
        purchaseScreen: Messaging,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        failureStorage.deleteFailedMessaging(purchaseScreen)

        // if no element id specified, use the default purchase screen element id
        val elementId =
            if (purchaseScreen.element == 0) settings.defaultPurchaseScreenElementId else purchaseScreen.element

        LH.campaigns.v("Downloading purchase screen ${purchaseScreen.messagingId} for campaign ${purchaseScreen.campaignId} with priority ${purchaseScreen.priority}")
        val result = htmlMessagingRequest.execute(
            IpmRequestParams(
                analytics,
                purchaseScreen.campaignId,
                purchaseScreen.campaignCategory,
                purchaseScreen.messagingId,
                purchaseScreen.placement,
                elementId
            ), cachingState
        )

        if (shouldPostEvent(result)) {
            cachingResults.add(result)
        }

        return result.isSuccessful
    }

    /**
     * Downloads resources for default purchase screen and returns true if resources were successfully cached.
     *
     * @param campaignKey      to download resources for
     * @param analytics             instance to track events for this downloading
     * @param cachingState          to download resources with this state
     * @param cachingResults        caching results
     *
     * @return                      true if resources successfully downloaded.
     */
    @WorkerThread
    fun downloadDefaultPurchaseScreenResources(
        campaignKey: CampaignKey,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        // The failure key uses the same "purchase_screen" string that is passed below as the
        // messaging id. If the two strings differ, the stored failure would not be the one
        // cleared.
        failureStorage.deleteFailedMessaging(
            campaignKey.campaignId,
            campaignKey.category,
            "purchase_screen"
        )

        // the default purchase screen always uses the default element id
        val elementId = settings.defaultPurchaseScreenElementId

        // Both the messaging id and the placement are the literal "purchase_screen", because a
        // default screen has no Messaging of its own.
        LH.campaigns.v("Downloading default purchase screen for campaign ${campaignKey.campaignId}")
        val result = htmlMessagingRequest.execute(
            IpmRequestParams(
                analytics,
                campaignKey.campaignId,
                campaignKey.category,
                "purchase_screen",
                "purchase_screen",
                elementId
            ),
            cachingState
        )

        if (shouldPostEvent(result)) {
            cachingResults.add(result)
        }

        return result.isSuccessful
    }

    /**
     * This method downloads campaign notification resources and returns true if resources were successfully cached.
     *
     * @param messaging             to download resources for
     * @param analytics             instance to track events for this downloading
     * @param cachingState          to download resources with this state
     * @param cachingResults        caching results
     *
     * @return                      true if resources successfully downloaded.
     */
    @WorkerThread
    fun downloadNotificationResources(
        messaging: Messaging,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        failureStorage.deleteFailedMessaging(messaging)

        LH.campaigns.v("Downloading notification ${messaging.messagingId} for campaign ${messaging.campaignId} with priority ${messaging.priority}")
        // The element id is used without a zero fallback, unlike purchase screens.
        val result = notificationRequest.execute(
            IpmRequestParams(
                analytics,
                messaging.campaignId,
                messaging.campaignCategory,
                messaging.messagingId,
                messaging.placement,
                messaging.element
            ),
            cachingState
        )

        if (shouldPostEvent(result)) {
            cachingResults.add(result)
        }

        return result.isSuccessful
    }

    /**
     * This method downloads campaign overlay resources and returns true if resources were successfully cached.
     *
     * @param messaging             to download resources for
     * @param analytics             instance to track events for this downloading
     * @param cachingState          to download resources with this state
     * @param cachingResults        caching results
     *
     * @return                      true if resources successfully downloaded.
     */
    @WorkerThread
    fun downloadOverlayResources(
        messaging: Messaging,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {
        failureStorage.deleteFailedMessaging(messaging)

        // Overlays, like the other kinds, clear their stored failure before the attempt.
        LH.campaigns.v("Downloading (exit) overlay ${messaging.messagingId} for campaign ${messaging.campaignId} with priority ${messaging.priority}")
        val params = IpmRequestParams(
            analytics,
            messaging.campaignId,
            messaging.campaignCategory,
            messaging.messagingId,
            messaging.placement,
            messaging.element
        )
        // only the HTML element (367) is supported for overlays
        val result = if (messaging.element == 367)
        {
            htmlMessagingRequest.execute(params, cachingState)
        } else {
            // Any other element id yields an error result and makes no request. This result goes
            // through the same shouldPostEvent check as a real response.
            CachingResult.error(
                ("Unknown IPM element id: " + (messaging.element)),
                "",
                0L,
                analytics,
                messaging.campaignId,
                messaging.campaignCategory,
                messaging.messagingId,
                "",
                "",
                null,
                messaging.element
            )
        }

        if (shouldPostEvent(result)) {
            cachingResults.add(result)
        }

        return result.isSuccessful
    }
}
