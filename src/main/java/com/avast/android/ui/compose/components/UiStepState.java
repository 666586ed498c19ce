/*
 * Four step states, listed in declaration order: COMPLETE, SKIPPED, IN_PROGRESS and PENDING.
 * getEntries returns them in that same order.
 */
package com.avast.android.ui.compose.components;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UiStepState {
    COMPLETE,
    SKIPPED,
    IN_PROGRESS,
    PENDING;
    
    private static final EnumEntries<UiStepState> $ENTRIES = EnumEntriesKt.enumEntries(values());
    
    UiStepState() {
    }
    
    @org.jetbrains.annotations.NotNull
    public static kotlin.enums.EnumEntries<com.avast.android.ui.compose.components.UiStepState> getEntries() {
        return $ENTRIES;
    }
}
