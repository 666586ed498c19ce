/*
 * Defines two card kinds and exposes their constants as one list through getEntries.
 */
package com.avast.android.ui.view;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum Spec6CardType {
    CLICKABLE,
    NO_ACTION_BTN;

    /**
     * Built once from values() at class load, so every getEntries call returns this same list.
     */
    private static final EnumEntries<Spec6CardType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<Spec6CardType> getEntries() {
        return $ENTRIES;
    }
}
