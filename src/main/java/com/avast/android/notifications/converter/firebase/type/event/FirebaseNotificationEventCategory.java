package com.avast.android.notifications.converter.firebase.type.event;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Events sent by notifications library.
 */
public enum FirebaseNotificationEventCategory {
    /**
     * Called when the notification is shown.
     */
    SHOWN("notification_shown"),
    /**
     * Called when the notification is blocked.
     */
    BLOCKED("notification_blocked"),
    /**
     * Called when the notification is tapped.
     */
    TAPPED("notification_tapped");

    /**
     * Built once from values(), so getEntries() returns the same list on every call without
     * copying the array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String eventName;

    /**
     * The event name is the exact string reported. Changing it changes which event the report
     * counts toward.
     */
    FirebaseNotificationEventCategory(final String eventName) {
        this.eventName = eventName;
    }

    @NotNull
    public final String getEventName() {
        return this.eventName;
    }

    @NotNull
    public static EnumEntries<FirebaseNotificationEventCategory> getEntries() {
        return $ENTRIES;
    }
}
