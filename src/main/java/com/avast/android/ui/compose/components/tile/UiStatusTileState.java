/*
 * Lists three status tile states and builds their EnumEntries list once at class load from
 * values(), so getEntries returns the same list on every call.
 */
package com.avast.android.ui.compose.components.tile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * State of a status tile.
 */
public enum UiStatusTileState {
    ENABLED,
    LOCKED,
    DISABLED;

    @NotNull
    private static final EnumEntries<UiStatusTileState> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiStatusTileState> getEntries() {
        return entries;
    }
}
