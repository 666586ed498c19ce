/*
 * Enumerates log severity levels, INFO through WTF; getEntries exposes them as a list in
 * declaration order, built once when the enum loads.
 */
package com.rendavia.itps.kmp.core.logging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum LoggerType {
    INFO,
    ERROR,
    DEBUG,
    VERBOSE,
    WARN,
    WTF,
    ;

    @NotNull
    public static EnumEntries<LoggerType> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries<LoggerType> $ENTRIES;

    static {
        LoggerType[] $values;
        $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }
}
