/*
 * Three color categories for transactions; getEntries returns the shared EnumEntries list built
 * once from values(), in declaration order.
 */
package com.rendavia.financialmonitoring.model.transactions.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum TransactionColorType {
    POSITIVE,
    NEGATIVE,
    DEFAULT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<TransactionColorType> getEntries() {
        return $ENTRIES;
    }
}
