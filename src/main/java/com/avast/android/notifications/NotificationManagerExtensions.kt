package com.avast.android.notifications

import android.app.NotificationManager
import androidx.core.app.NotificationManagerCompat
import com.avast.android.notifications.api.TrackingNotification

/**
 * Posts [notification] through the library, or logs an error if the library is not initialized.
 */
fun NotificationManagerCompat.notify(
    notification: TrackingNotification,
    id: Int,
    requestCode: Int = id,
    tag: String? = null
) {
    // Without initialization nothing is posted and nothing is thrown; the caller sees only the
    // logged error.
    if (Notifications.isInitialized) {
        Notifications.instance.extensionNotify(this, notification, id, requestCode, tag)
    } else {
        LH.notifications.e("Can't notify. Library is not initialized.")
    }
}

/**
 * Cancels a notification through the library, or logs an error if the library is not initialized.
 */
fun NotificationManagerCompat.cancelTrackingNotification(
    id: Int,
    requestCode: Int = id,
    tag: String?
) {
    // Without initialization the posted notification stays shown; only an error is logged.
    if (Notifications.isInitialized) {
        Notifications.instance.extensionCancel(this, id, requestCode, tag)
    } else {
        LH.notifications.e("Can't cancel notification. Library is not initialized.")
    }
}

/**
 * Posts [notification] through the library, or logs an error if the library is not initialized.
 */
fun NotificationManager.notify(
    notification: TrackingNotification,
    id: Int,
    requestCode: Int = id,
    tag: String? = null
) {
    // Same as the compat variant: requestCode defaults to id, and nothing is posted until
    // initialization.
    if (Notifications.isInitialized) {
        Notifications.instance.extensionNotify(this, notification, id, requestCode, tag)
    } else {
        LH.notifications.e("Can't notify. Library is not initialized.")
    }
}

/**
 * Cancels a notification through the library, or logs an error if the library is not initialized.
 */
fun NotificationManager.cancelTrackingNotification(
    id: Int,
    requestCode: Int = id,
    tag: String?
) {
    // tag has no default, so callers relying on the requestCode default must pass tag by name.
    if (Notifications.isInitialized) {
        Notifications.instance.extensionCancel(this, id, requestCode, tag)
    } else {
        LH.notifications.e("Can't cancel notification. Library is not initialized.")
    }
}
