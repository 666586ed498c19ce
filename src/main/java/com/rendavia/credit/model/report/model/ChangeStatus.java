package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Represents the change direction for various credit report elements.
 *
 * Used to indicate whether an item was added, removed, or has no change
 * when comparing two versions of a credit report.
 *
 */
public enum ChangeStatus {
    ADD,      // Indicates that an item is newly added to the report.
    REMOVE,   // Indicates that an item was present previously but is now removed.
    NONE;     // No difference, or item exists in both reports without modification.

    /**
     * Created once at class load. getEntries() hands out this same read-only list, ordered ADD,
     * REMOVE, NONE, while each values() call copies an array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ChangeStatus> getEntries() {
        return $ENTRIES;
    }
}
