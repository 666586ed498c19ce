/*
 * Retries downloading resources for messagings recorded in the failures storage, and default
 * purchase screens for campaigns that lack one. doWork hands the failed keys to messagingManager
 * along with shared analytics, caching state, a result list and the deleteFailures set, then
 * routes qualifying purchase-screen failures to downloadDefaultPurchaseScreens. Afterwards the
 * keys in deleteFailures are removed from storage, a recache summary may be tracked, and the two
 * download outcomes decide the result.
 */
package com.avast.android.campaigns.scheduling.work

import androidx.annotation.VisibleForTesting
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import dagger.Reusable
import javax.inject.Inject

/**
 * Downloads again resources of messagings whose earlier download failed.
 */
@Reusable
@VisibleForTesting
public class ResourcesDownloadWork @Inject constructor(
    private val messagingManager: MessagingManager,
    private val settings: Settings,
    private val failureStorage: FailuresStorage,
    private val tracker: Tracker<DomainEvent>,
    private val campaignsConfig: CampaignsConfig
) {
    @VisibleForTesting
    public fun doWork(): WorkResult {
        val analytics = Analytics()
        val cachingEvents = CachingState()
        val cachingResults = mutableListOf<CachingResult>()

        // Without a server URL nothing can be downloaded, so the work fails before reading or
        // changing the failures storage.
        if (settings.ipmServerUrl.isEmpty()) {
            return WorkResult.FAILURE
        }

        val messagingFailures = failureStorage.messagingFailures
        val deleteFailures = HashSet<MessagingKey>()
        val downloadMessagingSuccessful = messagingManager.downloadMessagingResourcesForKeySet(
            messagingFailures, analytics, cachingEvents, deleteFailures, cachingResults
        )

        val campaignsWithoutDefaultPS = messagingManager.getCampaignsWithNoPurchaseScreen()
        val toDownloadPurchaseScreens = HashSet<CampaignKey>()
        for (campaignId in campaignsWithoutDefaultPS) {
            val purchaseScreenMessagingKey =
                MessagingKey("purchase_screen", campaignId)

            if (messagingFailures.contains(purchaseScreenMessagingKey)) {
                toDownloadPurchaseScreens.add(campaignId)
                deleteFailures.remove(purchaseScreenMessagingKey)
            }
        }

        val downloadDefaultPurchaseScreensSuccessful = messagingManager.downloadDefaultPurchaseScreens(
            toDownloadPurchaseScreens, analytics, cachingEvents, cachingResults,
        )
        // Both downloads have already run by this point, so one failing never skips the other.
        val everythingSuccessful = downloadMessagingSuccessful and downloadDefaultPurchaseScreensSuccessful

        failureStorage.deleteFailedMessagings(deleteFailures)

        // The summary is tracked when both downloads succeeded or no failures remain, and only if
        // at least one caching result was collected.
        if (everythingSuccessful || failureStorage.failuresCount <= 0) {
            if (cachingResults.isNotEmpty()) {
                val event = CampaignEvent.CachingSummary(
                    analytics,
                    CampaignEvent.CachingSummary.Companion.EventType.RECACHE_EVENT,
                    campaignsConfig.product,
                    settings.resourcesCachingEnabled,
                    cachingResults,
                )
                tracker.trackEvent(event)
            }
        }

        // The result depends only on the download outcomes, not on how many failures are still
        // stored.
        return if (everythingSuccessful) WorkResult.SUCCESS else WorkResult.FAILURE
    }
}
