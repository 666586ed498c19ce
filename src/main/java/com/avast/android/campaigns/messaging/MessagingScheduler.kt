/*
 * Decides when and how campaign messagings are delivered, either as notification work enqueued
 * through NotificationWorker or as immediate in-app screens. scheduleNotification rejects
 * messagings with no launch options or already fired, packs the ids into a Data, and picks one
 * strategy in the order exact date, delayed event, then days after event. Each strategy looks up
 * the existing WorkInfo and, for event options, the last matching event, then funnels into the
 * private scheduleMessaging, which enqueues new work, reschedules or reports delivery already in
 * progress. The public scheduleMessaging launches zero-delay messagings at once, and
 * cancelNotification cancels pending work. The only state shared between calls is the in-memory
 * scheduledMessagings map.
 */
package com.avast.android.campaigns.messaging

import android.content.Context
import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.work.Data
import androidx.work.WorkInfo
import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.MessagingKey
import com.avast.android.campaigns.ScreenRequestKeyResult
import com.avast.android.campaigns.ScreenType
import com.avast.android.campaigns.TypedScreenRequestKeyResult
import com.avast.android.campaigns.data.pojo.options.DateOption
import com.avast.android.campaigns.data.pojo.options.DaysAfterEventOption
import com.avast.android.campaigns.data.pojo.options.DelayedEventOption
import com.avast.android.campaigns.data.pojo.options.EventOption
import com.avast.android.campaigns.internal.MessagingScreenFragmentProvider
import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.event.data.EventRepository
import com.avast.android.campaigns.internal.event.data.room.CampaignEventEntity
import com.avast.android.campaigns.internal.messaging.logCancellingNotification
import com.avast.android.campaigns.internal.messaging.logCancellingNotificationRequest
import com.avast.android.campaigns.internal.messaging.logFailureToScheduleImmediateMessaging
import com.avast.android.campaigns.internal.messaging.logFailureToScheduleNotificationBecauseNullLaunchOptions
import com.avast.android.campaigns.internal.messaging.logFailureToScheduleNotificationBecauseNullOptions
import com.avast.android.campaigns.internal.messaging.logNotificationRescheduled
import com.avast.android.campaigns.internal.messaging.logSchedulingDelayedEventNotification
import com.avast.android.campaigns.internal.messaging.logSchedulingEventTimeNotification
import com.avast.android.campaigns.internal.messaging.logSchedulingExactTimeNotification
import com.avast.android.campaigns.internal.messaging.logSchedulingImmediateMessagingRequest
import com.avast.android.campaigns.internal.messaging.logWontScheduleBecauseUnsupportedPlacementType
import com.avast.android.campaigns.internal.messaging.logWontScheduleMessagingBecauseEventNotHappened
import com.avast.android.campaigns.internal.messaging.logWontScheduleMessagingBecauseNonZeroDelay
import com.avast.android.campaigns.internal.messaging.logWontScheduleNotificationBecauseAlreadyFired
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createAlreadyInProgress
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createCanceled
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createFailed
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createFailedSafeGuard
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createRescheduled
import com.avast.android.campaigns.messaging.MessagingSchedulingResult.Companion.createScheduled
import com.avast.android.campaigns.messaging.notification.FiredNotificationsManager
import com.avast.android.campaigns.messaging.notification.NotificationStatus
import com.avast.android.campaigns.messaging.notification.Notifications
import com.avast.android.campaigns.model.Messaging
import com.avast.android.campaigns.scheduling.work.NotificationWorker
import com.avast.android.campaigns.tracking.Analytics
import com.avast.android.campaigns.util.DateUtils
import com.avast.android.campaigns.util.TimeUtils
import com.avast.android.purchaseflow.tracking.data.OriginType
import dagger.Lazy
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Injected as a singleton, so one scheduledMessagings map is shared by every caller that receives
 * this instance.
 */
@Singleton
class MessagingScheduler @Inject constructor(
    private val eventRepository: EventRepository,
    private val notifications: Notifications,
    private val firedNotificationsManager: FiredNotificationsManager,
    private val sendChannel: Channel<TypedScreenRequestKeyResult>,
    private val messagingScreenFragmentProvider: Lazy<MessagingScreenFragmentProvider>,
    private val context: Context
) {

    /**
     * Maps each immediately launched messaging to the event that triggered it, so one event
     * launches a messaging once. Entries are pruned by event age at the start of each public
     * scheduleMessaging call, and the map is held only in memory.
     */
    private val scheduledMessagings: MutableMap<MessagingKey, CampaignEventEntity> = HashMap(1)

    companion object {
        // 30 000 ms. It is the prune age for scheduledMessagings and the freshness limit a
        // zero-delay event must meet in both scheduleMessaging and
        // scheduleDelayedEventNotification.
        private val EVENT_TIME_WINDOW = TimeUnit.SECONDS.toMillis(30)

        // SimpleDateFormat keeps mutable parsing state, so each thread gets its own "HH:mm"
        // US-locale formatter instead of sharing one.
        private val TIME_FORMATTER = object : ThreadLocal<SimpleDateFormat>() {
            override fun initialValue(): SimpleDateFormat {
                return simpleDateFormat
            }
        }

        @VisibleForTesting
        fun compare(campaignEvent: CampaignEventEntity, eventOption: EventOption): Boolean {
            // The name must match exactly, while category and param only constrain the match when
            // the option sets them. Example: an option with event "install", null category and
            // param "x" matches an entity named "install" with any category and param "x".
            return campaignEvent.name == eventOption.event &&
                (eventOption.category.isNullOrEmpty() || eventOption.category == campaignEvent.category) &&
                (eventOption.param.isNullOrEmpty() || eventOption.param == campaignEvent.param)
        }

        // A getter, not a stored value, so each access builds a new formatter and no two threads
        // receive the same instance.
        private val simpleDateFormat: SimpleDateFormat
            get() = SimpleDateFormat("HH:mm", Locale.US)

        // Returns this thread's formatter, and if get() yields null it creates one, stores it and
        // returns it, so callers always get a non-null formatter.
        private fun ThreadLocal<SimpleDateFormat>.getNonNull() = get() ?: simpleDateFormat.also { set(it) }
    }

    /**
     * Schedule or reschedule notification delivery according to its options.
     *
     * @param notification A [Messaging] to schedule
     */
    @WorkerThread
    fun scheduleNotification(notification: Messaging): MessagingSchedulingResult {
        // A messaging with null options and one with options but null launchOptions both fail
        // here.
        val launchOptions = notification.options?.launchOptions
        if (launchOptions == null) {
            logFailureToScheduleNotificationBecauseNullOptions(notification)
            return createFailed("Options were null", notification)
        }

        // notification will not be scheduled and displayed if it's already fired
        if (firedNotificationsManager.isNotificationFired(notification.campaignId, notification.campaignCategory,
                notification.messagingId)) {
            logWontScheduleNotificationBecauseAlreadyFired(notification)
            return createFailed("Already fired", notification)
        }
        // Carries the ids to the work. The scheduling helpers later add a "retries" long array to
        // a copy of it.
        val data = Data.Builder()
            .put("messagingId", notification.messagingId)
            .put("campaignId", notification.campaignId)
            .put("category", notification.campaignCategory)
            .build()

        val dateOption = launchOptions.dateOption
        val eventOption = launchOptions.daysAfterEventOption
        val delayedEventOption = launchOptions.delayedEventOption

        var result: MessagingSchedulingResult?
        when {
            // The order of the branches sets precedence: a messaging that has both a date and an
            // event option is scheduled only by its date.
            dateOption != null -> {
                logSchedulingExactTimeNotification(notification, dateOption)
                result = scheduleExactTimeNotification(dateOption, data, notification)
            }
            delayedEventOption != null -> {
                logSchedulingDelayedEventNotification(notification, delayedEventOption)
                result = scheduleDelayedEventNotification(delayedEventOption, data, notification)
            }
            eventOption != null -> {
                logSchedulingEventTimeNotification(notification, eventOption)
                result = scheduleEventTimeNotification(eventOption, data, notification)
            }
            else -> {
                logFailureToScheduleNotificationBecauseNullLaunchOptions(notification)
                result = createFailed("Launch options null", notification)
            }
        }

        return result
    }

    /**
     * Schedule delivery of a messaging.
     *
     * @param messaging A [Messaging] to schedule
     * @param delayedEventOption A [DelayedEventOption] options to schedule a [Messaging]
     */
    fun scheduleMessaging(messaging: Messaging, delayedEventOption: DelayedEventOption) {
        // Returns quietly when no matching event is stored, so neither the map pruning below nor
        // any launch happens.
        val event = getLastEvent(delayedEventOption) ?: run {
            logWontScheduleMessagingBecauseEventNotHappened(messaging, delayedEventOption)
            // event isn't in the db, nothing to schedule now
            return
        }
        val now = System.currentTimeMillis()
        // Removes entries whose stored event is 30 s old or older. Example: an event at t=0 is
        // removed when now is 31 000 and kept when now is 29 000. This pruning runs even when the
        // delay check below then returns.
        val iterator = scheduledMessagings.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            if (now - entry.value.timestamp >= EVENT_TIME_WINDOW) {
                iterator.remove()
            }
        }

        // only immediate messagings (zero delay) are launched here
        if (delayedEventOption.delay != 0L) {
            logWontScheduleMessagingBecauseNonZeroDelay(messaging, delayedEventOption)
            return
        }

        logSchedulingImmediateMessagingRequest(messaging, delayedEventOption)
        // messaging isn't scheduled yet and it isn't later than EVENT_TIME_WINDOW ms after event addition, which is yet to be
        // considered as instant messaging
        val messagingKey = MessagingKey.create(messaging)
        // The map is read before the age check. Either guard below stops the launch.
        val eventForScheduledMessaging = scheduledMessagings[messagingKey]
        // Only an event younger than the window counts as immediate. Example: event at 10 000, now
        // 25 000 gives 15 000 < 30 000, so the launch goes on.
        if (now - event.timestamp >= EVENT_TIME_WINDOW) {
            return
        }
        // the lastEvent for the scheduled store and the new event don't match or messagingKey isn't in the map
        if (eventForScheduledMessaging != null && event.id == eventForScheduledMessaging.id) {
            // The same event id already launched this key, so repeated calls for one event launch
            // once. A newer event with a different id launches again.
            return
        }

        val category = messaging.campaignCategory
        // The messaging is copied onto base parameters holding the event name, OriginType.OTHER, a
        // new Analytics and the campaign category.
        val screenParameters = messaging.copyToParams(
            CampaignScreenParameters(
                delayedEventOption.event,
                OriginType.OTHER,
                Analytics(),
                category
            )
        )
        val screenRequestKeyResult = ScreenRequestKeyResult(messagingKey, screenParameters)
        // Called before the placement is mapped, so the deferred launch is requested for every
        // placement, including ones the channel send below rejects.
        messagingScreenFragmentProvider.get()
            .launchMessagingDeferred(messagingKey, screenParameters, messaging, null, null, null)

        val placement = messaging.placement
        // Maps placement strings to screen types, with two placements sharing OVERLAY and two
        // sharing PURCHASE_SCREEN. Any other string gives null and no channel send.
        val screenType = when (placement) {
            "overlay", "post_purchase_message" -> ScreenType.OVERLAY
            "purchase_screen", "post_purchase_upsell" -> ScreenType.PURCHASE_SCREEN
            "overlay_exit" -> ScreenType.EXIT_OVERLAY
            "value_proposition" -> ScreenType.VALUE_PROPOSITION
            else -> null
        }
        if (screenType != null) {
            // trySendBlocking blocks the calling thread while the channel is full. A failed
            // result, such as a closed channel, is logged and not thrown.
            val result = sendChannel.trySendBlocking(TypedScreenRequestKeyResult(screenType, screenRequestKeyResult))
            if (result.isFailure) {
                logFailureToScheduleImmediateMessaging(result.exceptionOrNull(), messaging)
            }
        } else {
            logWontScheduleBecauseUnsupportedPlacementType(messaging)
        }
        // Recorded even when the send failed or the placement was unsupported, so the same event
        // is not tried again while its entry survives pruning.
        scheduledMessagings[messagingKey] = event
    }

    /**
     * This function cancels scheduled notification. More in [NotificationWorker.cancelWorkById].
     * Either [newNotification] with updated conditions or that's it.
     *
     * @param messaging the notification represent old variant of notification campaign
     * @param newNotification new notification variant if notification campaign changes conditions for scheduling.
     */
    @JvmOverloads
    fun cancelNotification(messaging: Messaging, newNotification: Messaging? = null): MessagingSchedulingResult? {
        logCancellingNotificationRequest(messaging)
        // Work is looked up by notificationId. The method returns null when no work exists or when
        // it has already finished.
        val scheduledRequest = getJobRequestForNotification(messaging)

        // nothing is scheduled
        if (scheduledRequest == null) {
            LH.campaigns.d("Won't cancel notification $messaging as it is not scheduled.")
            return null
        }

        if (scheduledRequest.state.isFinished) {
            LH.campaigns.d("Won't cancel notification $messaging as it is already finished.")
            return null
        }

        NotificationWorker.cancelWorkById(context, scheduledRequest.id)
        // Computed after the cancel from the messaging's options and the current events. It can be
        // 0 when the event is gone or the options are missing.
        val notificationTime = calculateNotificationTime(messaging)
        // No work is enqueued here for newNotification. Only its time is calculated, and the
        // result carries the new time and the old time.
        return if (newNotification == null) {
            logCancellingNotification(messaging)
            createCanceled("Messaging not active", notificationTime, messaging)
        } else {
            logNotificationRescheduled(messaging, newNotification)
            createRescheduled(
                "Messaging definition changed on backend",
                calculateNotificationTime(newNotification),
                notificationTime,
                newNotification
            )
        }
    }

    /**
     * Finds notification job in the scheduler.
     *
     * @param notification [Messaging] to find
     * @return [WorkInfo] of the scheduled notification or null if notification is not scheduled
     */
    @WorkerThread
    private fun getJobRequestForNotification(notification: Messaging): WorkInfo? {
        // Keyed by notificationId, while the Data passed to work carries messagingId.
        return NotificationWorker.getJobRequestForNotification(context, notification.notificationId)
    }

    private fun scheduleMessagingJob(data: Data, messagingId: String, time: Long, currentTime: Long) {
        // Work receives the Data as a plain key-value map together with both the target time and
        // the time the decision was made.
        NotificationWorker.scheduleMessagingJob(context, messagingId, data.keyValueMap, time, currentTime)
    }

    /**
     * Schedules the notification for the time given by the date option.
     *
     * @param dateOption A [DateOption] with the time of delivery
     * @param options A [Data]. Options to be set then to job options
     * @param notification A [Messaging]. Notification to be scheduled
     * @return [MessagingSchedulingResult] describing the result of this function execution
     */
    private fun scheduleExactTimeNotification(
        dateOption: DateOption,
        options: Data,
        notification: Messaging
    ): MessagingSchedulingResult {
        // The option's date is used as the target time without any change.
        val date = dateOption.date
        val retries = createExactTimeRetriesTimestamps(dateOption)
        val scheduledWork = getJobRequestForNotification(notification)
        return scheduleMessaging(options, notification, scheduledWork, date, retries)
    }

    /**
     * Gets Event for given days after event option
     *
     * @param daysAfterEventOption A [DaysAfterEventOption]. The date option is calculated by adding days after event to the timestamp of the
     * event. Then the time is set according to its local time.
     * @param options A [Data]. Options to be set then to job options
     * @param notification A [Messaging]. Notification to be scheduled
     * @return [MessagingSchedulingResult] describing the result of this function execution
     */
    private fun scheduleEventTimeNotification(
        daysAfterEventOption: DaysAfterEventOption,
        options: Data,
        notification: Messaging
    ): MessagingSchedulingResult {
        // Existing work is fetched first so that, if the triggering event no longer exists,
        // pending work can be canceled instead of left to fire.
        val scheduledWork = getJobRequestForNotification(notification)
        val event = getLastEvent(daysAfterEventOption) ?: run {
            if (scheduledWork != null) {
                return cancelNonExistingJob(notification, scheduledWork)
            }
            return createFailed("Event doesn't exist", notification)
        }

        // A null localTime makes requireNotNull throw, and an unparsable one makes parse throw.
        // Both are caught and give a "Failure" result. Example: "09:30" parses to a Date whose
        // hour 9 and minute 30 go to addDaysAtTime with the event timestamp and daysAfter.
        val result = runCatching {
            val timeOfTheDay =
                requireNotNull(TIME_FORMATTER.getNonNull().parse(requireNotNull(daysAfterEventOption.localTime)))
            val calendar = Calendar.getInstance()
            calendar.time = timeOfTheDay
            TimeUtils.addDaysAtTime(
                event.timestamp, daysAfterEventOption.daysAfter,
                calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
            )
        }

        val exception = result.exceptionOrNull()
        if (exception != null) {
            LH.campaigns.e(exception, "Failed to parse time")
            return createFailed("Failure", notification)
        }

        val date = result.getOrThrow()

        // Uses the same per-thread formatter and the event timestamp, so the retries follow the
        // same time-of-day rule as the main date.
        val retries = createEventTimeRetriesTimestamps(daysAfterEventOption, event.timestamp, TIME_FORMATTER.getNonNull())
        return scheduleMessaging(options, notification, scheduledWork, date, retries)
    }

    /**
     * Gets Event for given time windows options. Also other events for those available.
     *
     * @param delayedEventOption A [DelayedEventOption]. The date option is calculated by adding the value in seconds to the timestamp of the event.
     * @param options A [Data]. Options to be set then to job options
     * @param notification A [Messaging]. Notification to be scheduled
     * @return [MessagingSchedulingResult] describing the result of this function execution
     */
    @WorkerThread
    private fun scheduleDelayedEventNotification(
        delayedEventOption: DelayedEventOption,
        options: Data,
        notification: Messaging
    ): MessagingSchedulingResult {
        val scheduledWork = getJobRequestForNotification(notification)
        val event = getLastEvent(delayedEventOption) ?: run {
            if (scheduledWork != null) {
                return cancelNonExistingJob(notification, scheduledWork)
            }
            return createFailed("Event doesn't exist", notification)
        }

        // A zero delay means fire now, but only for an event younger than 30 s. Example: an event
        // added 40 s ago fails with "Event added more than 30s ago". A non-zero delay is scheduled
        // from the event timestamp.
        return if (delayedEventOption.delay == 0L) {
            // the event is recent enough to fire the notification immediately
            if (System.currentTimeMillis() - event.timestamp < EVENT_TIME_WINDOW) {
                fireNotification(delayedEventOption, event, notification, options, scheduledWork)
            } else {
                createFailed("Event added more than ${TimeUnit.MILLISECONDS.toSeconds(EVENT_TIME_WINDOW)}s ago", notification)
            }
        } else {
            scheduleMessaging(
                options,
                notification,
                scheduledWork,
                TimeUtils.addSecondsAtTime(event.timestamp, delayedEventOption.delay),
                createDelayedEventRetriesTimestamps(delayedEventOption, event.timestamp)
            )
        }
    }

    // Fires immediate notification
    private fun fireNotification(
        delayedEventOption: DelayedEventOption,
        event: CampaignEventEntity,
        notification: Messaging,
        options: Data,
        scheduledWork: WorkInfo?
    ): MessagingSchedulingResult {
        // Retries are computed before firing, so a safeguard or generic error can reschedule. A
        // next-retry value of 0 is treated below as no retry left.
        val retries = createDelayedEventRetriesTimestamps(delayedEventOption, event.timestamp)
        val newNotificationTime = getNextRetry(retries, System.currentTimeMillis())
        // The returned status alone picks the result. Only OK reports success, timestamped at the
        // moment of firing.
        val status = notifications.fireNotificationBlocking(notification)
        return when (status) {
            NotificationStatus.OK -> createScheduled(System.currentTimeMillis(), notification)

            NotificationStatus.ERROR_SAFEGUARD -> {
                // Blocked by the safeguard; try again at the next retry time
                if (newNotificationTime != 0L) {
                    // The result of scheduleMessaging is discarded, and the caller sees a
                    // safeguard failure holding the event time and the retry time.
                    scheduleMessaging(options, notification, scheduledWork, newNotificationTime, retries)
                    val messagingTime = MessagingTime(event.timestamp, newNotificationTime)
                    createFailedSafeGuard(messagingTime, notification)
                } else /* no retries */ {
                    createCanceled("Safeguarded, no retries", 0L, notification)
                }
            }

            // Opt-out cancels without retrying, even when retries remain.
            NotificationStatus.ERROR_OPT_OUT -> createCanceled("Opt out, no retries", 0, notification)

            // A missing target fails without retrying.
            NotificationStatus.ERROR_ACTION_TARGET_NOT_FOUND ->
                createFailed("Notification messaging target not found", notification)

            else -> {
                // Other errors: schedule the next retry if there is one
                if (newNotificationTime != 0L) {
                    // Here the result of scheduleMessaging is returned directly, so it may be
                    // Scheduled, Rescheduled or AlreadyInProgress.
                    scheduleMessaging(options, notification, scheduledWork, newNotificationTime, retries)
                } else /* no retries */ {
                    createFailed("Safeguarded, no retries", notification)
                }
            }
        }
    }

    private fun cancelNonExistingJob(notification: Messaging, scheduledNotificationWork: WorkInfo): MessagingSchedulingResult {
        // Prefers the "timestamp" stored in the work's output data and falls back to the time
        // calculated from the messaging's options.
        val timestamp = scheduledNotificationWork.outputData
            .getLong("timestamp", calculateNotificationTime(notification))
        NotificationWorker.cancelWorkById(context, scheduledNotificationWork.id)
        return createCanceled("Event doesn't exist", timestamp, notification)
    }

    private fun scheduleMessaging(
        data: Data,
        messaging: Messaging,
        scheduledNotificationWork: WorkInfo?,
        newNotificationTime: Long,
        retries: LongArray
    ): MessagingSchedulingResult {
        val currentTime = System.currentTimeMillis()

        // No work, or work that SUCCEEDED, gets new work. ENQUEUED, BLOCKED, FAILED and CANCELLED
        // work is rescheduled. RUNNING work is left alone and reported as in progress, with
        // nothing enqueued.
        return if (scheduledNotificationWork == null ||
            scheduledNotificationWork.state == WorkInfo.State.SUCCEEDED
        ) {
            scheduleNewMessagingWork(data, retries, newNotificationTime, currentTime, messaging)
        } else if (scheduledNotificationWork.state != WorkInfo.State.RUNNING) {
            rescheduleExistingMessagingWork(
                scheduledNotificationWork, data, retries,
                newNotificationTime, currentTime, messaging
            )
        } else /* is running */ {
            LH.campaigns.d("Messaging with id: ${messaging.messagingId} is already being delivered.")
            createAlreadyInProgress(newNotificationTime, messaging)
        }
    }

    private fun rescheduleExistingMessagingWork(
        scheduledNotificationWork: WorkInfo,
        newOptions: Data,
        retries: LongArray,
        newNotificationTime: Long,
        currentTime: Long,
        messaging: Messaging
    ): MessagingSchedulingResult {
        val outputData = scheduledNotificationWork.outputData
        // there weren't any data assigned before as there is no info about schedulings so we must assign new one
        val options: Data = if (Data.EMPTY == outputData) {
            Data.Builder()
                .putAll(newOptions)
                .putLongArray("retries", retries)
                .build()
        } else {
            outputData
        }
        // Reported as the previous time, falling back to the new time when the earlier work stored
        // none.
        val scheduledNotificationTime = options.getLong("timestamp", newNotificationTime)

        // A future target is scheduled as given. Otherwise the next retry is used when
        // getNextRetry returns a time later than now. Example: target 5 minutes ago with next
        // retry 2 hours ahead gives a "Reschedule retry" at the retry time.
        return if (newNotificationTime - currentTime > 0) /* newNotificationTime not in the past */ {
            scheduleMessagingJob(options, messaging.notificationId, newNotificationTime, currentTime)
            LH.campaigns.d("Messaging with id: ${messaging.messagingId} rescheduled at ${DateUtils.formatIso8601Time(newNotificationTime)}")
            createRescheduled("Reschedule", newNotificationTime, scheduledNotificationTime, messaging)
        } else {
            val newNotificationRetryTime = getNextRetry(retries, currentTime)

            if (newNotificationRetryTime > currentTime) {
                scheduleMessagingJob(options, messaging.notificationId, newNotificationRetryTime, currentTime)
                LH.campaigns.d("Messaging with id: ${messaging.messagingId} rescheduled retry at ${DateUtils.formatIso8601Time(
                    newNotificationRetryTime)}")
                createRescheduled("Reschedule retry", newNotificationRetryTime, scheduledNotificationTime, messaging)
            } else /* no retry */ {
                // SUCCEEDED and RUNNING were excluded earlier, so unfinished here means ENQUEUED
                // or BLOCKED, which are canceled. Finished means FAILED or CANCELLED, which are
                // reported as failed.
                if (!scheduledNotificationWork.state.isFinished) {
                    NotificationWorker.cancelWorkById(context, scheduledNotificationWork.id)
                    LH.campaigns.d("Messaging with id: ${messaging.messagingId} in the past. No retry. Canceling.")
                    createCanceled("Time is in the past", 0L, messaging)
                } else /* work is finished */ {
                    LH.campaigns.d("Messaging with id: ${messaging.messagingId} in the past. No retry. Work finished.")
                    createFailed("Time is in the past", messaging)
                }
            }
        }
    }

    private fun scheduleNewMessagingWork(
        newOptions: Data,
        retries: LongArray,
        newNotificationTime: Long,
        currentTime: Long,
        messaging: Messaging
    ): MessagingSchedulingResult {
        // Always builds fresh Data with the new retries, because there is no earlier output data
        // to keep.
        val options = Data.Builder()
            .putAll(newOptions)
            .putLongArray("retries", retries)
            .build()

        // Uses the same time rules as rescheduleExistingMessagingWork but reports Scheduled.
        // Giving up cancels nothing, because no pending work exists on this path.
        return if (newNotificationTime - currentTime > 0) /* newNotificationTime not in the past */ {
            scheduleMessagingJob(options, messaging.notificationId, newNotificationTime, currentTime)
            LH.campaigns.d("Schedule messaging with id: ${messaging.messagingId} at ${DateUtils.formatIso8601Time(newNotificationTime)}")
            createScheduled(newNotificationTime, messaging)
        } else {
            val newNotificationRetryTime = getNextRetry(retries, currentTime)
            if (newNotificationRetryTime > currentTime) {
                scheduleMessagingJob(options, messaging.notificationId, newNotificationRetryTime, currentTime)
                LH.campaigns.d("Schedule retry of messaging with id: ${messaging.messagingId} at ${DateUtils.formatIso8601Time(
                    newNotificationRetryTime)}")
                createScheduled(newNotificationRetryTime, messaging)
            } else /* no retry */ {
                LH.campaigns.d("Messaging with id: ${messaging.messagingId} in the past. No retry. Giving up.")
                createFailed("Time is in the past", messaging)
            }
        }
    }

    private fun getLastEvent(eventOption: EventOption): CampaignEventEntity? {
        // Category and param are passed unchanged, even when null or empty. Which stored event
        // counts as last is decided by the repository.
        return eventRepository.getLastEvent(eventOption.event, eventOption.category, eventOption.param)
    }

    @WorkerThread
    private fun calculateNotificationTime(notification: Messaging): Long {
        // Repeats the precedence and time arithmetic of the scheduling paths without retries or
        // the 30 s window. It returns 0 for missing options, a missing event or a localTime that
        // fails to parse, and the current time for a zero delay.
        val launchOptions = notification.options?.launchOptions
        if (launchOptions != null) {
            val dateOption = launchOptions.dateOption
            val delayedEventOption = launchOptions.delayedEventOption
            val eventOption = launchOptions.daysAfterEventOption

            return when {
                dateOption != null -> dateOption.date
                delayedEventOption != null -> {
                    val event = getLastEvent(delayedEventOption) ?: return 0L
                    if (delayedEventOption.delay == 0L) {
                        System.currentTimeMillis()
                    } else {
                        return TimeUtils.addSecondsAtTime(event.timestamp, delayedEventOption.delay)
                    }
                }
                eventOption != null -> {
                    val event = getLastEvent(eventOption) ?: return 0L
                    runCatching {
                        val timeOfTheDay =
                            requireNotNull(TIME_FORMATTER.getNonNull().parse(requireNotNull(eventOption.localTime)))
                        val calendar = Calendar.getInstance()
                        calendar.time = timeOfTheDay
                        TimeUtils.addDaysAtTime(
                            event.timestamp, eventOption.daysAfter,
                            calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE]
                        )
                    }.getOrDefault(0L)
                }
                else -> 0L
            }
        }
        return 0L
    }
}
