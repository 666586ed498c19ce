/*
 * Forwards every notification event to the wrapped tracker. For ReportedActionEvent instances it
 * also calls each registered listener with the tracking info, reporting action, tracking name and
 * the tapped action, which is set only for ActionTapped. Listeners live in a set, so registering
 * the same listener twice still yields one callback per event.
 */
package com.avast.android.notifications.internal

import com.avast.android.notifications.api.TrackingNotificationEventListener
import com.avast.android.notifications.api.TrackingNotificationEventReporter
import com.avast.android.tracking2.api.BaseDomainEvent
import com.avast.android.tracking2.api.Tracker

internal class TrackerProxy(private val tracker: Tracker<in BaseDomainEvent>) : Tracker<NotificationEvent>,
    TrackingNotificationEventReporter {

    private val listeners = mutableSetOf<TrackingNotificationEventListener>()

    override fun trackEvent(event: NotificationEvent) {
        // The wrapped tracker always receives the event first, whether or not it is reported to
        // listeners.
        tracker.trackEvent(event)

        if (event is NotificationEvent.ReportedActionEvent) {
            // Any other reported event type passes a null action to listeners.
            val action = if (event is NotificationEvent.ActionTapped) {
                event.action
            } else {
                null
            }

            listeners.forEach {
                it.onTrackingNotificationEvent(
                    event.trackingInfo,
                    event.reportingAction,
                    event.trackingName,
                    action,
                )
            }
        }
    }

    override fun addListener(listener: TrackingNotificationEventListener) {
        listeners.add(listener)
    }

    override fun removeListener(listener: TrackingNotificationEventListener) {
        listeners.remove(listener)
    }
}
