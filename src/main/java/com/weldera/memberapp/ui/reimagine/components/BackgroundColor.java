/*
 * Names three background color kinds: attention, error and normal. Exposes them as an EnumEntries
 * list built from values().
 */
package com.weldera.memberapp.ui.reimagine.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum BackgroundColor {
    ATTENTION,
    ERROR,
    NORMAL;
    
    /**
     * Built once when the class loads, so getEntries returns the same list object on every call.
     */
    private static final EnumEntries<BackgroundColor> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    BackgroundColor() {
    }
    
    @NotNull
    public static kotlin.enums.EnumEntries<com.weldera.memberapp.ui.reimagine.components.BackgroundColor> getEntries() {
        return $ENTRIES;
    }
}
