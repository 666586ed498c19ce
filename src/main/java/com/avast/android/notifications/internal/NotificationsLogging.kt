/*
 * Turns the decisions made while showing, tracking and removing notifications into log lines on
 * LH.notifications, each prefixed with the caller's operation name in parentheses. The two state
 * loggers mirror each other: the caller picks one depending on whether the tracking id counted as
 * new, and that choice decides both the wording and which explanation from
 * NotificationsLoggingHelpers ends the line. Nothing is kept between calls, so the order of calls
 * does not matter.
 */
package com.avast.android.notifications.internal

import com.avast.android.notifications.LH

internal object NotificationsLogging {
    /**
     * Used when the tracking id is new or has changed. Each listed state gets its own debug
     * message ending with trackedReasonString, and any other state falls through to the else
     * branch and writes nothing.
     */
    internal fun logNotificationTrackedDecisions(
        notificationState: NotificationState,
        operationName: String
    ) {
        val reason = NotificationsLoggingHelpers.trackedReasonString

        when (notificationState) {
            NotificationState.ENABLED -> {
                logD(operationName, "The displayed notification was tracked as shown!$reason")
            }

            NotificationState.CHANNEL_DISABLED -> {
                logD(
                    operationName,
                    "Notification not shown due to channel disabled. Failure is tracked.$reason"
                )
            }

            NotificationState.DISABLED -> {
                logD(
                    operationName,
                    "Notification not shown because setting is disabled. Failure is tracked.$reason"
                )
            }

            NotificationState.PERMISSION_DENIED -> {
                logD(
                    operationName,
                    "Notification not shown due to permission denied. Failure is tracked.$reason"
                )
            }

            else -> {
                // do not log anything
            }
        }
    }

    /**
     * Counterpart of logNotificationTrackedDecisions for an unchanged tracking id. It covers the
     * same states, but the messages say the failure was NOT tracked and end with
     * notTrackedReasonString.
     */
    internal fun logNotificationNotTrackedDecisions(
        notificationState: NotificationState,
        operationName: String
    ) {
        val reason = NotificationsLoggingHelpers.notTrackedReasonString

        when (notificationState) {
            NotificationState.ENABLED -> {
                logD(operationName, "The displayed notification wasn't tracked as shown.$reason")
            }

            NotificationState.CHANNEL_DISABLED -> {
                logD(
                    operationName,
                    "Notification not shown due to channel disabled. Failure NOT tracked!$reason"
                )
            }

            NotificationState.DISABLED -> {
                logD(
                    operationName,
                    "Notification not shown because setting is disabled. Failure NOT tracked!$reason"
                )
            }

            NotificationState.PERMISSION_DENIED -> {
                logD(
                    operationName,
                    "Notification not shown due to permission denied. Failure NOT tracked!$reason"
                )
            }

            else -> {
                // do not log anything
            }
        }
    }

    internal fun logProcessingNotificationTrackingFlow(
        operationName: String,
        notificationId: Int,
        trackingNotificationId: Int,
        tag: String? = null
    ) {
        // Sets how the line ends: with tag "x" the message ends "[trackingNotificationId=5],
        // [tag=x].", and with a null tag it ends with just ".".
        val tagString = tag?.let { ", [tag=$it]." } ?: "."

        logD(
            operationName,
            "Processing this flow with given input: " +
                    "[notificationId=$notificationId]" +
                    ", [trackingNotificationId=$trackingNotificationId]" +
                    tagString
        )
    }

    internal fun logNotificationCountedBySafeguard(operationName: String) {
        logD(operationName, "The displayed notification was counted by safeguard.")
    }

    internal fun logNotifNotDisplayedDueToUnknownSafeguardPriority(operationName: String) {
        // The only message written at error level; every other message goes through logD.
        logE(
            operationName,
            "Notification not displayed due to unknown safeguard priority. Failure NOT tracked!"
        )
    }

    internal fun logNotificationNotTrackedDueToOptOut(operationName: String) {
        logD(operationName, "Notification not displayed, user opted-out. Failure is tracked.")
    }

    internal fun logNotificationNotTrackedDueToSafeguard(operationName: String) {
        logD(operationName, "Notification not displayed due to safeguard. Failure is tracked.")
    }

    /**
     * The appended explanation starts with a space, so it reads as a second sentence after the
     * "!".
     */
    internal fun logNotificationRemovedByTheAppTracked(operationName: String) {
        logD(
            operationName,
            "Notification tracked as removed by the app!" +
                    NotificationsLoggingHelpers.trackedReasonString
        )
    }

    internal fun logNotificationRemovedByTheAppNotTracked(operationName: String) {
        logD(
            operationName,
            "Notification NOT tracked as removed by the app." +
                    NotificationsLoggingHelpers.notTrackedReasonString
        )
    }

    internal fun logDisplayingNotification(
        operationName: String,
        notificationState: NotificationState
    ) {
        // The state is shown through string interpolation, so the text comes from its toString().
        logD(operationName, "Displaying notification with state $notificationState...")
    }

    private fun logD(operationName: String, message: String) {
        // Every debug line has the form "(operationName) message", for example "(show) The
        // displayed notification was tracked as shown! This happened because...".
        LH.notifications.d("($operationName) $message")
    }

    private fun logE(operationName: String, message: String) {
        // Uses the same "(operationName) message" format as logD, but at error level.
        LH.notifications.e("($operationName) $message")
    }
}
