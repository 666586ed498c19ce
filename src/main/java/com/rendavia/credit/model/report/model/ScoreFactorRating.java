/*
 * Lists four rating levels, declared from EXCELLENT down to NEEDS_WORK; ordinal() and getEntries()
 * follow this declaration order.
 */
package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScoreFactorRating {
    EXCELLENT,
    GOOD,
    FAIR,
    NEEDS_WORK;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScoreFactorRating> getEntries() {
        return $ENTRIES;
    }
}
