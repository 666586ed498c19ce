/*
 * Sets up notifications from a config, and exposes the tracking manager, the event reporter and an
 * initialized flag.
 */
package com.avast.android.notifications.api

interface NotificationsInitializer {
    val trackingNotificationManager: TrackingNotificationManager

    val trackingNotificationEventReporter: TrackingNotificationEventReporter

    fun initialize(config: NotificationsConfig)

    val isInitialized: Boolean
}
