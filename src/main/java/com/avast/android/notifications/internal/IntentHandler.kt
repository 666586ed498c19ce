/*
 * Handles the intents wrapped around this library's notifications. It fires any embedded original
 * PendingIntent, records a tracking event for the tap, dismissal or action, and then removes the
 * notification from the last-notifications record. For action and remote-view taps it also cancels
 * the shown notification. handleIntent is the single entry point: tracking and auto-cancel run
 * after the original intent's send callback fires, or at once when there is none. A failed send
 * records a failure event and drops the record instead. Removal runs on the caller's coroutine
 * scope, using ids and the tag read from the intent's extras.
 */
package com.avast.android.notifications.internal

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.avast.android.notifications.LH
import com.avast.android.notifications.api.SafeguardInfo
import com.avast.android.notifications.api.TrackingInfo
import com.avast.android.notifications.safeguard.api.SafeguardFilter
import com.avast.android.tracking2.api.Tracker
import com.avast.android.utils.android.IntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IntentHandler(
    private val context: Context,
    tracker: Tracker<in NotificationEvent>,
    private val lastNotificationHelper: LastNotificationHelper,
    private val safeguardFilter: SafeguardFilter,
    private val managerResolver: NotificationManagerResolver,
) {

    /**
     * The constructor takes a tracker that consumes NotificationEvent or any supertype. It is
     * narrowed here so trackEvent accepts the NotificationEvent subclasses directly; the cast is
     * not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    private val tracker: Tracker<NotificationEvent> = tracker as Tracker<NotificationEvent>

    fun handleIntent(libraryIntent: Intent, coroutineScope: CoroutineScope) {
        LH.notifications.d("Handling notification intent (" + libraryIntent.action + ")")

        // With an original PendingIntent present, tracking waits for its send to finish. Without
        // one, the let is skipped and the run branch tracks and auto-cancels immediately.
        libraryIntent.getParcelableExtra<PendingIntent>("com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT")?.let { originalPendingIntent ->
            try {
                // Tracking and auto-cancel sit in the OnFinished callback, so they happen only
                // after the send completes. The reported resultCode is only logged.
                originalPendingIntent.send(Activity.RESULT_OK, { _, _, resultCode, _, _ ->
                    LH.notifications.d("Pending intent sent (" + libraryIntent.action + ", " + resultCode + ").")
                    trackIntent(libraryIntent)
                    handleAutoCancel(libraryIntent, coroutineScope)
                }, null)
            } catch (e: PendingIntent.CanceledException) {
                // A cancelled PendingIntent yields a Failed event and a record removal, with no
                // tap event and no cancel of the shown notification.
                LH.notifications.w("Can't send extracted PendingIntent $originalPendingIntent")
                trackSendFailure(libraryIntent)
                removeFromLastNotifications(libraryIntent, coroutineScope)
            }
        } ?: run {
            trackIntent(libraryIntent)
            handleAutoCancel(libraryIntent, coroutineScope)
        }
    }

    /**
     * Dismissal always removes the record. Body and fullscreen taps remove it only when
     * NOTIFICATION_AUTO_CANCEL is true; both read that same extra. Action and remote-view taps
     * check their own flags, and when set they remove the record, cancel the notification and
     * close system dialogs.
     */
    private fun handleAutoCancel(intent: Intent, scope: CoroutineScope) {
        when (TrackingIntentAction.fromIntentAction(intent.action)) {
            TrackingIntentAction.NOTIFICATION_TAPPED -> {
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)) {
                    removeFromLastNotifications(intent, scope)
                }
            }
            TrackingIntentAction.NOTIFICATION_DISMISSED -> {
                removeFromLastNotifications(intent, scope)
            }
            TrackingIntentAction.NOTIFICATION_ACTION_TAPPED -> {
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL", false)) {
                    removeFromLastNotificationsAndCancel(intent, scope)
                    // The close-dialogs broadcast is sent right after the cancel is launched, so
                    // it does not wait for the coroutine. It is attempted only below Android 12.
                    sendCloseSystemDialogsBroadcast(context)
                }
            }
            TrackingIntentAction.REMOTE_VIEW_TAPPED -> {
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL", false)) {
                    removeFromLastNotificationsAndCancel(intent, scope)
                    sendCloseSystemDialogsBroadcast(context)
                }
            }
            TrackingIntentAction.NOTIFICATION_FULLSCREEN_TAPPED -> {
                if (intent.getBooleanExtra("com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL", false)) {
                    removeFromLastNotifications(intent, scope)
                }
            }
            null -> {
                LH.notifications.w("Unknown intent action.")
            }
        }
    }

    /**
     * An event is built only when the tracking name and both parcelable infos are all present. If
     * any is missing, nothing is tracked and nothing is logged, even for an unknown action.
     */
    private fun trackIntent(intent: Intent) {
        val notificationName = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME")
        val safeguardInfo: SafeguardInfo?
        val trackingInfo: TrackingInfo?

        val extras = intent.extras
        if (extras != null) {
            // Either info may come back null, for example when the extra is absent, and then
            // tracking is skipped below.
            safeguardInfo = IntentUtils.unwrapGetParcelableExtra(extras, "com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO", SafeguardInfo::class.java)
            trackingInfo = IntentUtils.unwrapGetParcelableExtra(extras, "com.avast.android.intent.extra.NOTIFICATION_TRACKING_INFO", TrackingInfo::class.java)
        } else {
            safeguardInfo = null
            trackingInfo = null
        }

        if (notificationName != null && safeguardInfo != null && trackingInfo != null) {
            when (TrackingIntentAction.fromIntentAction(intent.action)) {
                TrackingIntentAction.NOTIFICATION_TAPPED -> {
                    tracker.trackEvent(NotificationEvent.BodyTapped(
                            notificationName, safeguardInfo, trackingInfo, safeguardFilter.userOptOut))
                }

                TrackingIntentAction.NOTIFICATION_DISMISSED -> {
                    tracker.trackEvent(NotificationEvent.UserDismissed(
                            notificationName, safeguardInfo, trackingInfo, safeguardFilter.userOptOut))
                }

                // Action and remote-view taps share one event type. The action tracking name may
                // be null and is passed on unchanged.
                TrackingIntentAction.NOTIFICATION_ACTION_TAPPED, TrackingIntentAction.REMOTE_VIEW_TAPPED -> {
                    tracker.trackEvent(NotificationEvent.ActionTapped(
                            notificationName,
                            intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME"),
                            safeguardInfo, trackingInfo, safeguardFilter.userOptOut))
                }

                // Fullscreen taps record only the notification name, without the safeguard info,
                // tracking info or opt-out flag.
                TrackingIntentAction.NOTIFICATION_FULLSCREEN_TAPPED -> {
                    tracker.trackEvent(NotificationEvent.FullscreenTapped(notificationName))
                }

                null -> {
                    LH.notifications.w("Unknown intent action.")
                }
            }
        }
    }

    /**
     * ACTION_CLOSE_SYSTEM_DIALOGS is sent only before Android 12 (S); from S onward the platform
     * restricts it. A SecurityException on older versions is logged instead of propagating.
     */
    @SuppressLint("MissingPermission")
    private fun sendCloseSystemDialogsBroadcast(context: Context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            try {
                context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
            } catch (e: SecurityException) {
                LH.notifications.w(e, "Unauthorized usage of ACTION_CLOSE_SYSTEM_DIALOGS intent.")
            }
        }
    }

    /**
     * A failure is recorded only when the tracking name extra exists; no safeguard or tracking
     * info is required.
     */
    private fun trackSendFailure(intent: Intent) {
        intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME")?.let { notificationName ->
            tracker.trackEvent(NotificationEvent.Failed(notificationName))
        }
    }

    /**
     * Returns before removal happens, because the work is launched on the scope. A missing id
     * reads as -1, and if either id is missing nothing is removed; for example, NOTIFICATION_ID 7
     * without TRACKING_NOTIFICATION_ID keeps the record. A null tag is passed through.
     */
    private fun removeFromLastNotifications(intent: Intent, scope: CoroutineScope) {
        scope.launch {
            val notificationId = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_ID", -1)
            val trackingNotificationId = intent.getIntExtra("com.avast.android.intent.extra.TRACKING_NOTIFICATION_ID", -1)
            val notificationTag = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TAG")
            if (notificationId != -1 && trackingNotificationId != -1) {
                lastNotificationHelper.removeNotification(notificationId, trackingNotificationId, notificationTag)
            }
        }
    }

    /**
     * Uses the same id check, but the shown notification is cancelled only when removeNotification
     * returns non-null. The injected NotificationManager is preferred while its weak reference
     * still resolves; otherwise the compat manager, which is never null, cancels by tag and id.
     */
    private fun removeFromLastNotificationsAndCancel(intent: Intent, scope: CoroutineScope) {
        scope.launch {
            val notificationId = intent.getIntExtra("com.avast.android.intent.extra.NOTIFICATION_ID", -1)
            val trackingNotificationId = intent.getIntExtra("com.avast.android.intent.extra.TRACKING_NOTIFICATION_ID", -1)
            val notificationTag = intent.getStringExtra("com.avast.android.intent.extra.NOTIFICATION_TAG")
            if (notificationId == -1 || trackingNotificationId == -1) {
                return@launch
            }
            lastNotificationHelper.removeNotification(notificationId, trackingNotificationId, notificationTag)?.let {
                val weakNotificationManager = managerResolver.weakNotificationManager
                if (weakNotificationManager == null) {
                    managerResolver.notificationManagerCompat.cancel(notificationTag, notificationId)
                } else {
                    weakNotificationManager.cancel(notificationTag, notificationId)
                }
            }
        }
    }
}
