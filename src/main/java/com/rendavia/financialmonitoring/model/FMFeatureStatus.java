/*
 * Four feature status constants in declaration order, exposed by getEntries as a Kotlin
 * EnumEntries list built once from values().
 */
package com.rendavia.financialmonitoring.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum FMFeatureStatus {
    AVAILABLE,
    UPGRADE,
    NOT_AVAILABLE,
    ACTIVATE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<FMFeatureStatus> getEntries() {
        return $ENTRIES;
    }
}
