/*
 * Enumerates the three dashboard card types DEFAULT, WARNING and CRITICAL, exposed through
 * getEntries as one list in declaration order.
 */
package com.avast.android.ui.compose.components.cards;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiDashboardCardType {
    DEFAULT,
    WARNING,
    CRITICAL;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiDashboardCardType> getEntries() {
        return $ENTRIES;
    }
}
