/*
 * Credit report providers, four short codes plus UNKNOWN, listed through getEntries() from a list
 * built once in declaration order.
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Credit report provider.
 */
public enum Provider {
    EFX,
    TU,
    EXP,
    CATU,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Provider> getEntries() {
        return $ENTRIES;
    }
}
