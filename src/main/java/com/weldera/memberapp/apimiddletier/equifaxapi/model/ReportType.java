/*
 * Two credit report types, US_EFX and US_3B, with getEntries() returning one shared list built
 * once from values().
 */
package com.weldera.memberapp.apimiddletier.equifaxapi.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Credit report type.
 */
public enum ReportType {
    US_EFX,
    US_3B;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReportType> getEntries() {
        return $ENTRIES;
    }
}
