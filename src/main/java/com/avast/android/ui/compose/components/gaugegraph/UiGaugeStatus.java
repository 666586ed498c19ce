/*
 * Enumerates six gauge statuses: Success, Critical, Warning, Waiting, Neutral and Loading.
 * getEntries returns them in that order as one list built from values().
 */
package com.avast.android.ui.compose.components.gaugegraph;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UiGaugeStatus {
    Success,
    Critical,
    Warning,
    Waiting,
    Neutral,
    Loading;

    @NotNull
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UiGaugeStatus> getEntries() {
        return $ENTRIES;
    }
}
