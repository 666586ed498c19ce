/*
 * Declares three HppFlow constants and exposes them, in declaration order, as a list that is built
 * once from values() when the class loads.
 */
package com.weldera.memberapp.ui.settings;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum HppFlow {
    Dashboard_Health_Alert,
    Dashboard_PayFail_Alert,
    InMobileApp_Manage;

    private static final EnumEntries<HppFlow> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<HppFlow> getEntries() {
        return $ENTRIES;
    }
}
