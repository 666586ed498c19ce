/*
 * Grades confidence as HIGH, MEDIUM or LOW, with int levels of 70, 50 and 0. Declaration order,
 * which getEntries follows, runs from the highest level to the lowest.
 */
package com.rendavia.idvault.scanning;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ConfidenceLevel {
    HIGH(70),
    MEDIUM(50),
    LOW(0);
    
    private static final EnumEntries $entries = EnumEntriesKt.enumEntries(values());
    private final int level;

    @NotNull
    public static EnumEntries<ConfidenceLevel> getEntries() {
        return $entries;
    }

    public final int getLevel() {
        return this.level;
    }

    private ConfidenceLevel(int level) {
        this.level = level;
    }
}
