/*
 * Maps each supported region to a currency code string; for example, UK gives "GBP" through
 * getCurrencyCode.
 */
package com.rendavia.itps.kmp.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CurrencyType {
    USA("USD"),
    JAPAN("JPY"),
    UK("GBP"),
    CAD("CAD");


    @NotNull
    private final String currencyCode;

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

    /**
     * Set once in the static block from values(), so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries<CurrencyType> $ENTRIES;

    static {
        CurrencyType[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }
}
