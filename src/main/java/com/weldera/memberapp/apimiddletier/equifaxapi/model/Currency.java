package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * The currency ISO code in which this value is given.
 */
public enum Currency {
    /**
     * Only these three codes exist; any other ISO currency has no constant here.
     */
    USD,
    CAD,
    GBP;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Currency> getEntries() {
        return $ENTRIES;
    }
}
