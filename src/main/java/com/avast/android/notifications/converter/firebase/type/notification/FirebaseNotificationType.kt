package com.avast.android.notifications.converter.firebase.type.notification

/**
 * Notification type reported to Firebase.
 */
interface FirebaseNotificationType {
    /**
     * Name of the notification type.
     */
    val typeName: String
}
