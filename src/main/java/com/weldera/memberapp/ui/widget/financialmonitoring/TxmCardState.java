/*
 * Enumerates four card states and exposes them through a Kotlin EnumEntries list, in declaration
 * order, built once from values() when the class loads.
 */
package com.weldera.memberapp.ui.widget.financialmonitoring;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TxmCardState {
    NOT_ACTIVATED,
    FULLY_DISCONNECTED,
    MONITORING,
    UNKNOWN;

    private static final EnumEntries<TxmCardState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TxmCardState> getEntries() {
        return $ENTRIES;
    }
}
