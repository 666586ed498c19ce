package com.avast.android.notifications.safeguard.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum SafeguardResponse {
    /** Unknown notification priority. Check used priority value. */
    ERROR_UNKNOWN_PRIORITY,
    /** Display the notification. */
    CAN_SHOW,
    /** Cannot display notification because of Safeguard criteria was applied. */
    CANNOT_SHOW_SAFE_GUARD,
    /** Cannot display notification because user opted out of the Safeguard feature. */
    CANNOT_SHOW_OPT_OUT;

    /**
     * Built once from values(), so getEntries() returns the same immutable list every time instead
     * of copying the array on each call.
     */
    private static final EnumEntries<SafeguardResponse> ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<SafeguardResponse> getEntries() {
        return ENTRIES;
    }
}
