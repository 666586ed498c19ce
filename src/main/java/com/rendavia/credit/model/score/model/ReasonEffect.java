/*
 * Lists three reason effects; Negative is declared in mixed case, so name() returns "Negative",
 * unlike the upper-case HURTING and HELPING.
 */
package com.rendavia.credit.model.score.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReasonEffect {
    HURTING,
    HELPING,
    Negative;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReasonEffect> getEntries() {
        return $ENTRIES;
    }
}
