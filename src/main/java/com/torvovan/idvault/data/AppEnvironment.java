/*
 * Three deployment environments, DEV, STAGE and PROD, with getEntries returning a list of them
 * built once at class load.
 */
package com.torvovan.idvault.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum AppEnvironment {
    DEV,
    STAGE,
    PROD;

    @NotNull
    private static final EnumEntries<AppEnvironment> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AppEnvironment> getEntries() {
        return entries;
    }
}
