package com.avast.android.notifications.internal

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat

interface NotificationManagerProvider {
    /**
     * Gets weak NotificationManager. This may return null, therefore use #getNotificationManagerCompat() in most cases.
     *
     * @return weak NotificationManager, or null
     */
    val weakNotificationManager: NotificationManager?

    /**
     * Never null, unlike the weak variants, so use this where a manager must exist.
     */
    val notificationManagerCompat: NotificationManagerCompat

    /**
     * May return null; callers must handle that.
     */
    val weakNotificationManagerCompat: NotificationManagerCompat?
}
