/*
 * Names five report kinds. ScoreType declares the same five names in the same order, so ordinals
 * match across the two enums.
 */
package com.rendavia.credit.template.engine.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing different types of credit reports.
 */
public enum ReportType {
    US_EFX,
    US_3B,
    CA_1B,
    US_1B,
    US_2B;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportType> getEntries() {
        return $ENTRIES;
    }
}
