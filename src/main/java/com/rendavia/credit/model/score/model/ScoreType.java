/*
 * Lists score types, each paired with a code identical to its constant name, so getValue() and
 * name() return the same text for every constant; getEntries() keeps declaration order.
 */
package com.rendavia.credit.model.score.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ScoreType {
    US_EFX("US_EFX"),
    US_3B("US_3B"),
    CA_1B("CA_1B"),
    US_1B("US_1B"),
    US_2B("US_2B");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    ScoreType(@NotNull String value) { this.value = value; }

    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<ScoreType> getEntries() {
        return $ENTRIES;
    }
}
