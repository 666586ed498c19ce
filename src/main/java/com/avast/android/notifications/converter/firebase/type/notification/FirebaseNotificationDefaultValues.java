package com.avast.android.notifications.converter.firebase.type.notification;

import org.jetbrains.annotations.NotNull;

/**
 * Default values for some notification properties.
 */
public final class FirebaseNotificationDefaultValues {
    /**
     * A default campaign category for client notifications.
     */
    @NotNull
    public static final String CLIENT_CAMPAIGN_CATEGORY = "client_notification";

    /**
     * A default campaign id for client notifications.
     */
    @NotNull
    public static final String CLIENT_CAMPAIGN_ID = "client_notification";

    /**
     * Only instance of this constants holder; the private constructor prevents others.
     */
    @NotNull
    public static final FirebaseNotificationDefaultValues INSTANCE = new FirebaseNotificationDefaultValues();

    /**
     * Both client defaults share the same string value.
     */
    private FirebaseNotificationDefaultValues() {
    }
}
