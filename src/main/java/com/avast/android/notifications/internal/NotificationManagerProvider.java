package com.avast.android.notifications.internal;

import android.app.NotificationManager;

import androidx.core.app.NotificationManagerCompat;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotificationManagerProvider {
    /**
     * Gets weak NotificationManager. This may return null, therefore use #getNotificationManagerCompat() in most cases.
     *
     * @return weak NotificationManager, or null
     */
    @Nullable
    NotificationManager getWeakNotificationManager();

    /**
     * Never null, unlike the weak variants, so use this where a manager must exist.
     */
    @NotNull
    NotificationManagerCompat getNotificationManagerCompat();

    /**
     * May return null; callers must handle that.
     */
    @Nullable
    NotificationManagerCompat getWeakNotificationManagerCompat();
}
