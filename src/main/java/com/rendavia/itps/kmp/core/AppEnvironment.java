/*
 * Lists the environments the app can run in, from DEV to MOCK; getEntries returns them as a list
 * in declaration order.
 */
package com.rendavia.itps.kmp.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppEnvironment {
    DEV,
    INT1,
    INT_B,
    PROD_B,
    PROD, WEB_LOCAL, MOCK;

    private static final EnumEntries<AppEnvironment> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppEnvironment> getEntries() {
        return $ENTRIES;
    }
}
