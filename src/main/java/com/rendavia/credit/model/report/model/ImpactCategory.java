package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UI Model for Impact Category.
 */
public enum ImpactCategory {

    /**
     * High impact on credit score.
     */
    HIGH,

    /**
     * Medium impact on credit score.
     */
    MEDIUM,

    /**
     * Low impact on credit score.
     */
    LOW;

    /**
     * Shared list in declaration order HIGH, MEDIUM, LOW. Reordering the constants changes both
     * iteration order and ordinal values.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ImpactCategory> getEntries() {
        return $ENTRIES;
    }
}
