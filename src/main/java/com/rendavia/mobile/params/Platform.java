/*
 * Two target platforms, ANDROID and IOS.
 */
package com.rendavia.mobile.params;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Platform {
    ANDROID,
    IOS;

    /**
     * Computed once from values(), so getEntries returns the same list on every call.
     */
    private static final EnumEntries<Platform> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Platform> getEntries() {
        return $ENTRIES;
    }
}
