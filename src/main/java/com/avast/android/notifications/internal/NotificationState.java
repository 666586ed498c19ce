package com.avast.android.notifications.internal;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * State of the notification.
 */
public enum NotificationState {
    /**
     * Notifications are fully enabled.
     */
    ENABLED,
    /**
     * Notifications for the given channel disabled.
     */
    CHANNEL_DISABLED,
    /**
     * Notifications disabled.
     */
    DISABLED,
    /**
     * Notifications disabled due to missing permission.
     */
    PERMISSION_DENIED;

    /**
     * Built once, so getEntries() returns the same list each call. Its order follows the
     * declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<NotificationState> getEntries() {
        return $ENTRIES;
    }
}
