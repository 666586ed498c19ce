package com.avast.android.campaigns.messaging

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.LH
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.campaigns.CampaignsManager
import com.avast.android.campaigns.config.CampaignsConfig
import com.avast.android.campaigns.config.persistence.CampaignSettings
import com.avast.android.campaigns.db.EventDatabaseManager
import com.avast.android.campaigns.db.MetadataDBStorage
import com.avast.android.campaigns.internal.FileCache
import com.avast.android.campaigns.messaging.notification.NotificationBuilder
import com.avast.android.campaigns.model.Action
import com.avast.android.campaigns.model.Campaign2
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.tracking.ExperimentationEventFactory
import com.avast.android.campaigns.util.CampaignUtils
import com.avast.android.notifications.api.NotificationManager
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.safeguard.api.Priority
import com.avast.android.notifications.safeguard.api.SafeguardResponse
import com.avast.android.purchaseflow.tracking.data.CampaignType
import com.avast.android.purchaseflow.tracking.data.MessagingPlacement
import com.avast.android.purchaseflow.tracking.data.OriginType
import com.avast.android.tracking2.api.TrackingEvent
import com.avast.android.tracking2.api.Tracker
import com.avast.android.utils.android.IntentUtils
import com.avast.utils.google.common.base.Optional
import events.MessagingShownEvent
import funnel.TrackingFunnel
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import model.Notification
import safeguard.SafeGuardFilter
import url.UrlResolver

@Singleton
class Notifications @Inject constructor(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val config: CampaignsConfig,
    private val fileCache: FileCache,
    private val campaignsManager: CampaignsManager,
    private val safeGuardFilter: SafeGuardFilter,
    private val firedNotificationsManager: FiredNotificationsManager,
    private val trackingFunnel: TrackingFunnel,
    private val databaseManager: EventDatabaseManager,
    private val metadataDBStorage: MetadataDBStorage,
    private val settings: CampaignSettings,
    private val experimentationEventFactory: ExperimentationEventFactory,
    private val tracker: Tracker<TrackingEvent>
) {

    /**
     * Creates a notification [Intent] for the provided [context] associated with the given [messaging],
     * [action], and [analytics] details.
     *
     * @param analytics Analytics details associated with the messaging action.
     * @param messaging The messaging to be shown in the notification.
     * @param action The action to perform when the notification is tapped.
     * @return Intent associated with the messaging action.
     * @throws IllegalStateException if [messaging] does not contain valid
     * campaign ID and category.
     *
     * @see com.avast.android.campaigns.model.Action
     * @see com.avast.android.campaigns.CampaignScreenParameters
     */
    private fun buildIntent(analytics: Analytics, messaging: Messaging, action: Action): Intent {
        return action.createIntent(context).also { intent ->
            val messagingCampaignId = messaging.campaignId
            val messagingCampaignCategory = messaging.campaignCategory

            // Runs after createIntent. The thrown IllegalStateException is not caught on the way
            // up, so fireNotification throws instead of returning a status.
            if (messagingCampaignId.isEmpty() || messagingCampaignCategory.isEmpty()) {
                error("CampaignId and CampaignCategory has to be filled.")
            }

            // The messaging_id extra takes precedence over the OVERLAY_ID extra; with neither
            // extra, or no extras at all, overlayId is null.
            val overlayId = intent.extras?.getString("com.avast.android.campaigns.messaging_id")
                ?: intent.extras?.getString("com.avast.android.campaigns.extra.OVERLAY_ID")

            IntentUtils.putParcelableExtra(
                intent,
                "com.avast.android.campaigns.screen_parameters",
                CampaignScreenParameters(
                    messaging.messagingId,
                    OriginType.NOTIFICATION.id,
                    analytics,
                    messagingCampaignCategory,
                    messagingCampaignId,
                    overlayId
                )
            )
        }
    }

    /**
     * Creates a PendingIntent for the provided [context] associated with the given [messaging], [action],
     * [analytics], and [requestCode] details. Check [buildIntent] for details.
     *
     * @param analytics Analytics details associated with the messaging action.
     * @param messaging The messaging to be shown in the notification.
     * @param action The action to perform when the notification is tapped.
     * @param requestCode Unique request code for the intent.
     * @return Optional PendingIntent containing the action intent [buildIntent],
     *  or absent if no suitable application activity is found.
     *
     * @see CampaignUtils.canResolve
     */
    private fun createActionPendingIntent(
        analytics: Analytics,
        messaging: Messaging,
        action: Action,
        requestCode: Int
    ): Optional<PendingIntent> {
        val intent = buildIntent(analytics, messaging, action)

        // Only intents that resolve to an activity are wrapped; otherwise the caller gets absent
        // and decides what to skip.
        return if (CampaignUtils.canResolve(context, intent)) {
            // FLAG_CANCEL_CURRENT replaces any matching PendingIntent so the new extras apply;
            // FLAG_IMMUTABLE states mutability, which Android 12 and later require.
            Optional.of(
                PendingIntent
                    .getActivity(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
            )
        } else {
            LH.campaigns.error("No application activity found, that filters for intent: $intent")
            Optional.absent()
        }
    }

    /**
     * Prepares and displays a rich custom notification based on the provided
     * [messaging] and [notification]. Currently, only rich custom notifications are supported.
     *
     * @param messaging The messaging associated with the notification.
     * @param notification The notification to be displayed.
     */
    private suspend fun prepareRichNotification(
        messaging: Messaging,
        notification: Notification,
    ) {
        // Non-rich notifications are dropped here, yet fireNotification still reports OK for them.
        if (!notification.isRich()) {
            LH.campaigns.warn("Error! Only rich custom notifications implemented at the moment.")
            return
        }

        val notificationCampaignId = notification.campaignId
        val notificationMessagingId = notification.messagingId
        // Missing ids also end silently, with nothing shown and OK still returned to the caller.
        if (notificationCampaignId == null || notificationMessagingId == null) {
            LH.campaigns.error("Error! Notification is missing required parameters.")
            return
        }

        // A new Analytics per notification; its session id is shared by TrackingInfo, every action
        // intent and the funnel event.
        val analytics = Analytics()

        val id = config.notificationId
        // The null default must match the one in fireNotification, so the priority that passed the
        // safeguard filter is the one reported in SafeguardInfo.
        val priority = notification.priority ?: Priority.SAFE_GUARD
        val isSafeGuard = notification.isSafeGuard
        val notificationType = resolveNotificationType(notification)
        val campaign = campaignsManager.getCampaign(
            messaging.campaignId,
            messaging.campaignCategory
        )
        val campaignType = resolveTrackingCampaignType(campaign)

        val channelId = config.channelProvider.getChannelId(messaging.campaignCategory)
        val trackingInfo = TrackingInfo(
            messaging.messagingId,
            campaignId = messaging.campaignId,
            campaignCategory = messaging.campaignCategory,
            notificationType = notificationType,
            campaignType = campaignType,
            sessionId = analytics.sessionId
        )
        val safeguardInfo = SafeguardInfo(priority, isSafeGuard)
        val tag = buildNotificationTag(messaging)
        val data = NotificationBuilder.Data(
            tag,
            id,
            channelId,
            safeguardInfo,
            trackingInfo,
            notificationCampaignId,
            notificationMessagingId
        )

        val builder = NotificationBuilder(
            context,
            data
        )

        // Show
        showRichNotification(
            builder,
            notification,
            notificationManager,
            messaging,
            campaign,
            analytics
        )
    }

    /**
     * Configures the first action for the notification builder based on the provided
     * [action], [analytics], [messaging], and [requestCode]. This method sets the action's
     * text, icon, and intent.
     *
     * @param builder The [NotificationBuilder] being customized.
     * @param action The [Action] to be configured for the first action button.
     * @param analytics Analytics details associated with the messaging action.
     * @param messaging The messaging to be shown in the notification.
     * @param requestCode Unique request code for the intent.
     *
     * @see createActionPendingIntent for detailed information on intent creation.
     */
    private fun setAction1(
        builder: NotificationBuilder,
        action: Action?,
        analytics: Analytics,
        messaging: Messaging,
        requestCode: Int
    ) {
        action ?: return

        // Set properties
        builder.setAction1Text(action.text1)

        // Rich builders get text only; icons are applied to non-rich ones.
        if (!builder.isRich) {
            builder.setAction1Icon(action.icon)
            action.iconRes?.let { iconRes -> builder.setAction1IconRes(iconRes) }
        }

        // Set intent
        val actionIntentRef = createActionPendingIntent(analytics, messaging, action, requestCode)
        if (actionIntentRef.isPresent) {
            // For non-rich builders an empty or null text1 leaves the button without an intent;
            // rich builders always get it.
            if ((!action.text1.isNullOrEmpty()) || builder.isRich) {
                builder.setAction1Intent(actionIntentRef.get(), ACTION1_KEY)
            }
        }
    }

    /**
     * Configures the second action for the notification builder based on the provided
     * [action], [analytics], [messaging], and [requestCode]. This method sets the action's
     * text, icon, and intent.
     *
     * @param builder The [NotificationBuilder] being customized.
     * @param action The [Action] to be configured for the second action button.
     * @param analytics Analytics details associated with the messaging action.
     * @param messaging The messaging to be shown in the notification.
     * @param requestCode Unique request code for the intent.
     *
     * @see createActionPendingIntent for detailed information on intent creation.
     */
    private fun setAction2(
        builder: NotificationBuilder,
        action: Action?,
        analytics: Analytics,
        messaging: Messaging,
        requestCode: Int
    ) {
        action ?: return

        // Set properties

        // Text2 is URL that represents icon in non-rich notifications
        if (!builder.isRich) {
            action.text2.loadBitmap { bitmap ->
                builder.setAction2Bitmap(bitmap)
                // setAction2 runs after setNotificationBase, so this call comes after any priority
                // 3 or 4 set there.
                builder.setPriority(2)
            }

            action.iconRes?.let { iconRes -> builder.setAction2IconRes(iconRes) }
        } else {
            // On a rich builder the second action's text1 becomes the rich text, not a button
            // label.
            builder.setRichText(action.text1)
        }

        // Set intent
        val actionIntentRef = createActionPendingIntent(analytics, messaging, action, requestCode)
        if (actionIntentRef.isPresent) {
            // This check uses text2, the icon URL in non-rich notifications, not text1 as in
            // setAction1.
            if ((!action.text2.isNullOrEmpty()) || builder.isRich) {
                builder.setAction2Intent(actionIntentRef.get(), ACTION2_KEY)
            }
        }
    }

    /**
     * Applies the base look of the notification: layout, texts, icons, colors and images.
     */
    private fun setNotificationBase(builder: NotificationBuilder, notification: Notification) {
        // Only a designVersion of exactly 1 turns on the custom layout; it also sets priority 4
        // before any image is loaded.
        val newDesign = settings.designVersion == ENABLED_VALUE
        builder.setCustomLayout(newDesign)

        if (newDesign) {
            builder.setPriority(4)
        }

        // Base notification data
        notification.title?.let { title -> builder.setTitle(title) }
        // Each optional field is applied only when present, leaving the builder's own default in
        // place otherwise.
        notification.iconRes?.let { iconRes -> builder.setSmallIcon(iconRes) }
        notification.largeImageUrl.loadBitmap { bitmap -> builder.setLargeBitmap(bitmap) }
        notification.accentColor?.let { accentColor ->
            builder.setAccentColor(accentColor)
        }
        notification.smallImageUrl.loadBitmap { bitmap -> builder.setSmallBitmap(bitmap) }
        notification.backgroundColor?.let { bgColor -> builder.setBackgroundColor(bgColor) }
        notification.bigImageUrl.loadBitmap { bitmap ->
            builder.setBigBitmap(bitmap)

            // Set priority based on big image presence
            if (!newDesign) {
                // A big image raises priority to 3 only with the old design, so the new design
                // keeps the 4 set above.
                builder.setPriority(3)
            }
        }
    }

    /**
     * Shows a rich custom notification based on the provided [builder], [notification],
     * [notificationManager], [messaging], [campaign], and [analytics].
     *
     * @param builder The [NotificationBuilder] used to build the notification.
     * @param notification The [Notification] to be displayed.
     * @param notificationManager The NotificationManager for showing the notification.
     * @param messaging The messaging associated with the notification.
     * @param campaign The campaign associated with the notification.
     * @param analytics Analytics details associated with the messaging action.
     */
    private suspend fun showRichNotification(
        builder: NotificationBuilder,
        notification: Notification,
        notificationManager: NotificationManager,
        messaging: Messaging,
        campaign: Campaign2?,
        analytics: Analytics
    ) {
        setNotificationBase(builder, notification)

        // Set actions
        val defaultAction = notification.defaultAction
        // One request code is taken for the default action and each button takes its own, so their
        // PendingIntents stay distinct. The counter lives in the companion object, so
        // every instance shares it; it starts at 666 and goes up by one per call.
        val requestCode = notificationCounter.getAndIncrement()
        defaultAction?.let { action ->
            val defaultPendingIntentRef = createActionPendingIntent(analytics, messaging, action, requestCode)
            if (!defaultPendingIntentRef.isPresent) {
                LH.campaigns.error("Notification was specified with action $action")
                // If a default action exists but no activity resolves it, nothing is shown, saved,
                // tracked or marked as shown. fireNotification still returns OK, because this
                // return only leaves showRichNotification.
                return
            }
            builder.setDefaultIntent(defaultPendingIntentRef.get(), ACTION_KEY)
        }

        val actions = notification.actions
        // Only the first two actions are used; a list with a single action configures only the
        // first button.
        if (!actions.isNullOrEmpty()) {
            // First action
            actions.getOrNull(0)?.let { action ->
                setAction1(builder, action, analytics, messaging, notificationCounter.getAndIncrement())
            }

            // Second action
            actions.getOrNull(1)?.let { action ->
                setAction2(builder, action, analytics, messaging, notificationCounter.getAndIncrement())
            }
        }

        // Show notification
        val messagingKey = MessagingKey.fromMessaging(messaging)
        LH.campaigns.info("Showing notification with messaging id: %s", messaging.messagingId)
        val androidNotification = builder.build()
        val tag = FiredNotificationsManager.tag(messagingKey)
        // The sub id, id and tag here must stay identical to those in cancelNotification, or
        // cancelling will not remove this notification.
        notificationManager.show(androidNotification, NOTIFICATION_SUB_ID, NOTIFICATION_ID, tag)

        // Save app event
        databaseManager.saveAppEventAsync(
            MessagingShownEvent(
                messaging
            )
        )

        // abTest is null when no metadata is stored for this key. It is passed as is to the funnel
        // and the experimentation factory; if the factory returns null, nothing is tracked.
        val messageable = metadataDBStorage.getMessagingMetadataByKey(
            messagingKey
        )
        val abTest = messageable?.abTest

        // Track
        trackingFunnel.track(
            analytics.sessionId,
            messaging.messagingId,
            MessagingPlacement.NOTIFICATION,
            messaging.campaignId,
            messaging.campaignCategory,
            resolveCampaignType(campaign),
            abTest
        )

        experimentationEventFactory.create(analytics, abTest)?.let { tracker.track(it) }

        // Mark as shown
        firedNotificationsManager.markAsShown(messagingKey)
    }

    /**
     * Cancels a notification for the provided [messaging]. This function runs synchronously
     * using `runBlocking`.
     *
     * @param messaging The messaging associated with the notification.
     */
    @WorkerThread
    @Throws(InterruptedException::class)
    fun cancelNotification(messaging: Messaging) {
        // Blocks the calling thread until cancel returns, hence WorkerThread; an interrupted
        // thread surfaces as InterruptedException.
        runBlocking {
            val messagingKey = MessagingKey.fromMessaging(messaging)
            val tag = FiredNotificationsManager.tag(messagingKey)

            // Uses the same sub id, id and FiredNotificationsManager tag as showRichNotification;
            // changing either side breaks cancelling.
            notificationManager.cancel(NOTIFICATION_SUB_ID, NOTIFICATION_ID, tag)
        }
    }

    /**
     * Fires a notification associated with the provided [messaging]. This function is a suspend
     * function and is designed to be called from a coroutine.
     *
     * @param messaging The messaging requesting a notification.
     * @return NotificationStatus indicating the outcome of the notification request.
     *
     * @see cancelNotification
     * @see fireNotificationBlocking
     */
    @Suppress("ReturnCount")
    suspend fun fireNotification(messaging: Messaging): NotificationStatus {
        val optionalNotification = fileCache.getNotification(
            messaging.campaignId,
            messaging.campaignCategory,
            messaging.messagingId
        )
        // A notification missing from the file cache returns before the safeguard filter is asked.
        if (!optionalNotification.isPresent) {
            LH.campaigns.warn("Error! Not found notification with id: ${messaging.messagingId}")
            return NotificationStatus.ERROR_NOT_PRESENT
        }

        val notification = optionalNotification.get()

        // Try to show filter
        val priority = notification.priority ?: Priority.SAFE_GUARD

        // Any filter response not listed is reported as ERROR_NOT_PRESENT, the same status as a
        // notification missing from the cache.
        when (safeGuardFilter.filter(priority)) {
            SafeguardResponse.ERROR_UNKNOWN_PRIORITY -> {
                return NotificationStatus.ERROR_UNKNOWN_PRIORITY
            }

            SafeguardResponse.CANNOT_SHOW_OPT_OUT -> {
                return NotificationStatus.ERROR_OPT_OUT
            }

            SafeguardResponse.CANNOT_SHOW_SAFE_GUARD -> {
                return NotificationStatus.ERROR_SAFEGUARD
            }

            SafeguardResponse.CAN_SHOW -> {
                // So far, so good ...
            }

            else -> {
                return NotificationStatus.ERROR_NOT_PRESENT
            }
        }

        // Prepare
        prepareRichNotification(
            messaging,
            notification
        )

        return NotificationStatus.OK
    }

    /**
     * Blocking version of [fireNotification]. This function runs synchronously
     * using `runBlocking`.
     *
     * @see cancelNotification
     */
    @WorkerThread
    @Throws(InterruptedException::class)
    fun fireNotificationBlocking(messaging: Messaging): NotificationStatus {
        // Blocks the calling thread for the whole fire, including bitmap loads and tracking, so it
        // must not be called on the main thread.
        return runBlocking {
            fireNotification(messaging)
        }
    }

    companion object {
        private const val NOTIFICATION_ID = 8798

        private const val NOTIFICATION_SUB_ID = 999

        const val ACTION_KEY = "action"

        private const val ACTION1_KEY = "action1"
        private const val ACTION2_KEY = "action2"

        private const val ENABLED_VALUE = 1

        /**
         * A counter that is incremented for each notification action, used to create unique request codes for
         * the notification actions.
         */
        private val notificationCounter = AtomicInteger(666)

        /**
         * Builds a unique tag for the notification associated with the provided [messaging].
         * The tag is a string that includes the messaging ID, campaign ID, and campaign category.
         *
         * @param messaging The messaging for which the tag is generated.
         * @return A unique tag string.
         */
        private fun buildNotificationTag(messaging: Messaging) =
            messaging.messagingId + "|" + messaging.campaignId + ":" + messaging.campaignCategory

        /**
         * Safely maps the provided [Campaign2] to its [CampaignType] representation.
         *
         * @param campaign The campaign object to be mapped.
         * @return The corresponding [CampaignType], or [CampaignType.UNKNOWN] if the provided
         * [Campaign2] is null or cannot be mapped.
         * @see CampaignType.fromString
         */
        private fun resolveCampaignType(campaign: Campaign2?): CampaignType {
            // A null campaign or a null type both give UNKNOWN.
            return campaign?.type?.let { CampaignType.fromString(it) }
                ?: CampaignType.UNKNOWN
        }

        private fun resolveTrackingCampaignType(campaign: Campaign2?): TrackingInfo.CampaignType {
            val campaignType = campaign?.type?.let { CampaignType.fromString(it) }

            // A null type, and any type other than RECURRING or SEASONAL, maps to UNDEFINED.
            return campaignType.mapCampaignType()
        }

        private fun resolveNotificationType(notification: Notification): TrackingInfo.NotificationType {
            // Only a default action with the purchase screen action id counts as PURCHASE; every
            // other id is GENERAL.
            return if (notification.defaultAction.id == "com.avast.android.campaigns.ACTION_PURCHASE_SCREEN") {
                TrackingInfo.NotificationType.PURCHASE
            } else {
                TrackingInfo.NotificationType.GENERAL
            }
        }

        private fun CampaignType?.mapCampaignType(): TrackingInfo.CampaignType {
            return when (this) {
                CampaignType.RECURRING -> TrackingInfo.CampaignType.RECURRING
                CampaignType.SEASONAL -> TrackingInfo.CampaignType.SEASONAL
                else -> TrackingInfo.CampaignType.UNDEFINED
            }
        }

        /**
         * If the URL is null, fails to resolve, or has no cached bitmap, the block never runs and
         * the builder setter is skipped.
         */
        private fun <T> String?.loadBitmap(block: (Bitmap) -> T) {
            UrlResolver.resolve(this)?.let { path ->
                FileCache.getBitmap(path)?.let { image ->
                    block.invoke(image)
                }
            }
        }
    }
}
