/*
 * Tells whether a score went up, went down or stayed the same. It has exactly three constants, so
 * a switch can cover every case.
 */
package com.rendavia.credit.template.engine.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing the status of score changes.
 */
public enum ScoreDeltaStatus {
    INCREASE,
    DECREASE,
    NO_CHANGE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScoreDeltaStatus> getEntries() {
        return $ENTRIES;
    }
}
