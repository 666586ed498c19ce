package com.rendavia.credit.model.report.model.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * UI terms for payment status when showing visual indicators
 * (e.g. positive/negative tint).
 */
public enum PaymentStatusUiModel {
    ON_TIME,
    LATE,
    UNKNOWN,
    NO_DATA;

    /**
     * Shared entries list in declaration order: ON_TIME, LATE, UNKNOWN, NO_DATA. Reordering
     * changes ordinals and iteration.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<PaymentStatusUiModel> getEntries() {
        return $ENTRIES;
    }
}
