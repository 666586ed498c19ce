package com.avast.android.campaigns.messaging.notification;

import org.jetbrains.annotations.NotNull;

/**
 * Held as a string, so it must keep this exact spelling.
 */
public final class CustomNotificationBuilderKt {

    @NotNull
    private static final String REMOTE_VIEW_METHOD_SET_BACKGROUND = "setBackgroundColor";

}
