/*
 * Two fetch modes, LIST and FETCH_MORE; getEntries returns one EnumEntries list created from
 * values() when the class initializes.
 */
package com.rendavia.financialmonitoring.model.transactions.repository.datasource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransactionFetchType {
    LIST,
    FETCH_MORE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TransactionFetchType> getEntries() {
        return $ENTRIES;
    }
}
