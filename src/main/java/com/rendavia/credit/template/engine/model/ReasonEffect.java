package com.rendavia.credit.template.engine.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the effect of a reason on score changes.
 */
public enum ReasonEffect {
    /**
     * valueOf is case-sensitive, so Negative only matches that exact mixed-case spelling.
     */
    HURTING,
    HELPING,
    Negative,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReasonEffect> getEntries() {
        return $ENTRIES;
    }
}
