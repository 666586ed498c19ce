/*
 * Names five score kinds, and each one carries a string equal to its own constant name.
 */
package com.rendavia.credit.template.engine.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Enum representing different types of credit scores.
 */
public enum ScoreType {
    US_EFX("US_EFX"),
    US_3B("US_3B"),
    CA_1B("CA_1B"),
    US_1B("US_1B"),
    US_2B("US_2B");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String value;
    
    /**
     * Each value passed here matches name(), so getValue() and name() return the same text for
     * every constant.
     */
    ScoreType(String value) {
        this.value = value;
    }
    
    @NotNull
    public final String getValue() {
        return value;
    }

    @NotNull
    public static EnumEntries<ScoreType> getEntries() {
        return $ENTRIES;
    }
}
