/*
 * Enumerates seven menu item statuses, from LOCKED through PROGRESS; getEntries returns them as
 * one list in declaration order, matching their ordinals.
 */
package com.avast.android.ui.compose.components.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum MenuItemStatus {
    LOCKED,
    SET_UP_REQUIRED,
    SUCCESS,
    ATTENTION,
    CRITICAL,
    NEUTRAL,
    PROGRESS;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<MenuItemStatus> getEntries() {
        return $ENTRIES;
    }
}
