/*
 * Shows and cancels notifications, either directly through a notification manager or as a
 * service's foreground notification, and reports what happened to a tracker. The companion's
 * initializer builds the single instance from a config, and every public call then goes through
 * that instance. A normal notify first passes the safeguard check. A shared display routine then
 * works out the enabled state, shows the notification and, only for one the LastNotificationHelper
 * counts as new, updates the safeguard counter, stores a record and emits a shown or disabled
 * event. Cancel and stopForegroundService remove that record and emit AppCancelled only when a
 * record was found.
 */
package com.avast.android.notifications

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.app.Service
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationManagerCompat
import com.avast.android.notifications.api.NotificationsConfig
import com.avast.android.notifications.api.NotificationsInitializer
import com.avast.android.notifications.api.TrackingNotification
import com.avast.android.notifications.api.TrackingNotificationEventListener
import com.avast.android.notifications.api.TrackingNotificationEventReporter
import com.avast.android.notifications.api.TrackingNotificationManager
import com.avast.android.notifications.internal.IntentHandler
import com.avast.android.notifications.internal.LastNotificationHelper
import com.avast.android.notifications.internal.NotificationEvent
import com.avast.android.notifications.internal.NotificationManagerResolver
import com.avast.android.notifications.internal.NotificationState
import com.avast.android.notifications.internal.NotificationsEnabledCheckHelper
import com.avast.android.notifications.internal.NotificationsLogging
import com.avast.android.notifications.internal.NotificationsLoggingHelpers
import com.avast.android.notifications.internal.TrackerProxy
import com.avast.android.notifications.internal.appContext
import com.avast.android.notifications.safeguard.api.SafeguardResponse
import kotlinx.coroutines.launch

/**
 * Handles the main notifications tracking logic.
 *
 * Specifically handles showing/cancelling the notifications and invokes safeguard.
 * And also decides, based on enabled state and channel state whether notification should be tracked or not.
 */
class Notifications internal constructor(
    internal val config: NotificationsConfig,
    internal val managerResolver: NotificationManagerResolver
) : TrackingNotificationManager, TrackingNotificationEventReporter {

    /**
     * Acts as the library's entry point: it creates and holds the one Notifications instance that
     * both the manager and the reporter properties hand out.
     */
    companion object : NotificationsInitializer {
        /**
         * This throws if read before initialize has set it.
         */
        internal lateinit var instance: Notifications

        /**
         * Only the first call builds the instance. Any later call keeps the first config and only
         * logs a warning, so a second config passed in is ignored.
         */
        @Suppress("DEPRECATION")
        override fun initialize(config: NotificationsConfig) {
            if (!isInitialized) {
                // The resolver gets both the platform manager and the compat manager from the
                // config; the notify and cancel paths below choose between them at call time.
                val managerResolver = NotificationManagerResolver(
                    context = config.appContext,
                    notificationManager = config.notificationManager,
                    notificationManagerCompat = config.notificationManagerCompat
                )

                // Assigning the lateinit property here is what makes isInitialized true and lets
                // the getters below stop throwing.
                instance = Notifications(
                    config = config,
                    managerResolver = managerResolver
                )
            } else {
                LH.notifications.w("Notifications library already initialized.")
            }
        }

        /**
         * Reads the lateinit state itself, so it can be checked before initialize without
         * triggering the throw.
         */
        override val isInitialized: Boolean
            get() = ::instance.isInitialized

        /**
         * Both getters return the same object, because this class implements both interfaces.
         */
        override val trackingNotificationManager: TrackingNotificationManager
            get() = instance

        override val trackingNotificationEventReporter: TrackingNotificationEventReporter
            get() = instance
    }

    /**
     * Listeners added through addListener are registered on this proxy, so every event emitted
     * below goes through it to config.tracker.
     */
    private val tracker = TrackerProxy(config.tracker)
    private val safeguardFilter = config.safeguardFilter
    private val safeguardUpdater = config.safeguardUpdater
    private val enabledHelper =
        NotificationsEnabledCheckHelper(config, managerResolver)
    /**
     * Holds records of tracked notifications, kept separately for regular and service
     * notifications. Its answers decide whether a display counts as new and whether a cancel
     * reports AppCancelled.
     */
    private val lastNotificationHelper = LastNotificationHelper()

    internal val coroutineScope = config.coroutineScope

    /**
     * Created on first use and shares the tracker, last-notification records and resolver with
     * this instance, so intent handling sees the same state as the notify and cancel paths.
     */
    internal val intentHandler by lazy {
        IntentHandler(
            context = config.appContext,
            tracker = tracker,
            lastNotificationHelper = lastNotificationHelper,
            safeguardFilter = safeguardFilter,
            managerResolver = managerResolver
        )
    }

    /**
     * Suspends until the safeguard check, the display and the tracking have all finished.
     */
    override suspend fun notify(
        notification: TrackingNotification,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        notifyInternal(notification, notificationId, trackingNotificationId, tag)
    }

    override suspend fun startForegroundService(
        service: Service,
        notificationId: Int,
        trackingNotificationId: Int,
        notification: TrackingNotification
    ) {
        // On API 29 and above, FOREGROUND_SERVICE_TYPE_MANIFEST uses the types declared in the
        // manifest; older levels get 0.
        val foregroundServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST
        } else {
            0
        }

        // Forwards to the overload that takes an explicit type, so both overloads share one flow.
        startForegroundService(
            service = service,
            notificationId = notificationId,
            trackingNotificationId = trackingNotificationId,
            notification = notification,
            foregroundServiceType = foregroundServiceType
        )
    }

    /**
     * Unlike notify, this path never consults the safeguard filter: the service notification is
     * always displayed and then goes straight to the shared display-and-track routine with a null
     * tag.
     */
    override suspend fun startForegroundService(
        service: Service,
        notificationId: Int,
        trackingNotificationId: Int,
        notification: TrackingNotification,
        foregroundServiceType: Int
    ) {
        // The same operation name is passed to every logging call of this operation so its log
        // lines can be matched together.
        val operationName = NotificationsLoggingHelpers.generateUniqueOperationName(
            "startForegroundService",
            notificationId,
            trackingNotificationId
        )

        NotificationsLogging.logProcessingNotificationTrackingFlow(
            operationName,
            notificationId,
            trackingNotificationId
        )

        displayNotificationAndTrackRelevantEvents(
            operationName = operationName,
            display = {
                val systemNotification = notification.createNotification(
                    context = config.appContext,
                    notificationId = notificationId,
                    requestCode = trackingNotificationId,
                    tag = null
                )

                service.startForeground(
                    notificationId,
                    systemNotification,
                    foregroundServiceType
                )
            },
            notification = notification,
            isNew = {
                lastNotificationHelper.convertExistingLastNotificationIntoLastServiceNotification(
                    id = notificationId
                )

                lastNotificationHelper.isNewServiceNotification(
                    id = notificationId,
                    trackingId = trackingNotificationId
                )
            },
            put = {
                val tracking = LastNotificationHelper.LastNotification(
                    trackingNotificationId = trackingNotificationId,
                    trackingName = notification.trackingName,
                    safeguardInfo = notification.safeguardInfo,
                    trackingInfo = notification.trackingInfo
                )
                lastNotificationHelper.putServiceNotification(
                    id = notificationId,
                    notification = tracking
                )
            }
        )
    }

    /**
     * Always removes the foreground notification first. Tracking depends only on whether a service
     * record exists for this id and tracking id.
     */
    override suspend fun stopForegroundService(
        service: Service,
        notificationId: Int,
        trackingNotificationId: Int
    ) {
        val operationName = NotificationsLoggingHelpers.generateUniqueOperationName(
            "stopForegroundService",
            notificationId,
            trackingNotificationId
        )

        // Remove currently shown notification.
        service.stopForeground(Service.STOP_FOREGROUND_REMOVE)

        // Report the notification as canceled if it was already shown and tracked previously
        val tracking =
            lastNotificationHelper.removeServiceNotification(notificationId, trackingNotificationId)

        // A null result means no record was stored. Because the record is only stored for ENABLED
        // notifications that were new, a notification shown while its channel was disabled is
        // removed without any AppCancelled event.
        if (tracking != null) {
            tracker.trackEvent(
                NotificationEvent.AppCancelled(
                    trackingName = tracking.trackingName,
                    safeGuardInfo = tracking.safeguardInfo,
                    trackingInfo = tracking.trackingInfo,
                    userOptOut = safeguardFilter.userOptOut
                )
            )
            // Every AppCancelled field comes from the stored record, not from the current
            // notification, so it reports what was tracked when the notification was shown.
            NotificationsLogging.logNotificationRemovedByTheAppTracked(operationName)
        } else {
            NotificationsLogging.logNotificationRemovedByTheAppNotTracked(operationName)
        }
    }

    override suspend fun cancel(
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        val operationName = NotificationsLoggingHelpers.generateUniqueOperationName(
            "cancel",
            notificationId,
            trackingNotificationId
        )

        // The platform manager is used when the resolver has one. cancel returns Unit, so the
        // compat manager is used only when that manager is null, not after a failed cancel.
        managerResolver.weakNotificationManager?.cancel(tag, notificationId)
            ?: managerResolver.notificationManagerCompat.cancel(tag, notificationId)

        // Report the notification as canceled if it was already shown and tracked previously
        val tracking = lastNotificationHelper.removeNotification(
            notificationId,
            trackingNotificationId,
            tag
        )

        // Same rule as stopForegroundService, but the lookup also matches the tag, so the same id
        // with a different tag finds no record.
        if (tracking != null) {
            tracker.trackEvent(
                NotificationEvent.AppCancelled(
                    trackingName = tracking.trackingName,
                    safeGuardInfo = tracking.safeguardInfo,
                    trackingInfo = tracking.trackingInfo,
                    userOptOut = safeguardFilter.userOptOut
                )
            )
            NotificationsLogging.logNotificationRemovedByTheAppTracked(operationName)
        } else {
            NotificationsLogging.logNotificationRemovedByTheAppNotTracked(operationName)
        }
    }

    /**
     * Listeners are attached to the proxy and receive every event emitted by this class after
     * registration.
     */
    override fun addListener(listener: TrackingNotificationEventListener) {
        tracker.addListener(listener)
    }

    override fun removeListener(listener: TrackingNotificationEventListener) {
        tracker.removeListener(listener)
    }

    /**
     * A non-suspending entry point. It first stores the caller's compat manager in the resolver so
     * the launched notify uses it, then returns before the notification is displayed or tracked.
     */
    internal fun extensionNotify(
        notificationManagerCompat: NotificationManagerCompat,
        notification: TrackingNotification,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        managerResolver.putNotificationManagerCompat(notificationManagerCompat)

        // Runs on the config's scope, so its lifetime and dispatcher are set by the config, not by
        // the caller.
        coroutineScope.launch {
            notifyInternal(notification, notificationId, trackingNotificationId, tag)
        }
    }

    /**
     * Same as the compat overload, but the resolver stores a platform NotificationManager, which
     * the display step tries before the compat one.
     */
    internal fun extensionNotify(
        notificationManager: NotificationManager,
        notification: TrackingNotification,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        managerResolver.putNotificationManager(notificationManager)

        coroutineScope.launch {
            notifyInternal(notification, notificationId, trackingNotificationId, tag)
        }
    }

    /**
     * Swaps in the caller's compat manager, then runs the regular cancel asynchronously, including
     * its AppCancelled tracking.
     */
    internal fun extensionCancel(
        notificationManagerCompat: NotificationManagerCompat,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        managerResolver.putNotificationManagerCompat(notificationManagerCompat)

        coroutineScope.launch {
            cancel(notificationId, trackingNotificationId, tag)
        }
    }

    /**
     * Platform-manager counterpart of the cancel above. The resolver is updated before the launch
     * so the cancel uses this manager.
     */
    internal fun extensionCancel(
        notificationManager: NotificationManager,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        managerResolver.putNotificationManager(notificationManager)

        coroutineScope.launch {
            cancel(notificationId, trackingNotificationId, tag)
        }
    }

    /**
     * The safeguard decision comes only from the notification's safeguard priority, and it is made
     * before anything is shown.
     */
    private suspend fun notifyInternal(
        notification: TrackingNotification,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        val operationName = NotificationsLoggingHelpers.generateUniqueOperationName(
            "notify",
            notificationId,
            trackingNotificationId,
            tag
        )

        NotificationsLogging.logProcessingNotificationTrackingFlow(
            operationName,
            notificationId,
            trackingNotificationId,
            tag
        )

        // first check safeguard
        val result = safeguardFilter.checkSafeGuard(notification.safeguardInfo.priority)
        // Only CAN_SHOW displays anything. The two refusals emit their own cancellation events,
        // and an unknown priority only logs, so listeners get no event for it.
        when (result) {
            SafeguardResponse.CAN_SHOW -> {
                doNotify(operationName, notification, notificationId, trackingNotificationId, tag)
            }

            // The event still carries the notification's tracking data and the current opt-out
            // flag, even though nothing was shown.
            SafeguardResponse.CANNOT_SHOW_SAFE_GUARD -> {
                tracker.trackEvent(
                    NotificationEvent.SafeGuardCancelled(
                        trackingName = notification.trackingName,
                        safeGuardInfo = notification.safeguardInfo,
                        trackingInfo = notification.trackingInfo,
                        userOptOut = safeguardFilter.userOptOut
                    )
                )
                NotificationsLogging.logNotificationNotTrackedDueToSafeguard(operationName)
            }

            // Reported as a separate event from the safeguard limit, so listeners can tell an
            // opt-out refusal from a limit refusal.
            SafeguardResponse.CANNOT_SHOW_OPT_OUT -> {
                tracker.trackEvent(
                    NotificationEvent.OptOutCancelled(
                        trackingName = notification.trackingName,
                        safeGuardInfo = notification.safeguardInfo,
                        trackingInfo = notification.trackingInfo,
                        userOptOut = safeguardFilter.userOptOut
                    )
                )
                NotificationsLogging.logNotificationNotTrackedDueToOptOut(operationName)
            }

            SafeguardResponse.ERROR_UNKNOWN_PRIORITY -> {
                NotificationsLogging.logNotifNotDisplayedDueToUnknownSafeguardPriority(
                    operationName
                )
            }
        }
    }

    /**
     * Display goes ahead whatever the enabled state is. The state computed in the shared routine
     * only decides which event is tracked afterwards.
     */
    @SuppressLint("MissingPermission")
    private suspend fun doNotify(
        operationName: String,
        notification: TrackingNotification,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String?
    ) {
        // The tag is passed both to the manager and to the helper lookups, so records for regular
        // notifications are kept per id and tag.
        displayNotificationAndTrackRelevantEvents(
            operationName = operationName,
            display = {
                val systemNotification = notification.createNotification(
                    context = config.appContext,
                    notificationId = notificationId,
                    requestCode = trackingNotificationId,
                    tag = tag
                )

                // core lib
                managerResolver.weakNotificationManager?.notify(
                    tag,
                    notificationId,
                    systemNotification
                ) ?:
                // androidx lib
                managerResolver.notificationManagerCompat
                    .notify(tag, notificationId, systemNotification)
            },
            notification = notification,
            isNew = {
                lastNotificationHelper.isNewNotification(
                    id = notificationId,
                    trackingId = trackingNotificationId,
                    trackingName = tag
                )
            },
            put = {
                val tracking = LastNotificationHelper.LastNotification(
                    trackingNotificationId = trackingNotificationId,
                    trackingName = notification.trackingName,
                    safeguardInfo = notification.safeguardInfo,
                    trackingInfo = notification.trackingInfo
                )
                lastNotificationHelper.putNotification(
                    id = notificationId,
                    notification = tracking,
                    trackingName = tag
                )
            }
        )
    }

    /**
     * Shared by notify and startForegroundService. The callers supply how to display, how to
     * decide novelty and how to store the record, and this routine fixes the order: state,
     * display, novelty check, counting, storing, then the event.
     */
    private suspend fun displayNotificationAndTrackRelevantEvents(
        operationName: String,
        display: suspend () -> Unit,
        notification: TrackingNotification,
        isNew: suspend () -> Boolean,
        put: suspend () -> Unit
    ) {
        // The state is read before display, so the event reflects the settings at the moment the
        // notification was posted.
        val notificationState = enabledHelper.notificationState(notification)

        // Display the notification
        NotificationsLogging.logDisplayingNotification(operationName, notificationState)
        // Always called, even for DISABLED or PERMISSION_DENIED states. Only tracking is skipped
        // or changed for those states.
        display()

        // Track notification only if it's a new tracking notification
        if (isNew()) {
            // Update counters for the safeguard component only for the enabled notifications
            if (notificationState == NotificationState.ENABLED) {
                // Adds the current wall-clock time in milliseconds to the safeguard counter, only
                // for new, enabled notifications whose safeguard info asks to be counted.
                // Repeating a notify with the same ids therefore does not add to the count twice.
                if (notification.safeguardInfo.countNotification) {
                    safeguardUpdater.addNotification(System.currentTimeMillis())
                    NotificationsLogging.logNotificationCountedBySafeguard(operationName)
                }

                // The record that cancel and stopForegroundService later look up is stored only
                // here, so only new, enabled notifications can later produce AppCancelled.
                put()
            }

            // Tracking notification events
            when (notificationState) {
                // Only this event uses the separate trackingName, safeguard and tracking fields.
                // The other events pass the whole notification.
                NotificationState.ENABLED -> {
                    tracker.trackEvent(
                        NotificationEvent.Shown(
                            trackingName = notification.trackingName,
                            safeGuardInfo = notification.safeguardInfo,
                            trackingInfo = notification.trackingInfo,
                            userOptOut = safeguardFilter.userOptOut
                        )
                    )
                }

                // Reported separately from the fully disabled state, so listeners can tell a
                // disabled channel apart.
                NotificationState.CHANNEL_DISABLED -> {
                    tracker.trackEvent(
                        NotificationEvent.ShowChannelDisabled(
                            trackingNotification = notification,
                            userOptOut = safeguardFilter.userOptOut
                        )
                    )
                }

                // Emitted when notifications are turned off, but the notification was still passed
                // to the manager above.
                NotificationState.DISABLED -> {
                    tracker.trackEvent(
                        NotificationEvent.ShowDisabled(
                            notification,
                            userOptOut = safeguardFilter.userOptOut
                        )
                    )
                }

                // Emits the same ShowDisabled event as DISABLED, so listeners cannot tell a denied
                // permission from disabled notifications by the event alone.
                NotificationState.PERMISSION_DENIED -> {
                    tracker.trackEvent(
                        NotificationEvent.ShowDisabled(
                            notification,
                            userOptOut = safeguardFilter.userOptOut
                        )
                    )
                }

                else -> {}
            }

            // Logged for every new notification, including states that fall into the else branch
            // and emit no event.
            NotificationsLogging.logNotificationTrackedDecisions(notificationState, operationName)
        } else {
            // Reached when the helper reports an already tracked notification: nothing is counted,
            // stored or emitted, and only the decision is logged.
            NotificationsLogging.logNotificationNotTrackedDecisions(
                notificationState,
                operationName
            )
        }
    }
}
