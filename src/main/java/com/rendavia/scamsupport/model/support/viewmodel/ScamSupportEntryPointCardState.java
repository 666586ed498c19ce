/*
 * Defines three entry-point card states and caches them once as a Kotlin EnumEntries list.
 */
package com.rendavia.scamsupport.model.support.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScamSupportEntryPointCardState {
    ACTIVE,
    UNAVAILABLE,
    UNKNOWN;

    private static final EnumEntries $ENTRIES;

    static {
        ScamSupportEntryPointCardState[] $values = values();
        // Built once at class load from values(), so getEntries returns this same list in
        // declaration order.
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    @NotNull
    public static EnumEntries<ScamSupportEntryPointCardState> getEntries() {
        return $ENTRIES;
    }
}
