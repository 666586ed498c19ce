/*
 * Maps each bureau count to a short code returned by getValue(), such as TWO_BUREAU to "2B"; the
 * codes differ from the constant names, so name() does not produce them.
 */
package com.rendavia.credit.model.score.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BureauType {
    ONE_BUREAU("1B"),
    TWO_BUREAU("2B"),
    THREE_BUREAU("3B");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    BureauType(@NotNull String value) { this.value = value; }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<BureauType> getEntries() {
        return $ENTRIES;
    }
}
