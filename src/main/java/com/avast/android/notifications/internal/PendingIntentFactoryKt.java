/*
 * Collects the string keys for notification intent extras, plus a private request code and URI
 * scheme; the class declares no methods, so every member is a compile-time constant.
 */
package com.avast.android.notifications.internal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.VisibleForTesting;

public final class PendingIntentFactoryKt {
    /**
     * Each key is public so tests can read the same strings, and all share the
     * com.avast.android.intent.extra. prefix; if a value changes, an intent stored with the old
     * string no longer matches the new key.
     */
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_ACTION_AUTO_CANCEL = "com.avast.android.intent.extra.NOTIFICATION_ACTION_AUTO_CANCEL";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_ACTION_TRACKING_NAME = "com.avast.android.intent.extra.NOTIFICATION_ACTION_TRACKING_NAME";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_AUTO_CANCEL = "com.avast.android.intent.extra.NOTIFICATION_AUTO_CANCEL";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_NOTIFICATION_ID = "com.avast.android.intent.extra.NOTIFICATION_ID";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_ORIGINAL_PENDING_INTENT = "com.avast.android.intent.extra.NOTIFICATION_ORIGINAL_PENDING_INTENT";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_REMOTE_VIEWS_AUTO_CANCEL = "com.avast.android.intent.extra.NOTIFICATION_REMOTE_VIEWS_AUTO_CANCEL";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_SAFE_GUARD_INFO = "com.avast.android.intent.extra.NOTIFICATION_SAFE_GUARD_INFO";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_TAG = "com.avast.android.intent.extra.NOTIFICATION_TAG";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_TRACKING_INFO = "com.avast.android.intent.extra.NOTIFICATION_TRACKING_INFO";
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_TRACKING_NAME = "com.avast.android.intent.extra.NOTIFICATION_TRACKING_NAME";
    /**
     * Unlike its neighbours this key lacks the NOTIFICATION_ segment, which keeps it distinct from
     * INTENT_EXTRA_NOTIFICATION_ID.
     */
    @VisibleForTesting
    @NotNull
    public static final String INTENT_EXTRA_TRACKING_NOTIFICATION_ID = "com.avast.android.intent.extra.TRACKING_NOTIFICATION_ID";
    private static final int REQUEST_CODE = 1337;
    /**
     * The value ends in a colon, so it forms the scheme part of a URI string when the rest is
     * appended after it.
     */
    @NotNull
    private static final String URI_SCHEME = "trackednotification:";
}
