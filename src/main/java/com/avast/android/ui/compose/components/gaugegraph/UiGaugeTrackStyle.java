/*
 * Lists the two gauge track styles, Line and Dashed; getEntries returns them in declaration order
 * from a list built once.
 */
package com.avast.android.ui.compose.components.gaugegraph;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiGaugeTrackStyle {
    Line,
    Dashed;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiGaugeTrackStyle> getEntries() {
        return $ENTRIES;
    }
}
