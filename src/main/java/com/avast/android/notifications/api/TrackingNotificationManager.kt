package com.avast.android.notifications.api

import android.app.Service

/**
 * Posts and cancels tracked notifications and runs foreground services with them.
 */
interface TrackingNotificationManager {

    /**
     * Same as [NotificationManager.notify]
     */
    suspend fun notify(
        notification: TrackingNotification,
        notificationId: Int,
        requestCode: Int = notificationId,
        tag: String? = null
    )

    /**
     * Same as [NotificationManager.cancel]
     */
    suspend fun cancel(notificationId: Int, requestCode: Int = notificationId, tag: String? = null)

    /**
     * Starts the service in the foreground with the given notification.
     */
    suspend fun startForegroundService(service: Service, notificationId: Int, requestCode: Int = notificationId, notification: TrackingNotification)

    /**
     * Starts the service in the foreground with the given notification and flags.
     */
    suspend fun startForegroundService(service: Service, notificationId: Int, requestCode: Int = notificationId, notification: TrackingNotification, flags: Int)

    /**
     * Takes the service out of the foreground.
     */
    suspend fun stopForegroundService(service: Service, notificationId: Int, requestCode: Int = notificationId)
}
