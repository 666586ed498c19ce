/*
 * Lists the two text field types, UNDERLINED and OUTLINED; getEntries hands out one list built
 * from values() in declaration order.
 */
package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiTextFieldType {
    UNDERLINED,
    OUTLINED;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiTextFieldType> getEntries() {
        return $ENTRIES;
    }
}
