/*
 * Four card states, SETUP through UNKNOWN; declaration order fixes their ordinals and the order
 * getEntries returns from a list built once.
 */
package com.rendavia.financialmonitoring.model.accounts.viewmodel;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TxmEntryPointCardState {
    SETUP,
    FULLY_DISCONNECTED,
    MONITORING,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TxmEntryPointCardState> getEntries() {
        return $ENTRIES;
    }
}
