package com.avast.android.notifications.internal;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the prefix shared by the library's domain event names.
 */
public final class NotificationEventKt {
    /**
     * Prefix of the library's domain events.
     */
    @NotNull
    public static final String DOMAIN_EVENT_PREFIX = "com.avast.android.notifications";
}
