/*
 * Names the two icon state options, WITH_BADGE_STATE_COLOR and WITH_BACKGROUND_STATE_COLOR;
 * getEntries returns both in declaration order.
 */
package com.avast.android.ui.compose.components.menu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum IconState {
    WITH_BADGE_STATE_COLOR,
    WITH_BACKGROUND_STATE_COLOR;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<IconState> getEntries() {
        return $ENTRIES;
    }
}
