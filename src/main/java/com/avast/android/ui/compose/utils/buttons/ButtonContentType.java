/*
 * Enumerates two button content kinds, text and border, with a single EnumEntries list built at
 * class load and returned by getEntries.
 */
package com.avast.android.ui.compose.utils.buttons;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ButtonContentType {
    TEXT,
    BORDER;

    @NotNull
    private static final EnumEntries<ButtonContentType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ButtonContentType> getEntries() {
        return entries;
    }
}
