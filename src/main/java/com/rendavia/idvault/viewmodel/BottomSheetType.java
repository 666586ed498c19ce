/*
 * Lists which bottom sheet should be shown, with NONE meaning no sheet. getEntries returns the
 * constants in declaration order, as a list built once from values().
 */
package com.rendavia.idvault.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BottomSheetType {
    NONE,
    STORAGE_LIMIT,
    TOTAL_COUNT_LIMIT,
    ERROR;

    @NotNull
    private static final EnumEntries<BottomSheetType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<BottomSheetType> getEntries() {
        return $ENTRIES;
    }

    private BottomSheetType() {
    }
}
