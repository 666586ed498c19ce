package com.avast.android.notifications.converter.firebase.type.notification;

import org.jetbrains.annotations.NotNull;

/**
 * Notification type reported to Firebase.
 */
public interface FirebaseNotificationType {
    /**
     * Name of the notification type.
     */
    @NotNull
    String getTypeName();
}
