/*
 * Applies a new remote configuration to the campaigns library. Campaign and messaging definitions
 * arrive as JSON strings and are decoded into models, and each messaging entry takes the priority
 * of its matching campaign. Both lists are then passed to the campaigns and messaging managers.
 * The updater then decides whether to download every messaging resource or only those for changed
 * keys, based on cache validity and the time since the last config update. It schedules a
 * ResourcesDownloadWorker when downloads fail. Settings supplies the shared state it reads and
 * writes: the disabled flag, server URL, remote config version and last update timestamp.
 */
package com.avast.android.campaigns.internal.core

import android.content.Context
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.config.persistence.definitions.repository.CampaignsDefinitionsRepository
import com.avast.android.campaigns.config.persistence.definitions.repository.MessagingDefinitionsRepository
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter
import com.avast.android.campaigns.internal.ABTestManager
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.cache.CacheValidator
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.http.failures.FailuresStorage
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.internal.util.Debouncer
import com.avast.android.campaigns.messaging.MessagingManager
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.scheduling.work.ResourcesDownloadWorker
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.purchaseflow.tracking.util.orNullIfEmpty
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.StringFormat
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.serializer

/**
 * A single instance owns the one Debouncer, so non-immediate requests from every caller share the
 * same debounce timeout.
 */
@Singleton
class CampaignsUpdater @Inject constructor(
    private val context: Provider<Context>,
    private val campaignsConfig: CampaignsConfig,
    private val constraintConverter: ConstraintConverter,
    private val campaignsDefinitionsRepository: CampaignsDefinitionsRepository,
    private val messagingDefinitionsRepository: MessagingDefinitionsRepository,
    private val messagingMetadataRepository: MessagingMetadataRepository,
    private val json: StringFormat,
    private val campaignsManager: CampaignsManager,
    private val messagingManager: MessagingManager,
    private val settings: Settings,
    private val abTestManager: ABTestManager,
    private val tracker: Tracker<DomainEvent>,
    private val fileCache: FileCache,
    private val failureStorage: FailuresStorage,
    private val cacheValidator: CacheValidator,
    private val executor: Executor,
    @Named("COROUTINE_SCOPE") private val scope: CoroutineScope,
    @Named("COROUTINE_DEFAULT_DISPATCHER") private val coroutineDispatcher: CoroutineDispatcher
) {

    companion object {
        /**
         * 1 * 1000L gives 1000 ms, the timeoutMs handed to the Debouncer.
         */
        private const val UPDATE_REQUEST_DEBOUNCE_TIMEOUT_MILLIS = 1 * 1000L
    }

    /**
     * Built from the injected scope, dispatcher and executor. The trailing lambda only logs a
     * warning about an undelivered update request.
     */
    private val debouncer = Debouncer(
        scope = scope,
        dispatcher = coroutineDispatcher,
        executor = executor,
        timeoutMs = UPDATE_REQUEST_DEBOUNCE_TIMEOUT_MILLIS
    ) {
        LH.campaigns.w("Undelivered campaigns update request detected!")
    }

    /**
     * With immediate set, doUpdate runs right away on the calling thread with init = true.
     * Otherwise the call is handed to the debouncer with init = false. Each scheduled lambda
     * captures its own arguments. The init value also travels into downloadMissingResources as
     * clearCampaigns, where true suppresses the CACHE_UPDATE_EVENT summary.
     */
    @WorkerThread
    fun update(
        campaignDefinitions: String?,
        messagingDefinitions: String?,
        remoteConfigABTests: String?,
        ipmRefreshSafeguard: Long,
        immediate: Boolean,
        isGenStackReady: Boolean
    ) {
        LH.campaigns.d("New campaigns update request received.")
        if (immediate) {
            doUpdate(
                campaignDefinitions,
                messagingDefinitions,
                remoteConfigABTests,
                ipmRefreshSafeguard,
                true,
                isGenStackReady
            )
        } else {
            debouncer.schedule {
                doUpdate(
                    campaignDefinitions,
                    messagingDefinitions,
                    remoteConfigABTests,
                    ipmRefreshSafeguard,
                    false,
                    isGenStackReady
                )
            }
        }
    }

    /**
     * The order matters. Decoding and priority merging must finish before the managers process the
     * lists. The last update timestamp is read before any download, because downloadAllResources
     * overwrites it at its end.
     */
    @WorkerThread
    private fun doUpdate(
        receivedCampaignsDefinitions: String?,
        receivedMessagingDefinitions: String?,
        remoteConfigABTests: String?,
        ipmRefreshSafeguardMillis: Long,
        init: Boolean,
        isGenStackReady: Boolean
    ) {
        logUpdate(
            receivedCampaignsDefinitions,
            receivedMessagingDefinitions,
            remoteConfigABTests,
            ipmRefreshSafeguardMillis,
            init
        )
        val analytics = Analytics()
        val cachingResults = mutableListOf<CachingResult>()

        // When campaigns are disabled, both inputs become null. The decoders then return empty
        // lists without touching the stored definitions, and the managers receive empty lists.
        val effectiveReceivedCampaigns = if (settings.campaignsDisabled) {
            null
        } else {
            receivedCampaignsDefinitions
        }
        val effectiveReceivedMessaging = if (settings.campaignsDisabled) {
            null
        } else {
            receivedMessagingDefinitions
        }

        // Parse campaigns data to our internal model
        val campaigns =
            convertToCampaignModels(effectiveReceivedCampaigns, isGenStackReady)

        // Parse messaging data to our internal model
        val messagings = convertToMessagingModels(effectiveReceivedMessaging)

        // Construct priority map
        val campaignPriorities =
            mutableMapOf<CampaignKey, Int>().apply {
                // Campaigns sharing a CampaignKey overwrite each other, so the last one's priority
                // wins. For example, id 7 in one category with priority 3 and then priority 5
                // leaves 5 in the map.
                campaigns.forEach { campaign ->
                    put(CampaignKey(campaign.campaignId, campaign.category), campaign.priority)
                }
            }

        // Update Messaging entities with priority
        messagings.forEachIndexed { messagingIndex, messagingModel ->
            campaignPriorities[CampaignKey(messagingModel.campaignId, messagingModel.campaignCategory)]?.let { priority ->
                val updatedMessaging = messagingModel.copy(priority = priority)
                // Replacing elements by index while iterating keeps the list size unchanged. A
                // messaging entry with no matching campaign keeps the priority it was decoded
                // with.
                messagings[messagingIndex] = updatedMessaging
            }
        }

        // Process all new campaigns and messaging definitions
        val addedCampaignDiff = runBlocking {
            // runBlocking holds this worker thread until the suspend call returns, so campaigns
            // are fully processed before messaging starts. The returned diff later selects which
            // campaign keys count as newly added.
            campaignsManager.processCampaignUpdate(campaigns, analytics, init)
        }
        val addedMessagingDiff = runBlocking {
            // The returned messaging diff supplies the keys for a partial resource download.
            messagingManager.processMessagingUpdate(messagings, analytics, init)
        }

        // Queried after processMessagingUpdate, so the result reflects the messaging list just
        // applied.
        val campaignsWithNoPurchaseScreen = messagingManager.getCampaignsWithNoPurchaseScreen()
        val previousUpdateTimestamp = settings.lastConfigUpdateTimestamp
        // The returned flag tells downloadMissingResources whether A/B test messaging keys must
        // also be refreshed.
        val remoteConfigABTestsUpdated = abTestManager.setRemoteConfigActiveTests(remoteConfigABTests)
        val isCacheValid = cacheValidator.isCacheValid()
        // The hash is updated at once, so the next update sees a valid cache. This update still
        // uses the stale result and downloads everything.
        if (!isCacheValid) {
            LH.campaigns.d("Client parameters hash (from CPP) has changed.")
            LH.ipmDev.d("Client parameters have changed (language, etc.).")

            cacheValidator.updateHash()
        }

        // We check if we should download resources
        val resourcesDownloadEnabled = !settings.campaignsDisabled && settings.ipmServerUrl.isNotEmpty()
        // Downloads also need a positive remote config version. For example, version 0 with a
        // non-empty server URL still skips all downloads.
        val shouldDownloadResources = resourcesDownloadEnabled && settings.remoteConfigVersion() > 0

        if (shouldDownloadResources) {
            val currentTimeMillis = System.currentTimeMillis()
            // Strictly greater than: if the last update was at 1000 and the safeguard is 3000, a
            // time of 4000 is not passed but 4001 is.
            val isSafeGuardPassed = (currentTimeMillis - previousUpdateTimestamp) > ipmRefreshSafeguardMillis
            LH.campaigns.d("Current time: $currentTimeMillis, last config update: $previousUpdateTimestamp, IPM refresh safeguard: $ipmRefreshSafeguardMillis: passed? $isSafeGuardPassed. Cache valid? $isCacheValid.")
            if (!isCacheValid || isSafeGuardPassed) {
                LH.campaigns.d("Requesting all resources from IPM as cache is invalid or IPM safeguard passed.")
                LH.ipmDev.d("Requesting all resources from IPM.")

                downloadAllResources(analytics, cachingResults, campaignsWithNoPurchaseScreen)
            } else {
                LH.campaigns.d("Requesting only missing resources from IPM as cache is valid and IPM safeguard didn't pass.")
                LH.ipmDev.d("Requesting only missing resources from IPM.")
                // toMutableSet produces new sets, so A/B keys can be added and campaign keys
                // trimmed without altering the manager diffs.
                downloadMissingResources(analytics, cachingResults, campaignsWithNoPurchaseScreen, addedMessagingDiff.toMutableSet(), addedCampaignDiff.toMutableSet(), remoteConfigABTestsUpdated, init)
            }
        } else {
            // Reached when campaigns are disabled, the server URL is empty or the remote config
            // version is not positive.
            logSkippingResourcesDownload(settings)
        }
    }

    /**
     * When decoding or conversion fails, the error is logged and the stored campaign definitions
     * are cleared. An empty list is returned, so the update continues as if no campaigns were
     * received.
     */
    private fun convertToCampaignModels(
        campaignsJson: String?,
        isGenStackReady: Boolean
    ) = decodeJsonStringToModel<
        com.avast.android.campaigns.data.pojo.Campaign,
        Campaign
    >(
        campaignsJson,
        { with(Campaign) { it.toModel(constraintConverter, isGenStackReady) } },
        {
            LH.campaigns.e(it, "Failed to decode campaigns JSON")
            if (!campaignsJson.isNullOrEmpty()) {
                runBlocking {
                    campaignsDefinitionsRepository.clearCampaignsDefinitions()
                }
            }
        }
    )

    /**
     * Mirrors the campaign decoding. A failure clears the stored messaging definitions and yields
     * an empty list.
     */
    private fun convertToMessagingModels(messagingJson: String?) =
        decodeJsonStringToModel<com.avast.android.campaigns.data.pojo.Messaging, Messaging>(
            messagingJson,
            { with(Messaging) { it.toModel(constraintConverter) } },
            {
                LH.campaigns.e(it, "Failed to decode campaigns JSON")
                if (!messagingJson.isNullOrEmpty()) {
                    runBlocking {
                        messagingDefinitionsRepository.clearMessagingDefinitions()
                    }
                }
            }
        )

    /**
     * The input passes through orNullIfEmpty, and a null result returns a fresh empty list without
     * calling onFailure. Otherwise the string is decoded as a JSON array of Pojo, using the
     * serializer looked up in the format's serializersModule, which is why Pojo must be reified.
     * Each element is then mapped through transform. Any throwable from decoding or mapping goes
     * to onFailure and yields an empty list. The list is mutable so doUpdate can write priorities
     * back by index.
     */
    private inline fun <reified Pojo, Model> decodeJsonStringToModel(
        messagingJson: String?,
        transform: (Pojo) -> Model,
        onFailure: (Throwable) -> Unit
    ): MutableList<Model> {
        val inputJsonString = messagingJson.orNullIfEmpty() ?: return mutableListOf()

        return runCatching {
            json.decodeFromString(
                ListSerializer(json.serializersModule.serializer<Pojo>()),
                inputJsonString
            )
                .map(transform)
        }.onFailure(onFailure).getOrNull()?.toMutableList() ?: mutableListOf()
    }

    private fun downloadMissingResources(
        analytics: Analytics,
        cachingResults: MutableList<CachingResult>,
        campaignsWithNoPurchaseScreen: MutableSet<CampaignKey>,
        messagingDiff: MutableSet<MessagingKey>,
        campaignsDiff: MutableSet<CampaignKey>,
        remoteConfigABTestsUpdated: Boolean,
        clearCampaigns: Boolean
    ) {
        // A fresh CachingState is shared by both download calls below.
        val state = CachingState()
        if (remoteConfigABTestsUpdated) {
            // Changed remote-config A/B tests add their messaging keys, so those resources are
            // fetched even if the messaging itself did not change.
            messagingDiff.addAll(abTestManager.getMessagingKeysToUpdate())
        }

        // An empty key set counts as success, so no retry job is scheduled on its account.
        val resourcesSucceed = if (messagingDiff.isNotEmpty()) {
            messagingManager.downloadMessagingResourcesForKeySet(
                messagingDiff,
                analytics,
                state,
                null,
                cachingResults
            )
        } else {
            true
        }

        // The set is narrowed to the intersection, so default purchase screens are fetched only
        // for newly added campaigns. For example, no-screen {A, B} and diff {B, C} leave {B}.
        campaignsWithNoPurchaseScreen.retainAll(campaignsDiff)

        val templatesSucceed = if (campaignsWithNoPurchaseScreen.isNotEmpty()) {
            messagingManager.downloadDefaultPurchaseScreens(
                campaignsWithNoPurchaseScreen,
                analytics,
                state,
                cachingResults
            )
        } else {
            true
        }

        val currentContext = context.get()
        if (!resourcesSucceed || !templatesSucceed) {
            // The worker is scheduled only if it is not already pending, so repeated failures do
            // not stack jobs.
            if (!ResourcesDownloadWorker.isJobScheduled(currentContext)) {
                ResourcesDownloadWorker.scheduleJob(currentContext)
            }
        }

        // The summary is sent only for non-initial updates that actually produced caching results.
        if (!clearCampaigns && cachingResults.isNotEmpty()) {
            tracker.trackEvent(
                CampaignEvent.CachingSummary(
                    analytics,
                    CampaignEvent.CachingSummary.Companion.EventType.CACHE_UPDATE_EVENT,
                    campaignsConfig.product,
                    settings.resourcesCachingEnabled,
                    cachingResults
                )
            )
        }
    }

    /**
     * A full refresh. Pending download jobs are cancelled first, every resource is downloaded, and
     * a CACHING_EVENT summary is always tracked, even with no results. The cache is then cleaned
     * up and the config timestamp is stamped.
     */
    private fun downloadAllResources(
        analytics: Analytics,
        cachingResults: MutableList<CachingResult>,
        campaignWithNoPurchaseScreen: Set<@JvmSuppressWildcards CampaignKey>
    ) {
        val currentContext = context.get()
        // Cancel all scheduled download jobs since they will be performed right now
        ResourcesDownloadWorker.cancelJob(currentContext)

        val state = CachingState()
        val resourcesSucceed = messagingManager.downloadAllResources(
            campaignWithNoPurchaseScreen,
            analytics,
            state,
            cachingResults
        )

        tracker.trackEvent(
            CampaignEvent.CachingSummary(
                analytics,
                CampaignEvent.CachingSummary.Companion.EventType.CACHING_EVENT,
                campaignsConfig.product,
                settings.resourcesCachingEnabled,
                cachingResults
            )
        )

        // Cleanup relies on the state filled in by the download above, so it must run after it.
        fileCache.performCacheCleanup(state)

        val failuresCount = failureStorage.failuresCount
        // A retry is scheduled only when the download failed and the failure storage holds at
        // least one failure.
        if (!resourcesSucceed && failuresCount > 0) {
            ResourcesDownloadWorker.scheduleJob(currentContext)
        }

        // The timestamp is updated even after a failed download, so the refresh safeguard restarts
        // from now.
        settings.updateLastConfigTimestamp()
    }
}
