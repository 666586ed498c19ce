/*
 * Two chip kinds, SINGLE and BOTTOM_SHEET; getEntries hands out a single EnumEntries list built
 * from values() at class load.
 */
package com.rendavia.financialmonitoring.model.transactions.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FilterChipType {
    SINGLE,
    BOTTOM_SHEET;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FilterChipType> getEntries() {
        return $ENTRIES;
    }
}
