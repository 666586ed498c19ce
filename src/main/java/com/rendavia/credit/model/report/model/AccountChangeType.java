package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UI Model for tracking account changes between reports.
 */
public enum AccountChangeType {
    /** Account newly appeared in the report */
    OPENED,

    /** Account no longer present in report */
    CLOSED;

    /**
     * Built once from values(), so getEntries() returns one shared list in declaration order:
     * OPENED, CLOSED.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<AccountChangeType> getEntries() {
        return $ENTRIES;
    }
}
