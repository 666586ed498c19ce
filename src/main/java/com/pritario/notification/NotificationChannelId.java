package com.pritario.notification;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Notification channel IDs.
 *
 * @deprecated
 */
@Deprecated()
public class NotificationChannelId {
    /**
     * Shared middle segment of each ID, so the critical ID is
     * "com.pritario.notification.notification.channel.priority.critical".
     */
    private static final String NOTIFICATION_CHANNEL_PRIORITY_SUFFIX =
        "notification.channel.priority";

    /**
     * NOTIFICATION CHANNEL IDs which is bound to specific priorities (DO NOT CHANGE it).
     */
    public static final String NOTIFICATION_CHANNEL_ID_PRIORITY_CRITICAL =
        BuildConfig.LIBRARY_PACKAGE_NAME + "." + NOTIFICATION_CHANNEL_PRIORITY_SUFFIX + ".critical";

    public static final String NOTIFICATION_CHANNEL_ID_PRIORITY_LOW =
        BuildConfig.LIBRARY_PACKAGE_NAME + "." + NOTIFICATION_CHANNEL_PRIORITY_SUFFIX + ".low";

    public static final String NOTIFICATION_CHANNEL_ID_PRIORITY_HIGH =
        BuildConfig.LIBRARY_PACKAGE_NAME + "." + NOTIFICATION_CHANNEL_PRIORITY_SUFFIX + ".high";

    /**
     * Lets lint check that annotated String values are one of these three IDs. Source retention
     * means nothing is kept at runtime.
     */
    @StringDef({
        NOTIFICATION_CHANNEL_ID_PRIORITY_CRITICAL,
        NOTIFICATION_CHANNEL_ID_PRIORITY_LOW,
        NOTIFICATION_CHANNEL_ID_PRIORITY_HIGH,})
    @Retention(RetentionPolicy.SOURCE)
    public @interface NotificationChannelIds { }
}
