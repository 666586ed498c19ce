/*
 * Pairs each status with a string code held in value; HIGHER, LOWER and NEUTRAL use their own
 * names as codes, so name() and getValue() differ only for NONE.
 */
package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScoreFactorStatus {
    HIGHER("HIGHER"),
    LOWER("LOWER"),
    NEUTRAL("NEUTRAL"),
    NONE("");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;

    /** Accepts the underlying code value string (e.g. "HIGHER"). */
    ScoreFactorStatus(@NotNull String value) {
        this.value = value;
    }

    /**
     * Returns the code passed to the constructor, unchanged.
     */
    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<ScoreFactorStatus> getEntries() {
        return $ENTRIES;
    }
}
