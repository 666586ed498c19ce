package com.rendavia.credit.model.report.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing the change status of a credit score.
 *
 * Used to indicate whether the score has increased, decreased, or remained unchanged
 * when comparing two versions of a credit report.
 *
 */
public enum ScoreDeltaStatus {

    // Credit score has improved (higher value)
    INCREASE,

    // Credit score has worsened (lower value)
    DECREASE,

    // No change in the credit score between reports
    NO_CHANGE;

    /**
     * Same constants as ScoreDeltaStatus in the score model package, but a separate type: a value
     * of one cannot be passed where the other is expected.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ScoreDeltaStatus> getEntries() {
        return $ENTRIES;
    }
}
