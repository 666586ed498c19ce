package com.avast.android.campaigns.messaging.notification;

import org.jetbrains.annotations.NotNull;

/**
 * Holds two private string constants used as extra keys, one for a messaging id and one for an
 * overlay id.
 */
public final class NotificationsKt {

    @NotNull
    private static final String EXTRA_MESSAGING_ID = "com.avast.android.campaigns.messaging_id";

    @NotNull
    private static final String EXTRA_OVERLAY_ID = "com.avast.android.campaigns.extra.OVERLAY_ID";

}
