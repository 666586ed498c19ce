package com.avast.android.campaigns.messaging

import android.util.Pair
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignKey
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.config.persistence.keys.repository.MessagingKeysRepository
import com.avast.android.campaigns.internal.CachingState
import com.avast.android.campaigns.internal.ContentDownloader
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.internal.messaging.logAllAvailableMessagings
import com.avast.android.campaigns.internal.messaging.logIncompatibleElementIdAndPlacement
import com.avast.android.campaigns.internal.messaging.logMessagingCampaignUnavailable
import com.avast.android.campaigns.internal.messaging.logNoMessagingSelectedForDownload
import com.avast.android.campaigns.internal.messaging.logNoPurchaseScreenCampaign
import com.avast.android.campaigns.internal.messaging.logUnknownPlacementTypeToDownload
import com.avast.android.campaigns.internal.messaging.logWontDownloadBecauseNoPurchaseScreenCampaign
import com.avast.android.campaigns.internal.messaging.logWontShowExitOverlayBecauseCooldown
import com.avast.android.campaigns.messaging.notification.Notifications
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.CampaignEvent
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Manages the messagings of campaigns: sorts them by placement, downloads their content
 * and schedules notifications and delayed overlays.
 */
@Singleton
class MessagingManager @Inject constructor(
    internal val messagingScheduler: MessagingScheduler,
    internal val messagingEvaluator: MessagingEvaluator,
    private val contentDownloader: ContentDownloader,
    private val eventRepository: EventRepository,
    private val settings: Settings,
    private val campaignsManager: CampaignsManager,
    internal val campaignKeysRepository: MessagingKeysRepository,
    private val tracker: Tracker<DomainEvent>,
    private val notificationManager: Notifications
) {

    /**
     * All available purchase screen messagings.
     */
    internal val purchaseScreens = HashSet<Messaging>()

    /**
     * All available notification messagings.
     */
    internal val notifications = HashSet<Messaging>()

    /**
     * All available overlay messagings.
     */
    internal val overlays = HashSet<Messaging>()

    /**
     * All available exit overlay messagings.
     */
    internal val exitOverlays = HashSet<Messaging>()

    /**
     * Post purchase messaging
     */
    internal val postPurchases = HashSet<Messaging>()

    /**
     * Offer before purchase
     */
    internal val valuePropositions = HashSet<Messaging>()

    /**
     * All provided messagings of campaigns by their keys.
     */
    internal val messagings = HashMap<MessagingKey, Messaging>()

    companion object {
        const val DEFAULT_PURCHASE_SCREEN_ID = "purchase_screen"
    }

    /**
     * Creates a new [Messaging] object for default purchase screen.
     * @param campaignId A campaign ID
     * @param category A campaign category
     * @return a new [Messaging] object for default purchase screen.
     */
    fun createMessagingForDefaultPurchaseScreen(campaignId: String, category: String): Messaging {
        // The first two values are both DEFAULT_PURCHASE_SCREEN_ID, the id under which
        // getCampaignsWithNoPurchaseScreen looks up a default purchase screen.
        return Messaging(
            DEFAULT_PURCHASE_SCREEN_ID,
            DEFAULT_PURCHASE_SCREEN_ID,
            settings.defaultPurchaseScreenElementId,
            100,
            null,
            null,
            campaignId,
            category
        )
    }

    /**
     * Should be called when every campaigns update occurs. Parses new campaigns and sets proper state variables.
     * Also cancels all notifications that are no longer necessary.
     *
     * @param messagingList All available messaging
     * @param isInit True if called first time during the process lifetime, false otherwise
     * @return A set of messaging keys that were not valid before the update.
     */
    suspend fun processMessagingUpdate(messagingList: List<Messaging>?, analytics: Analytics, isInit: Boolean): Set<MessagingKey> = withContext(Dispatchers.IO) {
        val nonNullMessagingList = messagingList ?: emptyList()

        // First get info about old notifications and cancel them if needed
        val cancelledNotifications = cancelOldNotifications(nonNullMessagingList)

        // Clear all available messagings, they are filled again from the new list.
        purchaseScreens.clear()

        // Snapshot taken before the set is cleared; updateMessaging uses it to cancel
        // notifications that were already present and have become inactive. Moving it below the
        // clear would make that check always fail.
        val oldNotifications = notifications.toSet()
        notifications.clear()
        overlays.clear()
        exitOverlays.clear()
        postPurchases.clear()
        valuePropositions.clear()

        // With an empty list the placement sets stay empty, but messagings and the stored keys are
        // left as they were, and no keys are reported as added.
        if (nonNullMessagingList.isEmpty()) return@withContext LinkedHashSet<MessagingKey>()


        // get old messagings
        val oldCampaigns = messagings.toMap()

        // clear valid and get old keys
        val oldValidCampaignKeys = if (oldCampaigns.isNotEmpty()) {
            // When messagings already holds entries, those keys are the baseline. When it is
            // empty, the baseline comes from the keys saved in campaignKeysRepository.
            val oldKeys = oldCampaigns.keys.toMutableSet()
            messagings.clear()
            oldKeys
        } else {
            runBlocking { campaignKeysRepository.getMessagingKeys() }.toMutableSet()
        }

        updateMessaging(nonNullMessagingList, oldNotifications, cancelledNotifications)
        logAllAvailableMessagings(messagings)

        // Keys are saved only on later updates. On init the stored keys are left as they are.
        if (!isInit) {
            runBlocking { campaignKeysRepository.setMessagingKeys(messagings.keys) }
        }
        scheduleNotifications(analytics, cancelledNotifications)

        // Example: old keys {A, B} and new keys {B, C} give {C}.
        return@withContext evaluateAddedMessagingDiff(oldValidCampaignKeys, messagings.keys.toSet())
    }

    private suspend fun updateMessaging(
        messagingList: List<Messaging>,
        oldNotifications: Set<Messaging>,
        cancelledNotifications: MutableList<MessagingSchedulingResult>
    ) {
        // The notification cancel checks run before the campaign lookup is checked, so a
        // notification is still cancelled when its campaign is gone and the messaging is then
        // skipped.
        messagingList.forEach { newMessaging ->

            val campaignKey = CampaignKey(newMessaging.campaignId, newMessaging.campaignCategory)
            val campaign = campaignsManager.getCampaign(campaignKey)
            if (campaign == null && newMessaging.placement == "notification") {
                // there is a case when campaign is no longer available and old notification should be canceled too
                cancelNotification(cancelledNotifications, newMessaging, null)
            } else if (isOldNotificationInactive(newMessaging, oldNotifications)) {
                cancelNotification(cancelledNotifications, newMessaging, null)
            }

            if (campaign == null) {
                logMessagingCampaignUnavailable(newMessaging)
                // ignore the messaging as we do not have the corresponding campaign
                return@forEach
            }

            val elementId = newMessaging.element
            val placement = newMessaging.placement

            // placement vs element id check
            if (!checkPlacementAgainstElementId(placement, elementId)) {
                logIncompatibleElementIdAndPlacement(newMessaging)
                // ignore the messaging
                return@forEach
            }

            // Only the placements accepted by checkPlacementAgainstElementId reach here. A
            // purchase screen of a no-purchase-screen campaign returns early and is never stored
            // in messagings.
            when (placement) {
                "overlay" -> overlays.add(newMessaging)
                "purchase_screen" ->
                    if (campaign.isNoPurchaseScreen) {
                        logNoPurchaseScreenCampaign(campaign, newMessaging)
                        return@forEach
                    } else {
                        purchaseScreens.add(newMessaging)
                    }
                "post_purchase_upsell" -> postPurchases.add(newMessaging)
                "overlay_exit" -> exitOverlays.add(newMessaging)
                "value_proposition" -> valuePropositions.add(newMessaging)
                "notification" -> notifications.add(newMessaging)
                "post_purchase_message" -> postPurchases.add(newMessaging)
            }
            // The key is the messaging id plus the campaign key. A later messaging with the same
            // key replaces the earlier entry in the map.
            messagings[MessagingKey(newMessaging.messagingId, campaignKey)] = newMessaging
        }
    }

    // Each placement accepts only its own element id.
    private fun checkPlacementAgainstElementId(placement: String, elementId: Int): Boolean =
        when (placement) {
            "overlay",
            "overlay_exit",
            "post_purchase_message" ->
                367 == elementId
            "purchase_screen",
            "post_purchase_upsell" ->
                340 == elementId
            "value_proposition" ->
                592 == elementId
            "notification" ->
                344 == elementId
            else -> false
        }

    /**
     * This must run before processMessagingUpdate clears notifications, because it reads that set.
     */
    private suspend fun cancelOldNotifications(messagingCollection: List<Messaging>): MutableList<MessagingSchedulingResult> = withContext(Dispatchers.Default) {
        val cancelledNotifications = mutableListOf<MessagingSchedulingResult>()

        if (notifications.isEmpty()) return@withContext cancelledNotifications

        // copy of the current notifications
        val oldNotifications = notifications.toMutableSet()
        // notifications that are also present in the new messagings are not checked
        if (messagingCollection.isNotEmpty()) {
            val messagingSet = messagingCollection.toSet()
            // Old notifications equal to a new messaging are dropped here, so only the ones that
            // are gone or changed are checked.
            oldNotifications.removeAll(messagingSet)
        }

        // Cancel every remaining old notification, as it was removed or changed.
        oldNotifications.forEach { oldNotification ->
            val newNotification = messagingCollection.firstOrNull { it.equalsButRescheduled(oldNotification) }
            // The rescheduled counterpart, if any, goes to the scheduler with the cancel.
            cancelNotification(cancelledNotifications, oldNotification, newNotification)
        }

        return@withContext cancelledNotifications
    }

    private suspend fun isOldNotificationInactive(messaging: Messaging, oldNotifications: Set<Messaging>): Boolean {
        if (!oldNotifications.contains(messaging)) return false
        return !messagingEvaluator.isMessagingActive(messaging)
    }

    // Cancels through the scheduler; when the scheduler gives no result, the notification manager cancels it.
    private fun cancelNotification(cancelledNotifications: MutableList<MessagingSchedulingResult>, messaging: Messaging, newMessaging: Messaging?) {
        LH.campaigns.d("Cancelling notification: ${messaging.messagingId}")
        // add on a list returns true, so the notificationManager fallback runs only when the
        // scheduler returns null.
        messagingScheduler.cancelNotification(messaging, newMessaging)?.let { messagingSchedulingResult ->
            cancelledNotifications.add(messagingSchedulingResult)
        } ?: notificationManager.cancelNotification(messaging)
    }

    /**
     * @return Set of all campaigns that have no purchase screen.
     */
    fun getCampaignsWithNoPurchaseScreen(): MutableSet<CampaignKey> {
        // Campaigns flagged isNoPurchaseScreen are left out. The result holds the remaining
        // campaigns that have neither a "purchase_screen" messaging under their purchaseScreenId
        // nor one under DEFAULT_PURCHASE_SCREEN_ID.
        return campaignsManager.getCampaignsEntrySet()
            .asSequence()
            .filterNot { (_, campaign) -> campaign.isNoPurchaseScreen }
            .filter { (validCampaignKKey, validCampaign) ->
                // if a campaign has a purchaseScreenId specified but there is no purchaseScreen to be displayed,
                // automatically treat it as a no-purchase-screen campaign
                validCampaign.purchaseScreenId.isEmpty()
                    || (messagings[MessagingKey(validCampaign.purchaseScreenId, validCampaignKKey)]?.placement != "purchase_screen")
            }
            .filter { (validCampaignKey, _) ->
                // if a default purchaseScreen for this campaign exists, is also needs to be excluded
                messagings[MessagingKey(DEFAULT_PURCHASE_SCREEN_ID, validCampaignKey)]?.placement != "purchase_screen"
            }
            .map { it.key }
            .toMutableSet()
    }

    /**
     * Evaluates difference between old and new messaging keys.
     * @return Messaging keys that were not previously valid.
     */
    // it needs to be visible for tests
    @VisibleForTesting
    internal fun evaluateAddedMessagingDiff(oldSet: MutableSet<MessagingKey>,
                                            newSet: Set<MessagingKey>): Set<MessagingKey> {
        // oldSet is modified in place by the migration step.
        val validKeysWithNoPurchaseScreen = newSet.toMutableSet()

        // The flag is cleared after one pass, so purchase screens are reported as added only on
        // the first update after it is set.
        if (settings.isMigratingToMessaging) {
            // this is to ensure that all purchase screens get re-downloaded during the migration
            purchaseScreens.forEach { oldSet.remove(MessagingKey.create(it)) }
            settings.isMigratingToMessaging = false
        }

        validKeysWithNoPurchaseScreen.removeAll(oldSet)
        return validKeysWithNoPurchaseScreen
    }

    /**
     * Downloads resources for the messagings present in [messagingKeySet].
     * @param cachingResults This list will be filled with the results of individual content downloads.
     */
    @WorkerThread
    fun downloadMessagingResourcesForKeySet(
        messagingKeySet: Set<MessagingKey>,
        analytics: Analytics,
        cachingState: CachingState,
        unknownMessagingsKeys: MutableSet<MessagingKey>?,
        cachingResults: MutableList<CachingResult>
    ): Boolean {

        val notificationToDownload = HashSet<Messaging>()
        val overlaysToDownload = HashSet<Messaging>()
        val purchaseScreensToDownload = HashSet<Messaging>()
        val exitOverlaysToDownload = HashSet<Messaging>()
        val postPurchasesToDownload = HashSet<Messaging>()
        val valuePropositionsToDownload = HashSet<Messaging>()

        // Keys with no stored messaging go to unknownMessagingsKeys when that set is given, and
        // are otherwise dropped.
        messagingKeySet.forEach { campaignKey ->
            val messaging = messagings[campaignKey]
            if (messaging == null) {
                unknownMessagingsKeys?.add(campaignKey)
                return@forEach
            }
            when {
                // The first set that holds the messaging decides the bucket.
                notifications.contains(messaging) -> {
                    notificationToDownload.add(messaging)
                }
                overlays.contains(messaging) ||
                exitOverlays.contains(messaging) -> {
                    overlaysToDownload.add(messaging)
                }
                postPurchases.contains(messaging) -> {
                    // "post_purchase_message" content is fetched with the overlays, and
                    // "post_purchase_upsell" content with the purchase screens. This matches their
                    // shared element ids in checkPlacementAgainstElementId.
                    when (messaging.placement) {
                        "post_purchase_message" -> exitOverlaysToDownload.add(messaging)
                        else -> postPurchasesToDownload.add(messaging)
                    }
                }
                purchaseScreens.contains(messaging) -> {
                    purchaseScreensToDownload.add(messaging)
                }
                valuePropositions.contains(messaging) -> {
                    valuePropositionsToDownload.add(messaging)
                }
            }
        }
        // `and` does not short-circuit, so every batch is downloaded even after a failure. The
        // result is false if any batch failed.
        var success = contentDownloader.downloadValuePropositions(valuePropositionsToDownload, analytics, cachingState, cachingResults)
        success = success and contentDownloader.downloadNotifications(notificationToDownload, analytics, cachingState, cachingResults)
        success = success and contentDownloader.downloadPurchaseScreens(purchaseScreensToDownload, analytics, cachingState, cachingResults)
        success = success and contentDownloader.downloadOverlays(overlaysToDownload, analytics, cachingState, cachingResults)
        success = success and contentDownloader.downloadOverlays(exitOverlaysToDownload, analytics, cachingState, cachingResults)
        success = success and contentDownloader.downloadPurchaseScreens(postPurchasesToDownload, analytics, cachingState, cachingResults)
        return success
    }

    /**
     * Downloads default purchase screens for campaigns present in [campaignKeys].
     * @param cachingResults This list will be filled with the results of individual campaign content downloads.
     */
    @WorkerThread
    fun downloadDefaultPurchaseScreens(
        campaignKeys: Set<CampaignKey>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean = contentDownloader.downloadDefaultPurchaseScreens(campaignKeys, analytics, cachingState, cachingResults)

    /**
     * Downloads resources of all messagings and default purchase screens for campaigns present in [campaignKeys].
     * @param cachingResults This list will be filled with the results of individual campaign content downloads.
     */
    @WorkerThread
    fun downloadAllResources(
        campaignKeys: Set<CampaignKey>,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {

        // sort campaigns by priority from highest to lowest
        val sortedQueue = getSortedCampaignsWithDefaultPurchaseScreen(campaignKeys)

        // sort messagings by priority from highest to lowest
        val sortedMessagings = getMessagingsSortedByPriority()

        // download value propositions
        var success = contentDownloader.downloadValuePropositions(valuePropositions.toMutableSet(), analytics, cachingState, cachingResults)

        // iterate through both messagings and default purchase screens together, so that they are downloaded in same priority order
        while (sortedMessagings.isNotEmpty() || sortedQueue.isNotEmpty()) {

            // Merges two lists that are each sorted from highest to lowest priority.
            val campaignWithDefaultPP = sortedQueue.peekFirst()
            val messaging = sortedMessagings.peekFirst()

            // On equal priority the default purchase screen goes first. Example: campaign priority
            // 50 and messaging priority 50 download the default screen, then the messaging.
            if (campaignWithDefaultPP != null && (messaging == null || campaignWithDefaultPP.second.priority >= messaging.priority)) {
                // download default PP
                success = success and contentDownloader.downloadDefaultPurchaseScreenResources(
                    campaignWithDefaultPP.first,
                    analytics,
                    cachingState,
                    cachingResults)
                sortedQueue.removeFirst()
            } else {
                messaging ?: run {
                    logNoMessagingSelectedForDownload()
                    return success
                }
                // download messaging
                success = downloadMessaging(messaging, success, analytics, cachingState, cachingResults)
                sortedMessagings.removeFirst()
            }
        }

        return success
    }

    private fun downloadMessaging(
        messaging: Messaging,
        success: Boolean,
        analytics: Analytics,
        cachingState: CachingState,
        cachingResults: MutableList<CachingResult>
    ): Boolean {

        return when (messaging.placement) {
            "overlay",
            "overlay_exit",
            "post_purchase_message" -> success and contentDownloader.downloadOverlayResources(messaging, analytics, cachingState, cachingResults)
            "purchase_screen",
            "post_purchase_upsell" -> {
                // If the campaign is not found, the check is false and the purchase screen
                // resources are still downloaded.
                val campaign = campaignsManager.getCampaign(messaging.campaignId, messaging.campaignCategory)
                // campaigns without a purchase screen get no purchase screen resources
                if (campaign?.isNoPurchaseScreen == true) {
                    logWontDownloadBecauseNoPurchaseScreenCampaign(messaging)
                    success
                } else {
                    // success is passed in and combined with `and`, so the download runs even when
                    // an earlier one failed.
                    success and contentDownloader.downloadPurchaseScreenResources(messaging, analytics, cachingState, cachingResults)
                }
            }

            "value_proposition" -> success and contentDownloader.downloadValuePropositionResources(messaging, analytics, cachingState, cachingResults)
            "notification" -> success and contentDownloader.downloadNotificationResources(messaging, analytics, cachingState, cachingResults)
            else -> {
                logUnknownPlacementTypeToDownload(messaging)
                success
            }
        }
    }

    private fun getSortedCampaignsWithDefaultPurchaseScreen(campaignsWithNoPurchaseScreen: Set<CampaignKey>): LinkedList<Pair<CampaignKey, Campaign>> {
        val sortedQueue = LinkedList<Pair<CampaignKey, Campaign>>()
        campaignsWithNoPurchaseScreen.forEach {
            sortedQueue.add(Pair(it, campaignsManager.getCampaign(it)))
        }
        if (sortedQueue.isNotEmpty()) {
            // Sorted in descending order. Example: priorities 10 and 80 put 80 first.
            sortedQueue.sortWith(Comparator { pair, otherPair ->
                otherPair.second.priority - pair.second.priority
            })
        }
        return sortedQueue
    }

    private fun getMessagingsSortedByPriority(): LinkedList<Messaging> {
        val sortedMessagings = LinkedList<Messaging>()
        // Value propositions are left out here because downloadAllResources downloads them as a
        // batch before the merge loop.
        sortedMessagings.addAll(notifications)
        sortedMessagings.addAll(purchaseScreens)
        sortedMessagings.addAll(overlays)
        sortedMessagings.addAll(exitOverlays)
        sortedMessagings.addAll(postPurchases)

        if (sortedMessagings.isNotEmpty()) {
            // The fourth destructured component is compared in descending order, highest first.
            sortedMessagings.sortWith(Comparator { (_, _, _, priority), (_, _, _, otherPriority) -> otherPriority - priority })
        }
        return sortedMessagings
    }

    /**
     * Based on data about campaigns, schedules/cancels all relevant notifications.
     *
     * @param analytics analytics
     */
    suspend fun scheduleNotifications(analytics: Analytics) {
        scheduleNotifications(analytics, mutableListOf<MessagingSchedulingResult>())
    }

    /**
     * cancelledNotifications may already hold cancel results from processMessagingUpdate.
     * Scheduling results are appended, and everything is sent in one CompleteMessagingScheduled
     * event.
     */
    private suspend fun scheduleNotifications(analytics: Analytics, cancelledNotifications: MutableList<MessagingSchedulingResult>) {

        withContext(Dispatchers.IO) {

            // Iterate over all notifications and schedule or cancel them
            notifications.toList().forEach { messaging ->
                if (messagingEvaluator.isMessagingActive(messaging)) {
                    val schedulingResult = messagingScheduler.scheduleNotification(messaging)
                    // Only results that shouldTrack accepts are added to the tracked list.
                    if (schedulingResult.shouldTrack()) {
                        cancelledNotifications.add(schedulingResult)
                    }

                    if (schedulingResult.isSafeguarded) {
                        tracker.trackEvent(CampaignEvent.NotificationSafeGuarded(analytics, schedulingResult))
                    }

                } else {
                    // Unlike cancelNotification, a null result here has no notificationManager
                    // fallback.
                    messagingScheduler.cancelNotification(messaging)?.let { messagingSchedulingResult ->
                        cancelledNotifications.add(messagingSchedulingResult)
                    }
                }
            }

            // No event is sent when nothing was scheduled or cancelled.
            if (cancelledNotifications.isNotEmpty()) {
                tracker.trackEvent(CampaignEvent.CompleteMessagingScheduled(analytics, cancelledNotifications))
            }
        }
    }

    /**
     * Schedules active messagings with DelayedEventOption.
     */
    suspend fun triggerOverlays() = withContext(Dispatchers.Default) {
        (exitOverlays.toList() + overlays.toList() + purchaseScreens.toList() + postPurchases.toList())
            .asFlow()
            .filter { messagingEvaluator.isMessagingActive(it) }
            .mapNotNull { m -> m.options?.launchOptions?.delayedEventOption?.let { m to it } }
            .collect { (messaging, option) -> messagingScheduler.scheduleMessaging(messaging, option) }
    }

    @WorkerThread
    fun getExitOverlayForCampaign(campaignId: String, campaignCategory: String, checkFrequency: Boolean): Messaging? {
        // With no "exit_overlay_shown" event there is no cooldown.
        if (checkFrequency) {
            val lastEvent = eventRepository.getLastEvent("exit_overlay_shown")
            lastEvent?.let {
                val millisecondsDiffSinceLastShown = System.currentTimeMillis() - it.timestamp
                val purchaseExitMinDelayMillis = settings.remoteConfigPurchaseExitDelay
                // Example: shown 30000 ms ago with a delay of 60000 ms returns null.
                if (millisecondsDiffSinceLastShown < purchaseExitMinDelayMillis) {
                    logWontShowExitOverlayBecauseCooldown(purchaseExitMinDelayMillis)
                    return null
                }
            }
        }

        return getExitOverlayForCampaign(campaignId, campaignCategory)
    }

    private fun getExitOverlayForCampaign(campaignId: String, campaignCategory: String): Messaging? {
        // If several exit overlays match, the one returned depends on HashSet iteration order.
        return exitOverlays.find { campaignId == it.campaignId && campaignCategory == it.campaignCategory }
    }

    /**
     * Returns a messaging for the [MessagingKey].
     */
    fun getMessaging(messagingKey: MessagingKey): Messaging? {
        return messagings[messagingKey]
    }

    /**
     * Returns a messaging for the specific campaign id, campaign category and messaging id.
     */
    fun getMessaging(campaignId: String, category: String, messagingId: String): Messaging? {
        return getMessaging(MessagingKey(messagingId, CampaignKey(campaignId, category)))
    }

    /**
     * Returns every value proposition of the campaign. The list is empty when there is none.
     */
    fun getValuePropositionsForCampaign(campaignId: String, campaignCategory: String) =
        valuePropositions.filter { it.campaignId == campaignId && it.campaignCategory == campaignCategory }

    /**
     * True only if the messaging exists and its placement equals the given one.
     */
    fun hasMessaging(campaignId: String, category: String, messagingId: String, placement: String): Boolean {
        val messaging = getMessaging(campaignId, category, messagingId)
        return messaging != null && messaging.placement == placement
    }
}
