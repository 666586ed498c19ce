package com.avast.android.notifications

import android.app.Service
import com.avast.android.notifications.api.TrackingNotification

/**
 * Starts this service in the foreground with [notification] through the library.
 */
suspend fun Service.startForeground(
    id: Int,
    requestCode: Int = id,
    notification: TrackingNotification
) {
    // Unlike the manager extensions, nothing checks Notifications.isInitialized before reading the
    // instance.
    Notifications.instance.startForegroundService(this, id, requestCode, notification)
}

/**
 * Starts this service in the foreground with [notification] and the given service type through the library.
 */
suspend fun Service.startForeground(
    id: Int,
    requestCode: Int = id,
    notification: TrackingNotification,
    foregroundServiceType: Int
) {
    Notifications.instance.startForegroundService(this, id, requestCode, notification, foregroundServiceType)
}

/**
 * Takes this service out of the foreground through the library. Named apart from the platform's
 * stopForeground(int), which a call passing only the id would otherwise reach.
 */
suspend fun Service.stopForegroundService(id: Int, requestCode: Int = id) {
    // requestCode defaults to id, matching the default used by startForeground.
    Notifications.instance.stopForegroundService(this, id, requestCode)
}
