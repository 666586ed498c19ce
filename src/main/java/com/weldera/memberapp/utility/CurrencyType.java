/*
 * Maps three country constants to their ISO 4217 currency codes, which getCurrencyCode returns.
 * getEntries returns one list built from values() when the class loads, rather than a fresh array
 * on each call as values() gives.
 */
package com.weldera.memberapp.utility;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CurrencyType {
    USA("USD"),
    JAPAN("JPY"),
    UK("GBP");

    @NotNull
    private final String currencyCode;

    @NotNull
    private static final kotlin.enums.EnumEntries $ENTRIES =
            EnumEntriesKt.enumEntries(values());

    CurrencyType(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @NotNull
    public final String getCurrencyCode() {
        return this.currencyCode;
    }

    @NotNull
    public static EnumEntries<CurrencyType> getEntries() {
        return $ENTRIES;
    }

}
