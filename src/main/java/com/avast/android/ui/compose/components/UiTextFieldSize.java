/*
 * Lists the text field sizes STANDARD and LARGE; getEntries returns one list built from values(),
 * so entries keep declaration order.
 */
package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiTextFieldSize {
    STANDARD,
    LARGE;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiTextFieldSize> getEntries() {
        return $ENTRIES;
    }
}
