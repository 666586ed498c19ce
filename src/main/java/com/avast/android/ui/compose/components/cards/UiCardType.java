/*
 * Enumerates ten card types, from DEFAULT to PREMIUM. getEntries returns a single list created at
 * class initialization from values(), so its order matches declaration order and the ordinals.
 */
package com.avast.android.ui.compose.components.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiCardType {
    DEFAULT,
    PROMINENT,
    TOOLTIP,
    MISSING,
    DISABLED,
    ACCENT,
    CRITICAL,
    ATTENTION,
    SUCCESS,
    PREMIUM;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiCardType> getEntries() {
        return $ENTRIES;
    }
}
