/*
 * Pairs each of two operations with a one-character symbol: ADDITION with "+" and SUBTRACTION with
 * "-". getSymbol returns that string, and getEntries returns both constants in declaration order.
 */
package com.avast.android.ui.compose.components.listitems;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CircularValueOperation {
    ADDITION("+"),
    SUBTRACTION("-");


    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    private final String symbol;

    CircularValueOperation(String str) {
        this.symbol = str;
    }

    @NotNull
    public final String getSymbol() {
        return this.symbol;
    }

    @NotNull
    public static EnumEntries<CircularValueOperation> getEntries() {
        return $ENTRIES;
    }
}
