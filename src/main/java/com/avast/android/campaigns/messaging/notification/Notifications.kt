/*
 * Posts and cancels campaign notifications through a tracking notification manager.
 * fireNotification loads the notification definition from the file cache, asks the safeguard
 * filter whether its priority may be shown, and checks that a purchase-screen or overlay target
 * has stored metadata. It then builds a custom notification with a tap intent and up to two action
 * intents. After posting, it saves a fired event, reports to the purchase funnel and the
 * experimentation tracker, and records the notification as fired. Posting and cancelling share one
 * category, one system id and a tag derived from the messaging key, so both must build the tag the
 * same way.
 */
package com.avast.android.campaigns.messaging.notification

import android.content.Context
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.Settings
import com.avast.android.campaigns.events.MessagingFiredEvent
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.http.metadata.messaging.data.MessagingMetadataRepository
import com.avast.android.campaigns.messaging.notification.extensions.buildNotificationTrackingName
import com.avast.android.campaigns.messaging.notification.extensions.createPendingIntent
import com.avast.android.campaigns.messaging.notification.extensions.isLeadingToPurchaseScreenOrOverlay
import com.avast.android.campaigns.messaging.notification.extensions.readMessagingId
import com.avast.android.campaigns.messaging.notification.extensions.setAction1
import com.avast.android.campaigns.messaging.notification.extensions.setAction2
import com.avast.android.campaigns.messaging.notification.extensions.setNotificationBase
import com.avast.android.campaigns.messaging.notification.mapper.toCampaignType
import com.avast.android.campaigns.messaging.notification.mapper.toTrackingInfoCampaignType
import com.avast.android.campaigns.messaging.notification.mapper.toTrackingInfoNotificationType
import com.avast.android.campaigns.model.Campaign
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.model.notifications.Notification
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.ExperimentationEventFactory
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.api.TrackingNotificationManager
import com.avast.android.notifications.safeguard.api.Priority
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.notifications.safeguard.api.SafeguardResponse
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.tracker.PurchaseTrackingFunnel
import com.avast.android.tracking2.api.DomainEvent
import com.avast.android.tracking2.api.Tracker
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Wrapper class for Notifications library.
 */
@Singleton
class Notifications @Inject constructor(
    private val notificationManager: TrackingNotificationManager,
    private val context: Context,
    private val config: CampaignsConfig,
    private val fileCache: FileCache,
    private val campaignsManager: CampaignsManager,
    private val safeGuardFilter: SafeguardFilter,
    private val firedNotificationsManager: FiredNotificationsManager,
    private val trackingFunnel: PurchaseTrackingFunnel,
    private val eventRepository: EventRepository,
    private val messagingMetadataRepository: MessagingMetadataRepository,
    private val settings: Settings,
    private val experimentationEventFactory: ExperimentationEventFactory,
    private val tracker: Tracker<DomainEvent>
) {
    /**
     * Blocks the calling thread until the manager's cancel finishes, hence the worker-thread
     * annotation. It addresses the notification with the same category, id and MessagingKey tag
     * that showRichNotification passes to notify, so only this messaging's notification is
     * targeted.
     */
    @WorkerThread
    fun cancelNotification(messaging: Messaging): Unit = kotlinx.coroutines.runBlocking {
        notificationManager.cancel(
            NOTIFICATION_LIB_CATEGORY,
            SYSTEM_NOTIFICATION_ID,
            FiredNotificationsManager.getNotificationTag(MessagingKey.create(messaging))
        )
    }

    /**
     * Returns a status instead of throwing for each reason a notification is not posted. The order
     * matters: the cached definition is loaded first, then the safeguard filter is consulted, then
     * the action target is checked, and only then is anything built.
     */
    suspend fun fireNotification(messaging: Messaging): NotificationStatus {
        val result = fileCache.getNotification(
            messaging.campaignId,
            messaging.campaignCategory,
            messaging.messagingId
        )
        if (result.isPresent.not()) {
            LH.campaigns.i("Error! Not found notification with id: ${messaging.messagingId}")
            return NotificationStatus.ERROR_NOT_PRESENT
        }
        val notification = result.get()

        // A notification with no priority is treated as SAFE_GUARD, the same default that
        // fireNotificationInternal uses for SafeguardInfo.
        val priority = notification.priority ?: Priority.SAFE_GUARD
        // Any response not handled by name falls to the else branch and is reported as
        // ERROR_NOT_PRESENT.
        when (safeGuardFilter.checkSafeGuard(priority)) {
            SafeguardResponse.CAN_SHOW -> {
                // If notification is leading to overlay, we need to make sure the actionTarget exist.
                // If it does not exist, notification with such an action will not be shown
                if (notification.isLeadingToPurchaseScreenOrOverlay()
                    && !isNotificationTargetingValid(messaging, notification)
                ) {
                    return NotificationStatus.ERROR_ACTION_TARGET_NOT_FOUND
                }
                fireNotificationInternal(messaging, notification)
            }
            SafeguardResponse.CANNOT_SHOW_SAFE_GUARD -> return NotificationStatus.ERROR_SAFEGUARD
            SafeguardResponse.CANNOT_SHOW_OPT_OUT -> return NotificationStatus.ERROR_OPT_OUT
            SafeguardResponse.ERROR_UNKNOWN_PRIORITY -> return NotificationStatus.ERROR_UNKNOWN_PRIORITY
            else -> return NotificationStatus.ERROR_NOT_PRESENT
        }

        // OK means the checks passed and fireNotificationInternal returned. That method can still
        // log and return without posting (not rich, or missing title or body), and the status
        // stays OK.
        return NotificationStatus.OK
    }

    /**
     * Bridge for callers outside coroutines: runBlocking waits for the suspend call, so it must
     * not run on the main thread.
     */
    @WorkerThread
    fun fireNotificationBlocking(messaging: Messaging): NotificationStatus {
        return kotlinx.coroutines.runBlocking {
            fireNotification(messaging)
        }
    }

    private suspend fun fireNotificationInternal(messaging: Messaging, notification: Notification) {
        // Only rich notifications are built; any other kind is logged and dropped before any
        // tracking data is created.
        if (!notification.isRich) {
            LH.campaigns.i("Error! Only rich custom notifications implemented at the moment.")
            return
        }

        val title = notification.title
        val body = notification.body
        // These null checks also let the compiler treat title and body as non-null when they go
        // into the builder parameters.
        if ((title == null) || (body == null)) {
            LH.campaigns.e("Error! Notification is missing required parameters.")
            return
        }

        // One Analytics instance is made per firing. Its sessionId goes to TrackingInfo, the
        // pending intents, the purchase funnel and the experimentation event, which ties those
        // records to one session.
        val analytics = Analytics()

        val notificationTrayIconResId = config.notificationTrayIconResId
        val notificationPriority = notification.priority ?: Priority.SAFE_GUARD
        val isNotificationSafeGuard = notification.isSafeGuard
        val notificationType = notification.toTrackingInfoNotificationType()
        // The campaign may be null; it is passed on as nullable and mapped to tracking types both
        // here and in showRichNotification.
        val campaign = campaignsManager.getCampaign(messaging.campaignId, messaging.campaignCategory)
        val campaignType = campaign.toTrackingInfoCampaignType()
        // The notification channel is chosen by campaign category through the configured resolver.
        val channelId = config.notificationChannelResolver.resolveChannelId(messaging.campaignCategory)

        val trackingInfo = TrackingInfo(
            messaging.messagingId,
            campaignId = messaging.campaignId,
            campaignCategory = messaging.campaignCategory,
            notificationType = notificationType,
            campaignType = campaignType,
            session = analytics.sessionId
        )

        val safeGuardInfo = SafeguardInfo(notificationPriority, isNotificationSafeGuard)

        val builder = CustomNotificationBuilder(
            context,
            CustomNotificationBuilder.Parameters(
                messaging.buildNotificationTrackingName(),
                notificationTrayIconResId,
                channelId,
                safeGuardInfo,
                trackingInfo,
                title,
                body
            )
        )

        val template = settings.notificationTemplate
        // Only a stored template equal to the companion's new-template constant selects the new
        // layout; every other value passes false.
        val isNewTemplate = template == NOTIFICATION_TEMPLATE_2021
        showRichNotification(builder, notification, notificationManager, messaging, campaign, analytics, isNewTemplate)
    }

    /**
     * The id to check comes from the click action URI, read under the messaging id key or the
     * overlay id key. When reading returns null, the campaign's purchase screen id is used
     * instead. For example, a click URI with neither parameter, for campaign A in category B,
     * checks whether metadata exists for A's purchase screen.
     */
    private fun isNotificationTargetingValid(
        messaging: Messaging,
        notification: Notification
    ): Boolean {
        // try to read target messaging or overlay id from clickAction Uri
        val messagingId = notification.actionClick.readMessagingId(
            "com.avast.android.campaigns.messaging_id",
            "com.avast.android.campaigns.extra.OVERLAY_ID"
        ) ?: campaignsManager.getCampaignPurchaseScreenId(messaging.campaignId, messaging.campaignCategory)

        val messagingMetadataExists =
            messagingMetadataRepository.existMessagingMetadata(
                messaging.campaignId,
                messaging.campaignCategory,
                messagingId
            )
        // A missing target is logged here so the ERROR_ACTION_TARGET_NOT_FOUND status returned by
        // the caller can be traced to the ids that were checked.
        if (!messagingMetadataExists) {
            LH.campaigns.e(
                "Notification action target: campaignId: ${messaging.campaignId}, " +
                        "campaignCategory: ${messaging.campaignCategory}, " +
                        "messagingId: $messagingId not found"
            )
        }

        return messagingMetadataExists
    }

    /**
     * Fills the builder, posts the notification and then records it. The steps after the post run
     * in sequence: fired event, metadata lookup, funnel report, experimentation event, and finally
     * the fired-notifications record.
     */
    private suspend fun showRichNotification(
        builder: CustomNotificationBuilder,
        notification: Notification,
        manager: TrackingNotificationManager,
        messaging: Messaging,
        campaign: Campaign?,
        analytics: Analytics,
        isNewTemplate: Boolean
    ) {
        // The base content goes in first, with the layout chosen by isNewTemplate, before the
        // intents and actions are attached.
        builder.setNotificationBase(notification, isNewTemplate)

        val actionClickUri = notification.actionClick
        // One request code for the tap intent and one more for each action. The counter starts at
        // 666 and increments across all notifications, so no two PendingIntents get the same
        // request code and none cancels another.
        val requestCode = CAMPAIGNS_REQUEST_CODE.getAndIncrement()

        // Set Notification tap action
        actionClickUri?.let {
            it.createPendingIntent(
                context, analytics, messaging, requestCode,
                "com.avast.android.campaigns.messaging_id", "com.avast.android.campaigns.extra.OVERLAY_ID"
            ).run {
                // The return inside the inline let and run leaves showRichNotification. If a click
                // URI is set but no PendingIntent can be made from it, nothing is posted, tracked
                // or recorded as fired. A notification with no click URI skips this block and is
                // still posted.
                if (this.isPresent) builder.setNotificationTapIntent(this.get(), DEFAULT_ACTION_TRACKING_NAME)
                else {
                    LH.campaigns.e("Notification was specified with action $actionClickUri")
                    return
                }
            }
        }

        // Set actions
        val actions = notification.actions
        if (!actions.isNullOrEmpty()) {
            // Only the first two actions are used, and any further entries are ignored. Each
            // action takes its own request code.
            actions.getOrNull(0)?.let {
                // Action request codes come from the same counter as the tap intent. For one
                // notification, the tap intent gets n, the first action n+1 and the second n+2.
                builder.setAction1(
                    context, it, analytics, messaging, CAMPAIGNS_REQUEST_CODE.getAndIncrement(),
                    ACTION_1_TRACKING_NAME, "com.avast.android.campaigns.messaging_id",
                    "com.avast.android.campaigns.extra.OVERLAY_ID"
                )
            }
            actions.getOrNull(1)?.let {
                builder.setAction2(
                    context, it, analytics, messaging, CAMPAIGNS_REQUEST_CODE.getAndIncrement(),
                    ACTION_2_TRACKING_NAME, "com.avast.android.campaigns.messaging_id",
                    "com.avast.android.campaigns.extra.OVERLAY_ID"
                )
            }
        }

        // The same key yields the notify tag, the metadata lookup and the fired-notification
        // record.
        val messagingKey = MessagingKey.create(messaging)

        LH.campaigns.d("Showing notification with messaging id: %s", messaging.messagingId)
        // Category and system id are constants shared by every campaign notification, so only the
        // tag built from the messaging key tells them apart.
        manager.notify(
            builder.build(),
            NOTIFICATION_LIB_CATEGORY,
            SYSTEM_NOTIFICATION_ID,
            FiredNotificationsManager.getNotificationTag(messagingKey)
        )

        eventRepository.saveEventAsync(MessagingFiredEvent(messaging))

        val campaignMetadata = messagingMetadataRepository.getMessagingMetadata(messagingKey)
        // ipmTest is null when no metadata is stored for the key; it is still passed to the funnel
        // and to the experimentation factory.
        val ipmTest = campaignMetadata?.ipmTest

        // In the order TrackingFunnel implements it: session, messaging, placement, campaign id,
        // campaign variant (the category), campaign type, messaging value (the AB test).
        trackingFunnel.messagingFired(
            analytics.sessionId,
            messaging.messagingId,
            MessagingPlacement.NOTIFICATION,
            messaging.campaignId,
            messaging.campaignCategory,
            campaign.toCampaignType(),
            ipmTest
        )

        // When the factory returns null, no experimentation event is tracked.
        experimentationEventFactory.create(
            analytics = analytics,
            experimentContext = ipmTest
        )?.let {
            tracker.trackEvent(it)
        }

        // Recorded last, only after the notification was posted and tracked; an early return above
        // leaves no record.
        firedNotificationsManager.saveFiredNotification(messagingKey)
    }

    companion object {
        /**
         * Shared by every posted campaign notification and by cancelNotification; the
         * per-messaging tag distinguishes them.
         */
        private const val SYSTEM_NOTIFICATION_ID = 8798
        private const val NOTIFICATION_LIB_CATEGORY = 999
        private const val NOTIFICATION_TEMPLATE_2021 = 1
        /**
         * Public, unlike the other tracking names; it is the tracking name given to the tap
         * intent.
         */
        const val DEFAULT_ACTION_TRACKING_NAME = "action"
        private const val ACTION_1_TRACKING_NAME = "action1"
        private const val ACTION_2_TRACKING_NAME = "action2"

        /**
         * A process-wide counter read with getAndIncrement, so concurrent firings each take a
         * distinct value. It is not persisted and starts again at its initial value when the
         * process restarts.
         */
        private val CAMPAIGNS_REQUEST_CODE: AtomicInteger = AtomicInteger(666)
    }
}
